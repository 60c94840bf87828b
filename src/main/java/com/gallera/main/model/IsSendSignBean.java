/*
 * Holds a yes-or-no result with an error message string; the accessor pair isIsSend and setIsSend
 * gives the JavaBean property the name isSend.
 */
package com.gallera.main.model;

public class IsSendSignBean {

    private boolean isSend;
    private String errorMsg;

    public boolean isIsSend() {
        return isSend;
    }

    public void setIsSend(boolean isSend) {
        this.isSend = isSend;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
