/*
 * Two strings, a result and a toastDesc text, each stored and returned unchanged and null until
 * its setter runs.
 */
package com.gallera.housekeeperrent.bean;

public class ScanQrCodeBean {

    private String result;
    private String toastDesc;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getToastDesc() {
        return toastDesc;
    }

    public void setToastDesc(String toastDesc) {
        this.toastDesc = toastDesc;
    }
}
