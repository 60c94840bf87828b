package com.gallera.main.model;

/**
 * 网关返回的跳转地址
 */
public class WebviewUrlBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
