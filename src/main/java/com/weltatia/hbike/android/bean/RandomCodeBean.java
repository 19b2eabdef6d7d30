/*
 * Models the image captcha reply as a list of strings.
 */
package com.weltatia.hbike.android.bean;

import com.weltatia.hbike.android.base.BaseBean;
import java.util.List;

/**
 * Image captcha: [captcha key, Base64 PNG].
 */
public class RandomCodeBean extends BaseBean {
    /**
     * Read indexes 0 and 1 only after checking that the list is non-null and holds at least two
     * entries.
     */
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

}
