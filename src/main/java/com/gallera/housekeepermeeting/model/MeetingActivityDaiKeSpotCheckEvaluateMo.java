package com.gallera.housekeepermeeting.model;

import java.io.Serializable;

public class MeetingActivityDaiKeSpotCheckEvaluateMo implements Serializable {
    private String evaluateList;
    private String evaluateStatus;
    private String listenStatus;

    public String getEvaluateList() {
        return evaluateList;
    }

    public void setEvaluateList(String evaluateList) {
        this.evaluateList = evaluateList;
    }

    public String getEvaluateStatus() {
        return evaluateStatus;
    }

    public void setEvaluateStatus(String evaluateStatus) {
        this.evaluateStatus = evaluateStatus;
    }

    public String getListenStatus() {
        return listenStatus;
    }

    public void setListenStatus(String listenStatus) {
        this.listenStatus = listenStatus;
    }
}
