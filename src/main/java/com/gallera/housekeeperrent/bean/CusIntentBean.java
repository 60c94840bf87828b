package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * A customer's intent as the viewing pages prefill it: name, check-in date, intent level (code and text) and the levels to choose from.
 */
public class CusIntentBean {
    private String userName;
    private String checkInDateStr;
    private String userLevel;
    private String userLevelDesc;
    private List<CommonConfigBean> userLevelList;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCheckInDateStr() {
        return checkInDateStr;
    }

    public void setCheckInDateStr(String checkInDateStr) {
        this.checkInDateStr = checkInDateStr;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getUserLevelDesc() {
        return userLevelDesc;
    }

    public void setUserLevelDesc(String userLevelDesc) {
        this.userLevelDesc = userLevelDesc;
    }

    public List<CommonConfigBean> getUserLevelList() {
        return userLevelList;
    }

    public void setUserLevelList(List<CommonConfigBean> userLevelList) {
        this.userLevelList = userLevelList;
    }
}
