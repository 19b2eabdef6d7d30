/*
 * Request body for an electric fence query, holding a city code, an app id, a maximum distance and
 * a combined longitude and latitude string.
 */
package com.weltatia.hbike.android.bean.jint;

public class ReqElectricFenceBean {
    private String cityCode;
    private String appId;
    /**
     * Sent as a string, because this class sets no unit for the distance and no format for lngLat.
     */
    private String maxDistance;
    private String lngLat;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getMaxDistance() {
        return maxDistance;
    }

    public void setMaxDistance(String maxDistance) {
        this.maxDistance = maxDistance;
    }

    public String getLngLat() {
        return lngLat;
    }

    public void setLngLat(String lngLat) {
        this.lngLat = lngLat;
    }

}
