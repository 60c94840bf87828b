package com.zaldevex.housekeeperstock.model;

/**
 * One level of the organization trail on the stock statistics page: its view code and name.
 */
public class LevelCodeBean {
    private String code;
    private String title;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
