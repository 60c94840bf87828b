package com.gallera.housekeeperrent.bean;

/**
 * One event of a house viewing: what happened, when, and who did it.
 */
public class HouseWatchingDynamicModel {
    private String title;
    private String operateTime;
    private String operatorName;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }
}
