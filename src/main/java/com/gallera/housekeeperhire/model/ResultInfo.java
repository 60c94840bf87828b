/*
 * Holds a result string, an approval status and the title, content, type and flag of a dialog, as
 * a plain mutable bean with no logic.
 */
package com.gallera.housekeeperhire.model;

public class ResultInfo {
    /**
     * The codes run from 1 to 3, so approvalStatus, which starts at 0, matches none of them until
     * it is set.
     */
    public interface ApprovalStatus {
        int STATUS_BOHUI = 1;//驳回
        int STATUS_NOTNEEDAPPROVE = 2;//无需审核
        int STATUS_NEEDAPPROVE = 3;//需要审核
    }

    /**
     * dialogFlag and dialogType are Strings, so the values they may hold are fixed by the data
     * that fills them, not here.
     */
    private String dialogFlag;
    public String getDialogFlag() {
        return dialogFlag;
    }

    public void setDialogFlag(String dialogFlag) {
        this.dialogFlag = dialogFlag;
    }

    public String getDialogType() {
        return dialogType;
    }

    public void setDialogType(String dialogType) {
        this.dialogType = dialogType;
    }

    private String dialogType;

    private String dialogContent;

    public String getDialogContent() {
        return dialogContent;
    }

    public void setDialogContent(String dialogContent) {
        this.dialogContent = dialogContent;
    }

    private String dialogTitle;

    public String getDialogTitle() {
        return dialogTitle;
    }

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    private int approvalStatus;

    private String result;
    public int getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(int approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
