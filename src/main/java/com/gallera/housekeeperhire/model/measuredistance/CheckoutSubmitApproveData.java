package com.gallera.housekeeperhire.model.measuredistance;

import java.io.Serializable;

public class CheckoutSubmitApproveData implements Serializable {
    private String dialogInfo;
    private String statusFlag;

    public String getDialogInfo() {
        return dialogInfo;
    }

    public void setDialogInfo(String dialogInfo) {
        this.dialogInfo = dialogInfo;
    }

    public String getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }
}
