package com.zaldevex.android.manager.bean;

/**
 * One owed-fee to-do of a live meter (propApi/liveMeterRecharge/recharge/list): the recharge
 * proof asked for and its audit.
 */
public class LiveMeterRecharge {
    private String applyCode; // 申请单号
    private String applyStatus; // 申请状态: "dcl" waits for the upload
    private String applyStatusName;
    private String meterName; // 电表名称
    private String createUpcomingDate; // 待办生成时间
    private String notes;
    private String auditName; // 审核人
    private String auditDate; // 审核时间
    private String rejectReason; // 驳回理由

    public String getApplyCode() {
        return applyCode;
    }

    public void setApplyCode(String applyCode) {
        this.applyCode = applyCode;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getApplyStatusName() {
        return applyStatusName;
    }

    public void setApplyStatusName(String applyStatusName) {
        this.applyStatusName = applyStatusName;
    }

    public String getMeterName() {
        return meterName;
    }

    public void setMeterName(String meterName) {
        this.meterName = meterName;
    }

    public String getCreateUpcomingDate() {
        return createUpcomingDate;
    }

    public void setCreateUpcomingDate(String createUpcomingDate) {
        this.createUpcomingDate = createUpcomingDate;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getAuditName() {
        return auditName;
    }

    public void setAuditName(String auditName) {
        this.auditName = auditName;
    }

    public String getAuditDate() {
        return auditDate;
    }

    public void setAuditDate(String auditDate) {
        this.auditDate = auditDate;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }
}
