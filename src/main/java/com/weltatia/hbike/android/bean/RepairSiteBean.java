/*
 * Models the repair-site reply: data is a list of ItemBean entries, and each entry names one
 * deviceId.
 */
package com.weltatia.hbike.android.bean;

import com.weltatia.hbike.android.base.BaseBean;
import java.util.List;

/**
 * Sites under repair.
 */
public class RepairSiteBean extends BaseBean {
    private List<ItemBean> data;

    public List<ItemBean> getData() {
        return data;
    }

    public void setData(List<ItemBean> data) {
        this.data = data;
    }

    /**
     * Carries just the deviceId string, which stays null when an entry lacks it.
     */
    public static class ItemBean {
        private String deviceId;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

    }
}
