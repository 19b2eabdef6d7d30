/*
 * Request body for a station query; GetStationInfoApi fills all three fields and passes it to
 * HttpService.getStationInfo.
 */
package com.weltatia.hbike.android.bean.jint;

public class ReqStationInfoBean {
    /**
     * Each field stays null until its setter runs.
     */
    private String stationId;
    private String appId;
    private String cityCode;

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

}
