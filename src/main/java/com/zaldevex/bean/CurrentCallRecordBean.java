/*
 * Mutable holder for one call made during a follow-up: local call id, follow-up result and type
 * codes, duration, recording URL, start time and contact result. Every value is private and
 * reached only through its getter and setter pair.
 */
package com.zaldevex.bean;

public class CurrentCallRecordBean {
  // 电话记录本地Id
  private String callId;
  // 跟进结果code值(保存的是最小值):0无意向、1有意向、2未接通、3承租、4承业主
   private String followResult;
  // 通话时长
  private long callDuration;
  // 通话录音
  private String soundRecordUrl;
  // 跟进类型
  private String followupRecordType;
  // 跟进类型描述
  private String followupRecordTypeDesc;
  // 唯一标识Code
  private String followupRecordCode;
  // 任务描述
  private String keeperDesc;
  // 通话开始时间（yyyy-MM-dd HH:mm:ss）
  private String callStartTime;
  // 通话结果code值
  private String contactResult;

  public String getCallId() {
    return callId;
  }

  public void setCallId(String callId) {
    this.callId = callId;
  }

  public String getFollowResult() {
    return followResult;
  }

  /**
   * Stores the code as given; nothing here checks that it is one of the listed result codes.
   */
  public void setFollowResult(String followResult) {
    this.followResult = followResult;
  }

  /**
   * Primitive long, so a record whose duration was never set reports 0 rather than null.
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

  public String getFollowupRecordCode() {
    return followupRecordCode;
  }

  public void setFollowupRecordCode(String followupRecordCode) {
    this.followupRecordCode = followupRecordCode;
  }

  public String getKeeperDesc() {
    return keeperDesc;
  }

  public void setKeeperDesc(String keeperDesc) {
    this.keeperDesc = keeperDesc;
  }

  public String getCallStartTime() {
    return callStartTime;
  }

  /**
   * Kept as text; nothing here parses or validates the stated date-time format.
   */
  public void setCallStartTime(String callStartTime) {
    this.callStartTime = callStartTime;
  }

  public String getContactResult() {
    return contactResult;
  }

  public void setContactResult(String contactResult) {
    this.contactResult = contactResult;
  }
}
