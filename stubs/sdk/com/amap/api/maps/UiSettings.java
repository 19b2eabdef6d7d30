// Stand-in for the AMap map SDK (com.amap.api.maps): the map's control settings, only recorded.
package com.amap.api.maps;

public class UiSettings {
    private int logoBottomMargin;
    private int logoPosition;
    private boolean zoomControlsEnabled = true;

    public void setLogoBottomMargin(int margin) {
        logoBottomMargin = margin;
    }

    public void setLogoPosition(int position) {
        logoPosition = position;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
