package com.gallera.personal.bean;

/**
 * 我的页-个人成就的一项：图标、名称、数值，点击按 urlType（H5/APP）打开 linkUrl
 */
public class AchieveBean {
    private String icon;
    private String name;
    private String value;
    private String urlType;
    private String linkUrl;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUrlType() {
        return urlType;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

}
