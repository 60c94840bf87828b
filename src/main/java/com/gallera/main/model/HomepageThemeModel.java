/*
 * Groups the colours and background images of a homepage theme as seven strings with plain
 * accessors. Values are kept exactly as given, and nothing parses a colour or checks an image
 * value.
 */
package com.gallera.main.model;

public class HomepageThemeModel {

    /**
     * The four colour fields are plain strings, so any colour format is accepted unchanged and
     * parsing is left to the reader.
     */
    private String welcomeColor;
    private String messageIconColor;
    private String rankTopLineColor;
    private String rankTopTitleColor;
    /**
     * The three Img fields are plain strings that stay null until set, so readers must handle a
     * missing image before using one.
     */
    private String bannerBackgroundImg;
    private String dataBackgroundImg;
    private String rankTopBackgroundImg;

    public String getWelcomeColor() {
        return welcomeColor;
    }

    public void setWelcomeColor(String welcomeColor) {
        this.welcomeColor = welcomeColor;
    }

    public String getMessageIconColor() {
        return messageIconColor;
    }

    public void setMessageIconColor(String messageIconColor) {
        this.messageIconColor = messageIconColor;
    }

    public String getBannerBackgroundImg() {
        return bannerBackgroundImg;
    }

    public void setBannerBackgroundImg(String bannerBackgroundImg) {
        this.bannerBackgroundImg = bannerBackgroundImg;
    }

    public String getDataBackgroundImg() {
        return dataBackgroundImg;
    }

    public void setDataBackgroundImg(String dataBackgroundImg) {
        this.dataBackgroundImg = dataBackgroundImg;
    }

    public String getRankTopBackgroundImg() {
        return rankTopBackgroundImg;
    }

    public void setRankTopBackgroundImg(String rankTopBackgroundImg) {
        this.rankTopBackgroundImg = rankTopBackgroundImg;
    }

    public String getRankTopTitleColor() {
        return rankTopTitleColor;
    }

    public void setRankTopTitleColor(String rankTopTitleColor) {
        this.rankTopTitleColor = rankTopTitleColor;
    }

    public String getRankTopLineColor() {
        return rankTopLineColor;
    }

    public void setRankTopLineColor(String rankTopLineColor) {
        this.rankTopLineColor = rankTopLineColor;
    }
}
