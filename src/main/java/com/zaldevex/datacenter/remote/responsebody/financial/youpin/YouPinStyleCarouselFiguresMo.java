/*
 * Pairs a carousel image URL with the URL it leads to; both are plain strings stored exactly as
 * given.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.youpin;

@SuppressWarnings("ALL")
public class YouPinStyleCarouselFiguresMo {
    /**
     * 轮播图的图片
     */
    private String carouselFigureUrl;
    /**
     * 轮播图跳转的路径
     */
    private String carouselFigureSkipUrl;

    /**
     * Each getter returns null until its matching setter is called.
     */
    public String getCarouselFigureUrl() {
        return this.carouselFigureUrl;
    }

    public void setCarouselFigureUrl(String carouselFigureUrl) {
        this.carouselFigureUrl = carouselFigureUrl;
    }

    public String getCarouselFigureSkipUrl() {
        return this.carouselFigureSkipUrl;
    }

    public void setCarouselFigureSkipUrl(String carouselFigureSkipUrl) {
        this.carouselFigureSkipUrl = carouselFigureSkipUrl;
    }
}
