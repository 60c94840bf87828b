/*
 * Holds two URL strings for one QR code, an image address and a short link, each stored exactly as
 * set and null until then.
 */
package com.gallera.housekeeperrent.bean;

public class AllCustomerQRcodeBean {
    private String imgUrl;
    private String shortUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }
}
