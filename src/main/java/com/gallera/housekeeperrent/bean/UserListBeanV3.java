/*
 * Holds one entry of a user list: identifiers, a name, a requirement list, label objects and
 * display text, each behind a getter and setter that store values as given. The one computed
 * member is isTop(), which turns the int isTop flag into a boolean by comparing it with 1. The
 * label and requirement types come from UserListModelV3 and are only held here, never read.
 */
package com.gallera.housekeeperrent.bean;

import java.util.List;

public class UserListBeanV3 {
    private String ehrUserId;
    private String userName;
    private List<UserListModelV3.UserRequirementBean> userRequirement;
    /**
     * isTop is stored as an int. getIsTop returns the raw value and isTop() returns its boolean
     * view, and both read this one field.
     */
    private int isTop;

    /**
     * weChatBind is an int with no boolean view and reads 0 until set.
     */
    private int weChatBind;
    private String keeperId;
    private UserListModelV3.LabelBean watchOrderStatus;
    private String relationCode;

    private UserListModelV3.LabelBean reminder;
    private String reminderColor;
    private String orgInfo;

    /**
     * userTip is null until set; setUserTip keeps the caller's list and getUserTip returns that
     * same instance.
     */
    private List<UserListModelV3.LabelBean> userTip; // 用户标签

    private String oldKeeperName;


    public String getOldKeeperName() {
        return oldKeeperName;
    }

    public void setOldKeeperName(String oldKeeperName) {
        this.oldKeeperName = oldKeeperName;
    }

    public UserListModelV3.LabelBean getWatchOrderStatus() {
        return watchOrderStatus;
    }

    public void setWatchOrderStatus(UserListModelV3.LabelBean watchOrderStatus) {
        this.watchOrderStatus = watchOrderStatus;
    }

    public String getRelationCode() {
        return relationCode;
    }

    public void setRelationCode(String relationCode) {
        this.relationCode = relationCode;
    }

    public int getWeChatBind() {
        return weChatBind;
    }

    public void setWeChatBind(int weChatBind) {
        this.weChatBind = weChatBind;
    }

    public String getEhrUserId() {
        return ehrUserId;
    }

    public String getKeeperId() {
        return keeperId;
    }

    public void setKeeperId(String keeperId) {
        this.keeperId = keeperId;
    }

    public void setEhrUserId(String ehrUserId) {
        this.ehrUserId = ehrUserId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<UserListModelV3.UserRequirementBean> getUserRequirement() {
        return userRequirement;
    }

    public void setUserRequirement(List<UserListModelV3.UserRequirementBean> userRequirement) {
        this.userRequirement = userRequirement;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    /**
     * Only the exact value 1 gives true: isTop 1 returns true, while 0, 2 or -1 all return false.
     * Under JavaBeans naming this method reads as a boolean property "top", apart from the int
     * property "isTop" that getIsTop exposes.
     */
    public boolean isTop() {
        return isTop == 1;
    }

    public UserListModelV3.LabelBean getReminder() {
        return reminder;
    }

    public void setReminder(UserListModelV3.LabelBean reminder) {
        this.reminder = reminder;
    }

    public String getReminderColor() {
        return reminderColor;
    }

    public void setReminderColor(String reminderColor) {
        this.reminderColor = reminderColor;
    }

    public String getOrgInfo() {
        return orgInfo;
    }

    public void setOrgInfo(String orgInfo) {
        this.orgInfo = orgInfo;
    }

    public List<UserListModelV3.LabelBean> getUserTip() {
        return userTip;
    }

    public void setUserTip(List<UserListModelV3.LabelBean> userTip) {
        this.userTip = userTip;
    }
}
