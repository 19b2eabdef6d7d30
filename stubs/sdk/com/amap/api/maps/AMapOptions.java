// Stand-in for the AMap map SDK (com.amap.api.maps): option constants.
package com.amap.api.maps;

public class AMapOptions {
    public static final int LOGO_POSITION_BOTTOM_LEFT = 0;
}
