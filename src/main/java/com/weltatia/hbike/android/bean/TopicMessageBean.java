/*
 * Holds an MQTT message from the rent topic as two strings, type and remark, without extending
 * BaseBean.
 */
package com.weltatia.hbike.android.bean;

/**
 * MQTT message of the rent topic.
 */
public class TopicMessageBean {
    /**
     * Null when the message has no type.
     */
    private String type;
    private String remark;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
