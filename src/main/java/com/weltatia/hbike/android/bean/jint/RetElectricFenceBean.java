/*
 * Reply to an electric fence query, holding only the retcode and retmsg strings and no base class.
 */
package com.weltatia.hbike.android.bean.jint;

public class RetElectricFenceBean {
    private String retcode;
    private String retmsg;

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public String getRetmsg() {
        return retmsg;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

}
