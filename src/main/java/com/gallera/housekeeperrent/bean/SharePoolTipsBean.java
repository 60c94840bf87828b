package com.gallera.housekeeperrent.bean;

/**
 * The share pool's rules: whether they are a page to open, and its link.
 */
public class SharePoolTipsBean {
    private boolean isUrl;
    private String url;

    public boolean isIsUrl() {
        return isUrl;
    }

    public void setIsUrl(boolean isUrl) {
        this.isUrl = isUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
