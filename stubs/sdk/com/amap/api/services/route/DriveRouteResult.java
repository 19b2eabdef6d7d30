// Stand-in for the AMap search SDK (com.amap.api.services.route): the drive route result type; the stand-in searches walk routes only.
package com.amap.api.services.route;

public class DriveRouteResult {
}
