/*
 * Wraps a single okrCode string, which is null until set.
 */
package com.gallera.okr.bean;

public class SaveKiBean {
    private String okrCode;

    public String getOkrCode() {
        return okrCode;
    }

    public void setOkrCode(String okrCode) {
        this.okrCode = okrCode;
    }
}
