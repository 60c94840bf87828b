package com.gallera.housekeeperrent.findhouse.itinerary.bean;

/**
 * 智能设备分享小程序：path 为小程序页面路径，userName 为小程序原始 id
 */
public class AppletBean {
    private String path;
    private String userName;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
