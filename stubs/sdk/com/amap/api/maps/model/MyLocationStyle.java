// Stand-in for the AMap map SDK (com.amap.api.maps.model): how the own position is shown, only recorded.
package com.amap.api.maps.model;

public class MyLocationStyle {
    public static final int LOCATION_TYPE_LOCATE = 1;

    /**
     * An unset type stays 0 in this stub, while AMap's own MyLocationStyle defaults to
     * LOCATION_TYPE_LOCATION_ROTATE.
     */
    private int type;
    private BitmapDescriptor icon;
    private int strokeColor;
    private int radiusFillColor;
    private boolean showMyLocation;

    public MyLocationStyle myLocationType(int type) {
        this.type = type;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        showMyLocation = show;
        return this;
    }
}
