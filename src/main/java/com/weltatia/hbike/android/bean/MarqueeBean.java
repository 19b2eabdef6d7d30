/*
 * Response bean whose payload is a single string; it is not marked Serializable, unlike
 * CheckMobileBean.
 */
package com.weltatia.hbike.android.bean;

import com.weltatia.hbike.android.base.BaseBean;

/**
 * 滚动公告
 */

public class MarqueeBean extends BaseBean {

    String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
