package com.gallera.main.model;

/**
 * 内推弹窗：图片、是否弹出（0不弹）、链接
 */
public class InnerRecommendBean {
    private String image;
    private int isShow;
    private String url;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
