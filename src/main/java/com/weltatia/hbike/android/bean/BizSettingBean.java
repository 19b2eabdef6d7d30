package com.weltatia.hbike.android.bean;

import com.weltatia.hbike.android.base.BaseBean;

import java.util.Map;

/**
 * App settings: data maps each setting key to its value, e.g. {"app-cards":"true"}.
 */
public class BizSettingBean extends BaseBean {
    private Map<String, String> data;

    public Map<String, String> getData() {
        return data;
    }

    public void setData(Map<String, String> data) {
        this.data = data;
    }
}
