/*
 * Tells whether the step identified by branchType needs confirmation, and carries the text that
 * goes with it.
 */
package com.garbevia.bean;

public class CommitConfirmBean {


    /**
     * 1：中标 2：签收 3：推送 4：提单 5：现场处理 6：接单
     */
    private  int branchType;

    /**
     * This is a primitive boolean, so it reads false unless set.
     */
    private boolean needConfirm;

    /**
     * The text paired with needConfirm. It stays null when never set.
     */
    private String confirmDesc;


    public int getBranchType() {
        return branchType;
    }

    public void setBranchType(int branchType) {
        this.branchType = branchType;
    }

    public boolean isNeedConfirm() {
        return needConfirm;
    }

    public void setNeedConfirm(boolean needConfirm) {
        this.needConfirm = needConfirm;
    }

    public String getConfirmDesc() {
        return confirmDesc;
    }

    public void setConfirmDesc(String confirmDesc) {
        this.confirmDesc = confirmDesc;
    }
}
