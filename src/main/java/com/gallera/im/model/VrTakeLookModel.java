/*
 * Holds house and caller details, a call time and a server timestamp as a mutable bean. Most
 * String accessors replace null with an empty string in both setter and getter, so they never
 * return null. housePrice is the exception and passes null through. callTime is a String here,
 * while serviceTimestamp is a primitive long that reads 0 until set.
 */
package com.gallera.im.model;

/**
 * IM消息体中携带的
 *
 */
public class VrTakeLookModel {

    private String houseTitle;
    private String houseDesc;
    private String housePrice;
    private String houseImg;
    private String vrUrl;
    private String callerName;
    private String callerHeadImg;
    /**
     * Stored as text and normalized to an empty string when missing, so it cannot be compared
     * numerically without parsing.
     */
    private String callTime;
    private String houseInvNo;
    /**
     * 服务器时间戳
     */
    private long serviceTimestamp;

    public long getServiceTimestamp() {
        return serviceTimestamp;
    }

    public void setServiceTimestamp(long serviceTimestamp) {
        this.serviceTimestamp = serviceTimestamp;
    }

    public String getHouseTitle() {
        return houseTitle == null ? "" : houseTitle;
    }

    public void setHouseTitle(String houseTitle) {
        this.houseTitle = houseTitle == null ? "" : houseTitle;
    }

    public String getHouseDesc() {
        return houseDesc == null ? "" : houseDesc;
    }

    public void setHouseDesc(String houseDesc) {
        this.houseDesc = houseDesc == null ? "" : houseDesc;
    }

    /**
     * Unlike the neighbouring getters, this one has no null check, so callers must handle a null
     * price.
     */
    public String getHousePrice() {
        return housePrice;
    }

    public void setHousePrice(String housePrice) {
        this.housePrice = housePrice;
    }

    public String getHouseImg() {
        return houseImg == null ? "" : houseImg;
    }

    public void setHouseImg(String houseImg) {
        this.houseImg = houseImg == null ? "" : houseImg;
    }

    public String getVrUrl() {
        return vrUrl == null ? "" : vrUrl;
    }

    public void setVrUrl(String vrUrl) {
        this.vrUrl = vrUrl == null ? "" : vrUrl;
    }

    public String getCallerName() {
        return callerName == null ? "" : callerName;
    }

    public void setCallerName(String callerName) {
        this.callerName = callerName == null ? "" : callerName;
    }

    public String getCallerHeadImg() {
        return callerHeadImg == null ? "" : callerHeadImg;
    }

    public void setCallerHeadImg(String callerHeadImg) {
        this.callerHeadImg = callerHeadImg == null ? "" : callerHeadImg;
    }

    public String getCallTime() {
        return callTime == null ? "" : callTime;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime == null ? "" : callTime;
    }

    public String getHouseInvNo() {
        return houseInvNo == null ? "" : houseInvNo;
    }

    public void setHouseInvNo(String houseInvNo) {
        this.houseInvNo = houseInvNo == null ? "" : houseInvNo;
    }
}
