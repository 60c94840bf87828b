/*
 * Holds sign-in status for a viewing as plain fields with getters and setters: whether signed in,
 * sign-in type and date, tip texts for the signed and no-record cases, a link for the no-record
 * tip and an appeal-entry label. No field is parsed or checked here, and every value comes back
 * exactly as it was set.
 */
package com.gallera.housekeeperrent.findhouse.itinerary.bean;

public class ZOSigninVO {

    /**
     * An int rather than a boolean, and 0 until set.
     */
    private int isSignedIn;
    private String signinType;
    /**
     * Kept as a String; no date parsing or format check happens here.
     */
    private String signinDate;
    private String newTip;
    private String tip;
    private String noRecordTip;
    private String noRecordTipUrl;
    private String appealEnterText;

    public int getIsSignedIn() {
        return isSignedIn;
    }

    public void setIsSignedIn(int isSignedIn) {
        this.isSignedIn = isSignedIn;
    }

    public String getSigninType() {
        return signinType;
    }

    public void setSigninType(String signinType) {
        this.signinType = signinType;
    }

    public String getSigninDate() {
        return signinDate;
    }

    public void setSigninDate(String signinDate) {
        this.signinDate = signinDate;
    }

    public String getNewTip() {
        return newTip;
    }

    public void setNewTip(String newTip) {
        this.newTip = newTip;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getNoRecordTip() {
        return noRecordTip;
    }

    public void setNoRecordTip(String noRecordTip) {
        this.noRecordTip = noRecordTip;
    }

    public String getNoRecordTipUrl() {
        return noRecordTipUrl;
    }

    public void setNoRecordTipUrl(String noRecordTipUrl) {
        this.noRecordTipUrl = noRecordTipUrl;
    }

    public String getAppealEnterText() {
        return appealEnterText;
    }

    public void setAppealEnterText(String appealEnterText) {
        this.appealEnterText = appealEnterText;
    }
}
