/*
 * Holds one follow-up record for a clue: the call duration as a long, the follow-up time, the
 * follow-up person's info, a recording URL and two separate remark texts, reasonRemark and remark.
 * Values are stored and returned unchanged; strings are null and the duration is 0 until set.
 */
package com.gallera.housekeeperrent.bean;

public class ClueFollowRecordData {
    /**
     * 通话时长
     */
    private long callDuration;
    /**
     * 跟进记录时间
     */
    private String followUpTime;
    /**
     * 跟进人信息
     */
    private String keeperInfo;
    /**
     * 录音地址
     */
    private String soundRecordUrl;
    /**
     * 跟进备注
     */
    private String reasonRemark;
    /**
     * 备注
     */
    private String remark;

    /**
     * An unset duration and a zero-length call both read 0, so the value cannot tell them apart.
     */
    public long getCallDuration() {
        return callDuration;
    }

    public void setCallDuration(long callDuration) {
        this.callDuration = callDuration;
    }

    public String getFollowUpTime() {
        return followUpTime;
    }

    public void setFollowUpTime(String followUpTime) {
        this.followUpTime = followUpTime;
    }

    public String getKeeperInfo() {
        return keeperInfo;
    }

    public void setKeeperInfo(String keeperInfo) {
        this.keeperInfo = keeperInfo;
    }

    public String getSoundRecordUrl() {
        return soundRecordUrl;
    }

    public void setSoundRecordUrl(String soundRecordUrl) {
        this.soundRecordUrl = soundRecordUrl;
    }

    public String getReasonRemark() {
        return reasonRemark;
    }

    public void setReasonRemark(String reasonRemark) {
        this.reasonRemark = reasonRemark;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
