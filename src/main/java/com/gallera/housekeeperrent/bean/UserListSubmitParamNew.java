/*
 * Collects filter and sort settings for a user list as private fields, each with one getter and
 * setter. Every value is a String except followStatus, which is a list of Strings. Dates, day
 * counts and choices are therefore carried as text with no parsing, range or format check. Each
 * setter stores its argument as given, null included, and nothing relates the paired start and end
 * dates to each other.
 */
package com.gallera.housekeeperrent.bean;

import java.util.List;

public class UserListSubmitParamNew {
    /**
     * followStatus starts null, not empty. The setter keeps the caller's list and the getter
     * returns it, so both sides share one instance.
     */
    private List<String > followStatus;//跟进状态
    private String userType;//用户类型
    private String rentalType;//求租类型
    private String getWay;//获客方式
    private String userLevel;//用户星级
    /**
     * unFollowupdays is a String, so a caller that needs a number has to parse it.
     */
    private String unFollowupdays;//未跟进时长
    /**
     * assignStartDate and assignEndDate are separate Strings; either may be set without the other,
     * and no code here compares them.
     */
    private String assignStartDate;//开始分配时间
    private String assignEndDate;//结束分配时间
    private String sortRule;//排序规则
    /**
     * hasAppoint and appointStatus are independent; setting one leaves the other as it was.
     */
    private String hasAppoint;//是否预约
    private String appointStatus;//预约状态
    /**
     * appointCompleteStartDate and appointCompleteEndDate work like the assign dates: two free
     * Strings with no ordering or format enforced here.
     */
    private String appointCompleteStartDate;//预约完成时间开始时间
    private String appointCompleteEndDate;//预约完成时间结束时间

    public String getHasAppoint() {
        return hasAppoint;
    }

    public void setHasAppoint(String hasAppoint) {
        this.hasAppoint = hasAppoint;
    }

    public String getAppointStatus() {
        return appointStatus;
    }

    public void setAppointStatus(String appointStatus) {
        this.appointStatus = appointStatus;
    }

    public String getAppointCompleteStartDate() {
        return appointCompleteStartDate;
    }

    public void setAppointCompleteStartDate(String appointCompleteStartDate) {
        this.appointCompleteStartDate = appointCompleteStartDate;
    }

    public String getAppointCompleteEndDate() {
        return appointCompleteEndDate;
    }

    public void setAppointCompleteEndDate(String appointCompleteEndDate) {
        this.appointCompleteEndDate = appointCompleteEndDate;
    }

    public List<String> getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(List<String> followStatus) {
        this.followStatus = followStatus;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getRentalType() {
        return rentalType;
    }

    public void setRentalType(String rentalType) {
        this.rentalType = rentalType;
    }

    public String getGetWay() {
        return getWay;
    }

    public void setGetWay(String getWay) {
        this.getWay = getWay;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getUnFollowupdays() {
        return unFollowupdays;
    }

    public void setUnFollowupdays(String unFollowupdays) {
        this.unFollowupdays = unFollowupdays;
    }

    public String getAssignStartDate() {
        return assignStartDate;
    }

    public void setAssignStartDate(String assignStartDate) {
        this.assignStartDate = assignStartDate;
    }

    public String getAssignEndDate() {
        return assignEndDate;
    }

    public void setAssignEndDate(String assignEndDate) {
        this.assignEndDate = assignEndDate;
    }

    public String getSortRule() {
        return sortRule;
    }

    public void setSortRule(String sortRule) {
        this.sortRule = sortRule;
    }
}
