package com.gallera.housekeepermeeting.model;

import java.io.Serializable;

public class MeetingModuleLinkBean implements Serializable {
    private String buttonName;
    private String tip;
    private String sendContent;

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getSendContent() {
        return sendContent;
    }

    public void setSendContent(String sendContent) {
        this.sendContent = sendContent;
    }
}
