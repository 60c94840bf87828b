/*
 * Holds one medal: its code, picture URL, receive text, reward text and a popFlag. Each field sits
 * behind a getter and setter that store and return values unchanged, with no checks.
 */
package com.zaldevex.android.manager.bean;

public class PersonMedalBean {
    private String medalCode;
    private String medalPicUrl;
    private String receiveContent;
    private String rewardContent;
    private boolean popFlag;

    public String getMedalCode() {
        return medalCode;
    }

    public void setMedalCode(String medalCode) {
        this.medalCode = medalCode;
    }
    public String getMedalPicUrl() {
        return medalPicUrl;
    }

    public void setMedalPicUrl(String medalPicUrl) {
        this.medalPicUrl = medalPicUrl;
    }

    public String getReceiveContent() {
        return receiveContent;
    }

    public void setReceiveContent(String receiveContent) {
        this.receiveContent = receiveContent;
    }
    public String getRewardContent() {
        return rewardContent;
    }

    public void setRewardContent(String rewardContent) {
        this.rewardContent = rewardContent;
    }
    /**
     * Returns false until setPopFlag(true) is called, because popFlag starts at the boolean
     * default.
     */
    public boolean isPopFlag() {
        return popFlag;
    }

    public void setPopFlag(boolean popFlag) {
        this.popFlag = popFlag;
    }

}
