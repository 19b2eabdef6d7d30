/*
 * Reply whose data is the device string itself, not a nested object.
 */
package com.weltatia.hbike.android.bean;

import com.weltatia.hbike.android.base.BaseBean;

/**
 * The device registered for the user.
 */
public class GetDeviceBean extends BaseBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
