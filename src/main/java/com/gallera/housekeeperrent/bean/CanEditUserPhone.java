/*
 * Carries editFlag, an int that reads 0 when unset and is not checked here, together with
 * canEditTip, a text for the user.
 */
package com.gallera.housekeeperrent.bean;

/**
 * 是否可以编辑客户
 */
public class CanEditUserPhone {

    private String canEditTip;
    // 是否能编辑
    private int editFlag;

    public String getCanEditTip() {
        return canEditTip;
    }

    public void setCanEditTip(String canEditTip) {
        this.canEditTip = canEditTip;
    }

    public int getEditFlag() {
        return editFlag;
    }

    public void setEditFlag(int editFlag) {
        this.editFlag = editFlag;
    }
}
