/*
 * Request body that carries one serviceId string, serialized by its property name.
 */
package com.weltatia.hbike.android.bean.jint;

public class ReqCityAreaBean {
    private String serviceId;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

}
