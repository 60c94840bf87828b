/*
 * Carries the force-update flag and the force-update text, each with a plain getter and setter.
 */
package com.gallera.housekeeperhire.model;

/**
 * 强制升级信息
 */
public class MandatoryUpdateBean {

    /**
     *mandatoryUpdateFlag 强制更新控制 1：不进行强制更新 2:强制更新
     */
    private int mandatoryUpdateFlag;
    /**
     * 强制更新文案
     */
    private String mandatoryUpdateDocument;

    /**
     * An unset flag reads as 0, which matches neither code in the field comment (1 or 2).
     */
    public int getMandatoryUpdateFlag() {
        return mandatoryUpdateFlag;
    }

    public void setMandatoryUpdateFlag(int mandatoryUpdateFlag) {
        this.mandatoryUpdateFlag = mandatoryUpdateFlag;
    }

    public String getMandatoryUpdateDocument() {
        return mandatoryUpdateDocument;
    }

    public void setMandatoryUpdateDocument(String mandatoryUpdateDocument) {
        this.mandatoryUpdateDocument = mandatoryUpdateDocument;
    }
}
