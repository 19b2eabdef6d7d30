// Stand-in for the AMap location SDK (com.amap.api.location): a fix with an error code (0 = success).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_NO_FIX = 4;
    public static final int ERROR_CODE_NO_PERMISSION = 12;

    private final int errorCode;
    private final String errorInfo;

    AMapLocation(Location fix, int errorCode, String errorInfo) {
        super(fix != null ? fix : new Location("lbs"));
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
