package com.gallera.housekeeperrent.bean;

/**
 * The message shown on the house choice page: a title and the link it opens.
 */
public class ShowChooseHouseMessageBean {
    private String tittle;
    private String url;

    public String getTittle() {
        return tittle;
    }

    public void setTittle(String tittle) {
        this.tittle = tittle;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
