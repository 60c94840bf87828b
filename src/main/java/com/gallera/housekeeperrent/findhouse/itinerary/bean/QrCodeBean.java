package com.gallera.housekeeperrent.findhouse.itinerary.bean;

/**
 * 智能设备分享二维码：url 为二维码图片地址
 */
public class QrCodeBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
