/*
 * Holds a link, a status string, title, tip and button texts, and a phone-visibility flag, all
 * behind plain accessors with no checks. The strings start as null.
 */
package com.gallera.housekeeperrent.bean;

public class ProtectionDetail {

    /**
     * 是否可以看电话
     */
    private boolean canViewPhone = true;

    public boolean isCanViewPhone() {
        return canViewPhone;
    }

    public void setCanViewPhone(boolean canViewPhone) {
        this.canViewPhone = canViewPhone;
    }

    private String url;

    private String protectionStatus;

    private String protectionTitle;
    private String protectionTip;
    private String protectionButton;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getProtectionStatus() {
        return protectionStatus;
    }

    public void setProtectionStatus(String protectionStatus) {
        this.protectionStatus = protectionStatus;
    }

    public String getProtectionTitle() {
        return protectionTitle;
    }

    public void setProtectionTitle(String protectionTitle) {
        this.protectionTitle = protectionTitle;
    }

    public String getProtectionTip() {
        return protectionTip;
    }

    public void setProtectionTip(String protectionTip) {
        this.protectionTip = protectionTip;
    }

    public String getProtectionButton() {
        return protectionButton;
    }

    public void setProtectionButton(String protectionButton) {
        this.protectionButton = protectionButton;
    }
}
