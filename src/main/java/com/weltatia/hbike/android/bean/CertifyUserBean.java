/*
 * Outgoing request body for certification: plain string fields that are sent, so unlike the reply
 * beans it does not extend BaseBean and has no code or msg.
 */
package com.weltatia.hbike.android.bean;

/**
 * Request body of the certification call.
 */
public class CertifyUserBean {
    /**
     * The token, service and app fields share their names with fields in GlobalVar and
     * PostCheckMscOrder.
     */
    private String accessToken;
    private String serviceId;
    private String appId;
    private String userId;
    private String realName;
    private String phoneNo;
    /**
     * Kind of identity document; which codes are valid is decided by the receiver.
     */
    private String idType;
    /**
     * Number of the document named by idType.
     */
    private String idCard;
    /**
     * Set by the caller; it is sent as given.
     */
    private String channel;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

}
