package com.calbero.model;

/**
 * 直播菜单权限项，url 为菜单编码
 */
public class MenusModel {
    private String id;

    private String url;

    private String title;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
