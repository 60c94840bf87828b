/*
 * Holds a title, picture URL and int key without ever handing out null text: the setters store ""
 * for null, and the getters also map null, so a fresh bean returns "" as well.
 */
package com.gallera.housingaudit.audit.bean;

public class KeeperAdsPositionBean {
    private String title; // 标题
    private String url; // 图片url
    private int key;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url == null ? "" : url;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }
}
