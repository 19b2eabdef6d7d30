/*
 * Request body that carries the deviceId string of a mileage query.
 */
package com.weltatia.hbike.android.bean.jint;

public class ReqMopedMileageBean {
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

}
