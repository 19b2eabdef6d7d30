/*
 * Reply holding the site of one device: its id, address and image, inside the common code and msg
 * envelope.
 */
package com.weltatia.hbike.android.bean;

import com.weltatia.hbike.android.base.BaseBean;

/**
 * Site of one device (get-by-device-id).
 */
public class BikeSiteInfoBean extends BaseBean {
    /**
     * Null when the reply carries no data, so check getCode and null before reading.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * The device id, its address and its image, all strings.
     */
    public static class DataDTO {
        private String deviceId;
        private String address;
        private String img;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

    }
}
