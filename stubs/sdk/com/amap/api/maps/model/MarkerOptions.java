// Stand-in for the AMap map SDK (com.amap.api.maps.model): what a marker is made from.
package com.amap.api.maps.model;

public final class MarkerOptions {
    BitmapDescriptor icon;
    String title;
    LatLng position;
    boolean draggable;
    boolean visible = true;
    float alpha = 1;

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MarkerOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }
}
