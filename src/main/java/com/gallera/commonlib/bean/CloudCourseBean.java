package com.gallera.commonlib.bean;

/**
 * 云课堂跳转地址
 */
public class CloudCourseBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
