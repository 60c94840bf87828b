/*
 * Holds the user and permission state for the notebook screen: the group role, the user id and
 * name, the reserve and distribution permissions, a tip text, and a list of reserve-info entries.
 * The booleans default to false, so a permission that is missing reads as not granted.
 */
package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * 笔记本接口中所以需要的参数
 */

public class HighSeaListMo {
    private boolean groupRoleState;
    private String userId;
    private String userName;
    /**
     * Its getter isCanReserve sits apart from its setter in the class, but both read and write
     * this same field.
     */
    private boolean canReserve;
    private boolean canDistribution;
    private String recommendTip;
    /**
     * Stored and returned by reference with no copy; it is null until set, so callers should check
     * before iterating.
     */
    private List<ReserveInfoBean> lostPoolReserveInfoList;

    public String getRecommendTip() {
        return recommendTip;
    }

    public void setRecommendTip(String recommendTip) {
        this.recommendTip = recommendTip;
    }

    public boolean isCanReserve() {
        return canReserve;
    }

    public boolean isGroupRoleState() {
        return groupRoleState;
    }

    public void setGroupRoleState(boolean groupRoleState) {
        this.groupRoleState = groupRoleState;
    }

    public void setCanReserve(boolean canReserve) {
        this.canReserve = canReserve;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isCanDistribution() {
        return canDistribution;
    }

    public void setCanDistribution(boolean canDistribution) {
        this.canDistribution = canDistribution;
    }

    public List<ReserveInfoBean> getLostPoolReserveInfoList() {
        return lostPoolReserveInfoList;
    }

    public void setLostPoolReserveInfoList(List<ReserveInfoBean> lostPoolReserveInfoList) {
        this.lostPoolReserveInfoList = lostPoolReserveInfoList;
    }

}
