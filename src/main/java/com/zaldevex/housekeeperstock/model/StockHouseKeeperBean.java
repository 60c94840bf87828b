package com.zaldevex.housekeeperstock.model;

/**
 * One row of the house keeper's business actions on the stock tab: its tag, text and the page it opens.
 */
public class StockHouseKeeperBean {
    private String title;
    private String content;
    private String routeUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRouteUrl() {
        return routeUrl;
    }

    public void setRouteUrl(String routeUrl) {
        this.routeUrl = routeUrl;
    }
}
