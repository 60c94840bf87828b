/*
 * Bundles identifiers, a follow-up timeout and two boolean flags for one record in public fields,
 * so code can write them directly as well as through the accessors.
 */
package com.gallera.housekeeperhire.model.lookrecords;

public class KeeperRatingInfoModel {
    /**
     * busOppId is a boxed Long and is null until set, so unboxing an unset id to long throws
     * NullPointerException. The two booleans default to false.
     */
    public Long busOppId;
    public String busOppNum;
    public String followTimeoutTime;
    public boolean isEdit;
    public boolean isShow;

    public Long getBusOppId() {
        return busOppId;
    }

    public void setBusOppId(Long busOppId) {
        this.busOppId = busOppId;
    }

    public String getBusOppNum() {
        return busOppNum;
    }

    public void setBusOppNum(String busOppNum) {
        this.busOppNum = busOppNum;
    }

    public String getFollowTimeoutTime() {
        return followTimeoutTime;
    }

    public void setFollowTimeoutTime(String followTimeoutTime) {
        this.followTimeoutTime = followTimeoutTime;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
