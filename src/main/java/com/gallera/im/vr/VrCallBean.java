/*
 * Payload of an incoming VR call, filled from JSON and read by the call screen and the
 * notification receivers. Most string properties turn null into the empty string in both getter
 * and setter, so they never hand out null. The two boxed fields, the extParam string and the
 * primitive callTime are passed through unchanged.
 */
package com.gallera.im.vr;

/**
 * VR来电消息数据
 */
public class VrCallBean {

    /**
     * Boxed, so a payload without this value leaves it null rather than false.
     */
    private Boolean em_ignore_notification;
    private String vrUrl;
    private String orderNum;
    private String callerHeadImg;
    private String callerName;
    private String toUserRoleType;
    private String zaldevexFlag;
    private String messageSn;

    private String scene;
    private String msgSenderType;
    private String zaldevexPlatform;
    private String domainFlag;
    private String houseDesc;
    /**
     * Holds a further JSON document that the call screen parses again to read the business type;
     * unlike most strings here, it may be null.
     */
    private String extParam;
    private String houseInvNo;

    private String em_apns_ext;
    private Integer zaldevexType;

    /**
     * Title, description, image and price are shown on the call screen's house card.
     */
    private String houseTitle;
    private String houseImg;
    private String housePrize;

    /**
     * Primitive, so a missing value reads as 0.
     */
    private long callTime;

    /**
     * Returned as stored, so callers must handle null; the call screen passes it straight to JSON
     * parsing.
     */
    public String getExtParam() {
        return extParam;
    }

    public void setExtParam(String extParam) {
        this.extParam = extParam;
    }

    /**
     * An absent URL yields the empty string, which is then what enterVr receives.
     */
    public String getVrUrl() {
        return vrUrl == null ? "" : vrUrl;
    }

    public void setVrUrl(String vrUrl) {
        // The setters keep the same rule, so a value stored through a setter is never null.
        this.vrUrl = vrUrl == null ? "" : vrUrl;
    }

    public String getZaldevexFlag() {
        return zaldevexFlag == null ? "" : zaldevexFlag;
    }

    public void setZaldevexFlag(String zaldevexFlag) {
        this.zaldevexFlag = zaldevexFlag == null ? "" : zaldevexFlag;
    }

    public String getHouseDesc() {
        return houseDesc == null ? "" : houseDesc;
    }

    public void setHouseDesc(String houseDesc) {
        this.houseDesc = houseDesc == null ? "" : houseDesc;
    }

    public String getDomainFlag() {
        return domainFlag == null ? "" : domainFlag;
    }

    public void setDomainFlag(String domainFlag) {
        this.domainFlag = domainFlag == null ? "" : domainFlag;
    }

    public String getToUserRoleType() {
        return toUserRoleType == null ? "" : toUserRoleType;
    }

    public void setToUserRoleType(String toUserRoleType) {
        this.toUserRoleType = toUserRoleType == null ? "" : toUserRoleType;
    }

    public String getMessageSn() {
        return messageSn == null ? "" : messageSn;
    }

    public void setMessageSn(String messageSn) {
        this.messageSn = messageSn == null ? "" : messageSn;
    }

    /**
     * Order number sent in the pick-up request; empty rather than null when missing.
     */
    public String getOrderNum() {
        return orderNum == null ? "" : orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum == null ? "" : orderNum;
    }

    public String getEm_apns_ext() {
        return em_apns_ext == null ? "" : em_apns_ext;
    }

    public void setEm_apns_ext(String em_apns_ext) {
        this.em_apns_ext = em_apns_ext == null ? "" : em_apns_ext;
    }

    public String getCallerHeadImg() {
        return callerHeadImg == null ? "" : callerHeadImg;
    }

    public void setCallerHeadImg(String callerHeadImg) {
        this.callerHeadImg = callerHeadImg == null ? "" : callerHeadImg;
    }

    /**
     * Caller name shown on the screen and passed to the floating window service.
     */
    public String getCallerName() {
        return callerName == null ? "" : callerName;
    }

    public void setCallerName(String callerName) {
        this.callerName = callerName == null ? "" : callerName;
    }

    public String getScene() {
        return scene == null ? "" : scene;
    }

    public void setScene(String scene) {
        this.scene = scene == null ? "" : scene;
    }

    public String getMsgSenderType() {
        return msgSenderType == null ? "" : msgSenderType;
    }

    public void setMsgSenderType(String msgSenderType) {
        this.msgSenderType = msgSenderType == null ? "" : msgSenderType;
    }

    /**
     * Not normalised; may be null.
     */
    public Boolean getEm_ignore_notification() {
        return em_ignore_notification;
    }

    public void setEm_ignore_notification(Boolean em_ignore_notification) {
        this.em_ignore_notification = em_ignore_notification;
    }

    public String getZaldevexPlatform() {
        return zaldevexPlatform == null ? "" : zaldevexPlatform;
    }

    public void setZaldevexPlatform(String zaldevexPlatform) {
        this.zaldevexPlatform = zaldevexPlatform == null ? "" : zaldevexPlatform;
    }

    public String getHouseInvNo() {
        return houseInvNo == null ? "" : houseInvNo;
    }

    public void setHouseInvNo(String houseInvNo) {
        this.houseInvNo = houseInvNo == null ? "" : houseInvNo;
    }

    /**
     * Not normalised; may be null.
     */
    public Integer getZaldevexType() {
        return zaldevexType;
    }

    public void setZaldevexType(Integer zaldevexType) {
        this.zaldevexType = zaldevexType;
    }

    public String getHouseTitle() {
        return houseTitle == null ? "" : houseTitle;
    }

    public void setHouseTitle(String houseTitle) {
        this.houseTitle = houseTitle == null ? "" : houseTitle;
    }

    public String getHouseImg() {
        // Used for the rounded house card and passed to enterVr when the call is answered.
        return houseImg == null ? "" : houseImg;
    }

    public void setHouseImg(String houseImg) {
        this.houseImg = houseImg == null ? "" : houseImg;
    }

    public String getHousePrize() {
        return housePrize == null ? "" : housePrize;
    }

    public void setHousePrize(String housePrize) {
        this.housePrize = housePrize == null ? "" : housePrize;
    }

    public long getCallTime() {
        return callTime;
    }

    public void setCallTime(long callTime) {
        this.callTime = callTime;
    }
}
