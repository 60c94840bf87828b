/*
 * Holds binding status: an int status, a remind text and four name or id strings. Four of the
 * string accessors turn null into an empty string on both read and write, so those getters never
 * return null. phoneRemindText is stored and returned unchanged and can still be null.
 */
package com.gallera.housekeeperrent.bean;

public class BindWechatStatusBean {
    private String phoneRemindText;

    /**
     * 0 when never set; the setter accepts any int without checking.
     */
    private int bindStatus;

    public String getPhoneRemindText() {
        return phoneRemindText;
    }

    public void setPhoneRemindText(String phoneRemindText) {
        this.phoneRemindText = phoneRemindText;
    }

    /**
     * The getter guards null as well as the setter, because the field is still null when the
     * setter was never called or when it was filled by reflection, which skips the setter.
     */
    public String getRemarkMessage() {
        return remarkMessage == null ? "" : remarkMessage;
    }

    public void setRemarkMessage(String remarkMessage) {
        this.remarkMessage = remarkMessage == null ? "" : remarkMessage;
    }

    private String remarkMessage;//绑定外呼的语音提醒

    public int getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(int bindStatus) {
        this.bindStatus = bindStatus;
    }

    public String getExtUserId() {
        return extUserId == null ? "" : extUserId;
    }

    public void setExtUserId(String extUserId) {
        this.extUserId = (extUserId == null ? "" : extUserId);
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = (userName == null ? "" : userName);
    }

    private String extUserId;

    private String userName;

    public String getRemarkName() {
        return remarkName == null ? "" : remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = (remarkName == null ? "" : remarkName);
    }

    private String remarkName;
}
