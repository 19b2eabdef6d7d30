// Stand-in for the AMap map SDK (com.amap.api.maps.model): a line on the map.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    /**
     * An unset width stays 0 in this stub, while AMap's own PolylineOptions starts lines at a
     * width of 10.
     */
    private float width;
    private int color;
    private boolean dottedLine;

    public PolylineOptions addAll(Iterable<LatLng> latLngs) {
        for (LatLng latLng : latLngs) {
            points.add(latLng);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions setDottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
