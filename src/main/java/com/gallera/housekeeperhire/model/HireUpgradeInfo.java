/*
 * Holds one stage of a rental listing's lifecycle as a Serializable bean: the module and approval
 * titles, the approver, a contact person and phone, the reject reason, an int status with its
 * display name, approval and confirm times, and the action buttons. The four int constants give
 * the status values, from -1 (to be submitted) to 2 (rejected). reasonLines and isExpand are
 * touched only by their own accessors. Nothing else in the class reads or relates one field to
 * another.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 招租单生命周期信息
 */
public class HireUpgradeInfo implements Serializable {
    //待提交
    public static final int TOBE_SUBMITTED= -1;
    //待验收
    public static final int TOBE_ACCEPTED=0;
    //验收通过
    public static final int ACCEPTANCE_PASSED=1;
    //验收驳回
    public static final int ACCEPTANCE_REJECTED=2;

    //模块标题
    private String moduleTitle;
    //待审批/待确认
    private String approvalTitle;
    //审批人
    private String currentApprovalTitle;
    //待上传（谁上传）
    private String linkPerson;
    //联系电话(可以拨打电话)
    private String linkPhone;
    //驳回原因
    private String rejectReason;
    //状态
    private int status;
    //状态名称
    private String statusName;

    //审批时间
    private String approvedTime;
    //确认时间
    private String confirmTime;
    //操作栏按钮
    private ArrayList<SurveyOfferListItemModel.ButtonCode> buttonList;

    /**
     * Returns 0 until setReasonLines is called; no code in this class derives it from
     * rejectReason.
     */
    public int getReasonLines() {
        return reasonLines;
    }

    public void setReasonLines(int reasonLines) {
        this.reasonLines = reasonLines;
    }

    private int reasonLines;

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * The flag is stored in isExpand, but under JavaBean naming this setter and isExpand() expose
     * a boolean property named "expand".
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    private boolean isExpand;

    public String getModuleTitle() {
        return moduleTitle;
    }

    public void setModuleTitle(String moduleTitle) {
        this.moduleTitle = moduleTitle;
    }

    public String getApprovalTitle() {
        return approvalTitle;
    }

    public void setApprovalTitle(String approvalTitle) {
        this.approvalTitle = approvalTitle;
    }

    public String getCurrentApprovalTitle() {
        return currentApprovalTitle;
    }

    public void setCurrentApprovalTitle(String currentApprovalTitle) {
        this.currentApprovalTitle = currentApprovalTitle;
    }

    public String getLinkPerson() {
        return linkPerson;
    }

    public void setLinkPerson(String linkPerson) {
        this.linkPerson = linkPerson;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Any int is accepted; nothing checks it against the constants above. A fresh object has
     * status 0, which equals TOBE_ACCEPTED, so an unset status reads as awaiting acceptance.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    /**
     * statusName is stored separately and setStatus never updates it, so a caller that changes one
     * must also set the other.
     */
    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getApprovedTime() {
        return approvedTime;
    }

    public void setApprovedTime(String approvedTime) {
        this.approvedTime = approvedTime;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public ArrayList<SurveyOfferListItemModel.ButtonCode> getButtonList() {
        return buttonList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getButtonList.
     */
    public void setButtonList(ArrayList<SurveyOfferListItemModel.ButtonCode> buttonList) {
        this.buttonList = buttonList;
    }
}
