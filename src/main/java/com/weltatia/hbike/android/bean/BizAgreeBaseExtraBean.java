/*
 * Serializable carrier of three strings, a new flag and two key values, set and read through plain
 * accessors with no checks.
 */
package com.weltatia.hbike.android.bean;

import java.io.Serializable;

public class BizAgreeBaseExtraBean implements Serializable {

    /**
     * is_new : 0
     * p_key : <P_KEY>
     * d_secret : <D_SECRET>
     */

    private String isNew;
    private String pKey;
    private String dSecret;

    /**
     * Returns text such as the sample 0, not a boolean, so compare it with equals.
     */
    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public String getPKey() {
        return pKey;
    }

    public void setPKey(String pKey) {
        this.pKey = pKey;
    }

    public String getDSecret() {
        return dSecret;
    }

    public void setDSecret(String dSecret) {
        this.dSecret = dSecret;
    }
}
