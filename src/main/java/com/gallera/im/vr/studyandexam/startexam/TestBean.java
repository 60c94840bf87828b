/*
 * Carries twenty-one properties as a flat record with no logic beyond field access: eighteen
 * strings, plus an int, a long and a boolean. Each setter stores whatever it is given, null
 * included, without checks. The matching getter hands back that same value, so callers sharing an
 * instance see each other's writes.
 */
package com.gallera.im.vr.studyandexam.startexam;

/**
 * A plain mutable holder with one getter and setter per field. Until a setter runs, strings are
 * null, zaldevexType and callTime are 0, and em_ignore_notification is false.
 */
public class TestBean {

    private String toUserRoleType;
    private String callDesc;
    private String msgSenderType;
    private String scene;
    private String extParam;
    private String zaldevexPlatform;
    private String callerName;
    private String callerHeadImg;
    private String houseInvNo;
    private String vrUrl;
    /**
     * An int, so setZaldevexType accepts any int value, with no check against a set of allowed
     * values.
     */
    private int zaldevexType;
    private String messageSn;
    private String houseDesc;
    private String houseTitle;
    private String houseImg;
    /**
     * A long, so values above Integer.MAX_VALUE (2147483647) fit without overflow.
     */
    private long callTime;
    private String cmdType;
    private String orderNum;
    /**
     * The only snake_case field. Its getter uses the boolean "is" prefix, so a binder that maps
     * properties by accessor name derives em_ignore_notification from isEm_ignore_notification.
     */
    private boolean em_ignore_notification;
    private String housePrize;
    private String zaldevexFlag;

    /**
     * No accessor is synchronized. If one thread writes an instance and another reads it, the
     * reader needs outside synchronization to be sure of seeing the writes.
     */
    public String getVrUrl() {
        return vrUrl;
    }

    public void setVrUrl(String vrUrl) {
        this.vrUrl = vrUrl;
    }

    public String getZaldevexFlag() {
        return zaldevexFlag;
    }

    public void setZaldevexFlag(String zaldevexFlag) {
        this.zaldevexFlag = zaldevexFlag;
    }

    public String getCallDesc() {
        return callDesc;
    }

    public void setCallDesc(String callDesc) {
        this.callDesc = callDesc;
    }

    public String getHouseDesc() {
        return houseDesc;
    }

    public void setHouseDesc(String houseDesc) {
        this.houseDesc = houseDesc;
    }

    public String getExtParam() {
        return extParam;
    }

    public void setExtParam(String extParam) {
        this.extParam = extParam;
    }

    public String getCmdType() {
        return cmdType;
    }

    public void setCmdType(String cmdType) {
        this.cmdType = cmdType;
    }

    public String getToUserRoleType() {
        return toUserRoleType;
    }

    public void setToUserRoleType(String toUserRoleType) {
        this.toUserRoleType = toUserRoleType;
    }

    public String getMessageSn() {
        return messageSn;
    }

    public void setMessageSn(String messageSn) {
        this.messageSn = messageSn;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getCallerHeadImg() {
        return callerHeadImg;
    }

    public void setCallerHeadImg(String callerHeadImg) {
        this.callerHeadImg = callerHeadImg;
    }

    public String getCallerName() {
        return callerName;
    }

    public void setCallerName(String callerName) {
        this.callerName = callerName;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getMsgSenderType() {
        return msgSenderType;
    }

    public void setMsgSenderType(String msgSenderType) {
        this.msgSenderType = msgSenderType;
    }

    public boolean isEm_ignore_notification() {
        return em_ignore_notification;
    }

    public void setEm_ignore_notification(boolean em_ignore_notification) {
        this.em_ignore_notification = em_ignore_notification;
    }

    public String getZaldevexPlatform() {
        return zaldevexPlatform;
    }

    public void setZaldevexPlatform(String zaldevexPlatform) {
        this.zaldevexPlatform = zaldevexPlatform;
    }

    public String getHouseInvNo() {
        return houseInvNo;
    }

    public void setHouseInvNo(String houseInvNo) {
        this.houseInvNo = houseInvNo;
    }

    public int getZaldevexType() {
        return zaldevexType;
    }

    public void setZaldevexType(int zaldevexType) {
        this.zaldevexType = zaldevexType;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    public void setHouseTitle(String houseTitle) {
        this.houseTitle = houseTitle;
    }

    public String getHouseImg() {
        return houseImg;
    }

    public void setHouseImg(String houseImg) {
        this.houseImg = houseImg;
    }

    public String getHousePrize() {
        return housePrize;
    }

    public void setHousePrize(String housePrize) {
        this.housePrize = housePrize;
    }

    public long getCallTime() {
        return callTime;
    }

    public void setCallTime(long callTime) {
        this.callTime = callTime;
    }
}
