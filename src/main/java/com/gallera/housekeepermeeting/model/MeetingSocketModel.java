/*
 * Holds one socket message: meeting code, user code, operation, router string and meeting status,
 * plus a boolean flag for finishing the activity. Every field is read and replaced only through
 * its accessors.
 */
package com.gallera.housekeepermeeting.model;

public class MeetingSocketModel {
    //会议ID：meetingCode,操作员ID：userCode,消息路由信息：Routers（实时指标：getIndexes），操作类型：
    private String operate;
    private String meetingCode;
    private String userCode;
    /**
     * Set by setRouters, whose lowercase parameter is assigned to this capitalised field.
     */
    private String Routers;
    private String meetingStatus;
    /**
     * Starts as true, so isFinishActivity returns true for any message that never calls
     * setFinishActivity.
     */
    private boolean isFinishActivity = true;

    public boolean isFinishActivity() {
        return isFinishActivity;
    }

    public void setFinishActivity(boolean finishActivity) {
        isFinishActivity = finishActivity;
    }

    public String getMeetingStatus() {
        return meetingStatus;
    }

    public void setMeetingStatus(String meetingStatus) {
        this.meetingStatus = meetingStatus;
    }

    public String getRouters() {
        return Routers;
    }

    public void setRouters(String routers) {
        Routers = routers;
    }

    public String getOperate() {
        return operate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public String getMeetingCode() {
        return meetingCode;
    }

    public void setMeetingCode(String meetingCode) {
        this.meetingCode = meetingCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }


}
