/*
 * Holds a push notification's title, content, target URL, link text and time as strings, accessed
 * only through getters and setters.
 */
package com.zaldevex.android.manager.bean;

public class ZoDiaoyanPush {

    /**
     * The accessors use the same spelling, getPushTitile and setPushTitile.
     */
    private String pushTitile;
    private String pushContent;
    private String pushUrl;
    private String pushJumpUrlText;
    /**
     * Time is kept as a string; nothing here parses or checks its format.
     */
    private String pushTime;

    public String getPushTitile() {
        return pushTitile;
    }

    public void setPushTitile(String pushTitile) {
        this.pushTitile = pushTitile;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public String getPushJumpUrlText() {
        return pushJumpUrlText;
    }

    public void setPushJumpUrlText(String pushJumpUrlText) {
        this.pushJumpUrlText = pushJumpUrlText;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }
}
