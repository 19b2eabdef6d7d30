/*
 * Response bean whose only added payload is a boxed Boolean result.
 */
package com.weltatia.hbike.android.bean;

import com.weltatia.hbike.android.base.BaseBean;

import java.io.Serializable;

public class CheckMobileBean extends BaseBean implements Serializable {

    /**
     * code : 0
     * message : 成功
     * data : true
     */

    private Boolean data;


    public void setData(Boolean data) {
        this.data = data;
    }

    /**
     * May return null when unset, and unboxing null into a boolean throws.
     */
    public Boolean getData() {
        return data;
    }
}
