/*
 * Holds the type string read from a push notification's extras and, unlike the reply beans, does
 * not extend BaseBean.
 */
package com.weltatia.hbike.android.bean;

/**
 * Extras of a push notification.
 */
public class NotificationExtrasBean {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
