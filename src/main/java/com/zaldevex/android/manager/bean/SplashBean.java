package com.zaldevex.android.manager.bean;

/**
 * Answer of zo-mbs/api/getOpenScreenImage: the splash image and whether the app shows grey.
 */
public class SplashBean {
    private String imgUrl;
    private boolean grey;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isGrey() {
        return grey;
    }

    public void setGrey(boolean grey) {
        this.grey = grey;
    }
}
