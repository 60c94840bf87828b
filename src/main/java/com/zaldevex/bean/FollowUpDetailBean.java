/*
 * Holds one follow-up record for display. It covers how and when a customer was contacted, the
 * result and intention, call details with recording links, feedback titles, text descriptions and
 * three lists of picture strings. Fields are private and reached only through plain getters and
 * setters, none of which checks or converts values.
 */
package com.zaldevex.bean;

import java.util.List;

/**
 * 跟进详情bean
 */
public class FollowUpDetailBean {
    private String followupRecordType; //跟进方式
    private String followupRecordTypeDesc; //跟进方式描述
    private String followResult; //跟进结果
    private String customerIntention; //客户意向
    private String followupTip; //跟进提醒
    private List<String> followDesc; //文本描述
    private String remark; //备注

    /**
     * Times are kept as unparsed strings, so any formatting or comparison needs parsing by the
     * caller.
     */
    private String callStartTime; //开始通话时间
    /**
     * Held as a long with no unit fixed by this class, so callers that format it must agree on the
     * unit with whatever fills it.
     */
    private long callDuration; //通话时长
    private String contactResult; //联系结果
    private String followupTime; //跟进时间
    private String callId; //电话跟进唯一id
    private String callRecordUrl; //通话录音

    private String followType; //跟进类型
    private String keeperDesc; //管家反馈标题
    private String followDescTitle; //跟进描述标题
    private String soundRecordUrl; //语音路径

    private List<String> wxPhotoList; //微信截图
    private List<String> contactPhotoList; //联系人列表截图
    private List<String> otherPhotoList; //名片或其他图片

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFollowupTime() {
        return followupTime;
    }

    public void setFollowupTime(String followupTime) {
        this.followupTime = followupTime;
    }

    public String getCustomerIntention() {
        return customerIntention;
    }

    public void setCustomerIntention(String customerIntention) {
        this.customerIntention = customerIntention;
    }

    public String getCallRecordUrl() {
        return callRecordUrl;
    }

    public void setCallRecordUrl(String callRecordUrl) {
        this.callRecordUrl = callRecordUrl;
    }

    public String getKeeperDesc() {
        return keeperDesc;
    }

    public void setKeeperDesc(String keeperDesc) {
        this.keeperDesc = keeperDesc;
    }

    public String getFollowType() {
        return followType;
    }

    public void setFollowType(String followType) {
        this.followType = followType;
    }

    public String getFollowDescTitle() {
        return followDescTitle;
    }

    public void setFollowDescTitle(String followDescTitle) {
        this.followDescTitle = followDescTitle;
    }

    public String getFollowupRecordType() {
        return followupRecordType;
    }

    public void setFollowupRecordType(String followupRecordType) {
        this.followupRecordType = followupRecordType;
    }

    public String getFollowupRecordTypeDesc() {
        return followupRecordTypeDesc;
    }

    public void setFollowupRecordTypeDesc(String followupRecordTypeDesc) {
        this.followupRecordTypeDesc = followupRecordTypeDesc;
    }

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public String getFollowResult() {
        return followResult;
    }

    public void setFollowResult(String followResult) {
        this.followResult = followResult;
    }

    /**
     * Returns 0 when never set, which cannot be told apart from a zero-length call.
     */
    public long getCallDuration() {
        return callDuration;
    }

    public void setCallDuration(long callDuration) {
        this.callDuration = callDuration;
    }

    public String getSoundRecordUrl() {
        return soundRecordUrl;
    }

    public void setSoundRecordUrl(String soundRecordUrl) {
        this.soundRecordUrl = soundRecordUrl;
    }

    /**
     * Returns the stored list reference, not a copy, so a caller that edits it changes this bean.
     * The result is null if the list was never set.
     */
    public List<String> getFollowDesc() {
        return followDesc;
    }

    /**
     * Stores the caller's list as is, so later changes to that list show through this bean.
     */
    public void setFollowDesc(List<String> followDesc) {
        this.followDesc = followDesc;
    }

    /**
     * The same sharing rule as getFollowDesc and setFollowDesc applies to all three picture lists.
     */
    public List<String> getWxPhotoList() {
        return wxPhotoList;
    }

    public void setWxPhotoList(List<String> wxPhotoList) {
        this.wxPhotoList = wxPhotoList;
    }

    public List<String> getContactPhotoList() {
        return contactPhotoList;
    }

    public void setContactPhotoList(List<String> contactPhotoList) {
        this.contactPhotoList = contactPhotoList;
    }

    public List<String> getOtherPhotoList() {
        return otherPhotoList;
    }

    public void setOtherPhotoList(List<String> otherPhotoList) {
        this.otherPhotoList = otherPhotoList;
    }

    public String getCallStartTime() {
        return callStartTime;
    }

    public void setCallStartTime(String callStartTime) {
        this.callStartTime = callStartTime;
    }

    public String getContactResult() {
        return contactResult;
    }

    public void setContactResult(String contactResult) {
        this.contactResult = contactResult;
    }

    public String getFollowupTip() {
        return followupTip;
    }

    public void setFollowupTip(String followupTip) {
        this.followupTip = followupTip;
    }
}
