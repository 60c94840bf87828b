package com.gallera.housekeeperrent.bean;

/**
 * Header of the epidemic questionnaire page: its title and the link the title opens.
 */
public class TitleInfoBean {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
