/*
 * Holds the result of a price check: an appeal flag, a tip text and a link for starting an appeal.
 * The fields are stored as given, with no checks.
 */
package com.gallera.housekeeperhire.model;

public class CheckPriceBean {
    /**
     * Reads as 0 when the value is never set, so a missing flag cannot be told apart from an
     * explicit 0.
     */
    private int appealSatisfyFlag;
    private String tipsDocument;
    private String launchAppealH5Url;


    public int getAppealSatisfyFlag() {
        return appealSatisfyFlag;
    }

    public void setAppealSatisfyFlag(int appealSatisfyFlag) {
        this.appealSatisfyFlag = appealSatisfyFlag;
    }

    public String getTipsDocument() {
        return tipsDocument;
    }

    public void setTipsDocument(String tipsDocument) {
        this.tipsDocument = tipsDocument;
    }

    public String getLaunchAppealH5Url() {
        return launchAppealH5Url;
    }

    public void setLaunchAppealH5Url(String launchAppealH5Url) {
        this.launchAppealH5Url = launchAppealH5Url;
    }
}
