package com.gallera.housekeeperhire.model.measuredistance;

import java.io.Serializable;

public class CheckoutSubmitApproveData implements Serializable {
    private DialogInfoBean dialogInfo;
    private int statusFlag;

    public DialogInfoBean getDialogInfo() {
        return dialogInfo;
    }

    public void setDialogInfo(DialogInfoBean dialogInfo) {
        this.dialogInfo = dialogInfo;
    }

    public int getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(int statusFlag) {
        this.statusFlag = statusFlag;
    }

    public static class DialogInfoBean implements Serializable {
        private String content;
        private String title;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
