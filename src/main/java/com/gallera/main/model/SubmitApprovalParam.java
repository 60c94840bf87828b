package com.gallera.main.model;

import java.util.List;

/**
 * 提交审批参数
 */
public class SubmitApprovalParam {
    private String id;
    private String approvalStatus;
    private String approvalReason;
    private String empEmail;
    private List<String> rejectRemark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getApprovalReason() {
        return approvalReason;
    }

    public void setApprovalReason(String approvalReason) {
        this.approvalReason = approvalReason;
    }

    public String getEmpEmail() {
        return empEmail;
    }

    public void setEmpEmail(String empEmail) {
        this.empEmail = empEmail;
    }

    public List<String> getRejectRemark() {
        return rejectRemark;
    }

    public void setRejectRemark(List<String> rejectRemark) {
        this.rejectRemark = rejectRemark;
    }

}
