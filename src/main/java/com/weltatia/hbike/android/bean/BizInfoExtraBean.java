/*
 * Serializable carrier of ten string values for order, bike, city, trip and related ids, amounts
 * and times, each exposed by a plain getter and setter with no validation or conversion.
 */
package com.weltatia.hbike.android.bean;

import java.io.Serializable;

public class BizInfoExtraBean implements Serializable {


    /**
     * Every field is a String, even flags and amounts, so each stays null until set and callers
     * convert the text themselves.
     */
    private String openOrderId;
    private String bikeId;
    private String cityCode;
    /**
     * hireStatus and isPile hold coded text; compare them with equals, not ==, since deserialized
     * strings are separate objects.
     */
    private String hireStatus;
    private String isPile;
    private String tripId;
    private String operationId;
    /**
     * orderMoney is text; parse it, for example new BigDecimal("1.50"), before arithmetic, and
     * expect NumberFormatException on non-numeric text.
     */
    private String orderMoney;
    private String orderId;
    private String returnTime;

    public String getOpenOrderId() {
        return openOrderId;
    }

    public void setOpenOrderId(String openOrderId) {
        this.openOrderId = openOrderId;
    }

    public String getBikeId() {
        return bikeId;
    }

    public void setBikeId(String bikeId) {
        this.bikeId = bikeId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getHireStatus() {
        return hireStatus;
    }

    public void setHireStatus(String hireStatus) {
        this.hireStatus = hireStatus;
    }

    public String getIsPile() {
        return isPile;
    }

    public void setIsPile(String isPile) {
        this.isPile = isPile;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }
}
