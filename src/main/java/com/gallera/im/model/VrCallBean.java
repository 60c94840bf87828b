/*
 * Describes one call as a mutable bean holding house details, caller details and several message
 * flags. Nearly every String getter and setter turns null into an empty string, so those fields
 * never read back as null, whether or not their setter ran. The exceptions are vrVideoUrl and
 * vr_live_url, which pass values through unchanged, plus the boxed zaldevexType and
 * em_ignore_notification. callTime is a primitive long that reads 0 until set.
 */
package com.gallera.im.model;

/**
 * [VR实景]
 *
 */
@SuppressWarnings("all")
public class VrCallBean {

    private String orderNum;
    private String callerName;
    private String callerHeadImg;
    private String vrVideoUrl;
    private String vrUrl;
    /**
     * Keeps its underscore name in both the field and its accessors, getVr_live_url and
     * setVr_live_url, and unlike vrUrl it may be read back as null.
     */
    private String vr_live_url;
    private String houseTitle;
    private String houseDesc;
    private String housePrize;
    private String houseImg;
    private String zaldevexFlag;
    private String zaldevexPlatform;
    /**
     * zaldevexType and em_ignore_notification are boxed and stay null when unset. Unboxing them into
     * int or boolean would then throw a NullPointerException.
     */
    private Integer zaldevexType;

    private String domainFlag;
    private String toUserRoleType;
    private String messageSn;
    private String em_apns_ext;
    private Boolean em_ignore_notification;
    private String scene;
    private String msgSenderType;
    private String houseInvNo;
    /**
     * Primitive long, so it is 0 rather than null when never set; nothing here says which clock or
     * unit it uses.
     */
    private long callTime;

    public String getVr_live_url() {
        return vr_live_url;
    }

    public void setVr_live_url(String vr_live_url) {
        this.vr_live_url = vr_live_url;
    }

    public String getVrVideoUrl() {
        return vrVideoUrl;
    }

    public void setVrVideoUrl(String vrVideoUrl) {
        this.vrVideoUrl = vrVideoUrl;
    }

    /**
     * The getter repeats the setter's null check because a field that never went through setVrUrl
     * is still null; for example, a freshly created VrCallBean returns an empty string here.
     */
    public String getVrUrl() {
        return vrUrl == null ? "" : vrUrl;
    }

    public void setVrUrl(String vrUrl) {
        // Storing an empty string instead of null keeps the field itself non-null after any setter
        // call, so setVrUrl(null) followed by getVrUrl() gives an empty string.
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
     * Returns the boxed value unchanged, so the result can be null as well as true or false.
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
     * Also returned unchanged and possibly null; the setter accepts null too, which clears a
     * previously stored type.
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
        return houseImg == null ? "" : houseImg;
    }

    public void setHouseImg(String houseImg) {
        this.houseImg = houseImg == null ? "" : houseImg;
    }

    /**
     * housePrize is held as a String, so any numeric form arrives as text and is only
     * null-normalized, never parsed.
     */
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
