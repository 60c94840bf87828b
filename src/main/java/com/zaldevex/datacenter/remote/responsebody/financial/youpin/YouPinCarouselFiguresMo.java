/*
 * Holds one carousel entry, made of a title, an image address and a jump address. Each is a String
 * that its setter stores and its getter returns as given.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.youpin;

/**
 * <p>轮播</p>
 *
 */
public class YouPinCarouselFiguresMo {
    /**
     * 轮播图标题
     */
    private String carouselFigureTitle;

    /**
     * 轮播图片地址
     */
    private String carouselFigureUrl;

    /**
     * 轮播图跳转地址
     */
    private String carouselFigureSkipUrl;

    /**
     * These fields are declared without values, so each reads null until its setter runs.
     */
    public String getCarouselFigureUrl() {
        return carouselFigureUrl;
    }

    /**
     * No check is made that the value is a well-formed address.
     */
    public void setCarouselFigureUrl(String carouselFigureUrl) {
        this.carouselFigureUrl = carouselFigureUrl;
    }

    public String getCarouselFigureSkipUrl() {
        return carouselFigureSkipUrl;
    }

    public void setCarouselFigureSkipUrl(String carouselFigureSkipUrl) {
        this.carouselFigureSkipUrl = carouselFigureSkipUrl;
    }

    public String getCarouselFigureTitle() {
        return carouselFigureTitle;
    }

    public void setCarouselFigureTitle(String carouselFigureTitle) {
        this.carouselFigureTitle = carouselFigureTitle;
    }
}
