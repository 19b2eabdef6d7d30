/*
 * Response bean holding one Integer count beyond the BaseBean fields.
 */
package com.weltatia.hbike.android.bean;

import com.weltatia.hbike.android.base.BaseBean;

import java.io.Serializable;

public class NoticeUnreadCountBean extends BaseBean implements Serializable {

    Integer data;

    /**
     * Null when unset; guard against null before comparing with 0 or unboxing.
     */
    public Integer getData() {
        return data;
    }

    public void setData(Integer data) {
        this.data = data;
    }
}
