/*
 * Describes whether and how to show a popup: a displayed flag, title and content text, and an
 * optional jump target.
 */
package com.gallera.housekeeperhire.model;

public class ShowPopEntity {
    /**
     * NOTSHOW and SHOWPOP are the two displayed values; displayed starts at 0, the same value as
     * NOTSHOW.
     */
    public static final int NOTSHOW = 0;
    public static final int SHOWPOP = 1;
    /**
     * These three constants reuse the values 1 to 3, so HEXP_GAIQIANTUIJIANLIEEBIAO equals SHOWPOP
     * and the two sets must not be mixed.
     */
    public static final int HEXP_GAIQIANTUIJIANLIEEBIAO = 1;
    public static final int HEXP_GAIHOUTUIJIANLIEEBIAO = 2;
    public static final int HEXP_APPOINT_SURVEY = 3;

    private int displayed;
    private String content;
    private String title;
    private String isJumpUrl;
    private String jumpUrl;
    public int getDisplayed() {
        return displayed;
    }

    public void setDisplayed(int displayed) {
        this.displayed = displayed;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIsJumpUrl() {
        return isJumpUrl;
    }

    public void setIsJumpUrl(String isJumpUrl) {
        this.isJumpUrl = isJumpUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
