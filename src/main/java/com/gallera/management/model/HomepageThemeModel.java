/*
 * Holds the home page theme as seven String fields, three background image values and four colour
 * values, each with a plain getter and setter. Nothing here parses, validates or defaults them, so
 * each stays null until set, and a caller applying the theme must handle null.
 */
package com.gallera.management.model;

public class HomepageThemeModel {
    /**
     * 欢迎文本色
     */
    private String welcomeColor;
    /**
     * 消息图标提示色
     */
    private String messageIconColor;
    /**
     * 顶部banner 背景
     */
    private String bannerBackgroundImg;
    /**
     * 智能数据展示背景图
     */
    private String dataBackgroundImg;
    /**
     * "今日数据"排行榜顶部背景
     */
    private String rankTopBackgroundImg;
    /**
     * "今日数据"排行榜标题
     */
    private String rankTopTitleColor;
    /**
     * "今日数据"排行榜底部横线
     */
    private String rankTopLineColor;

    /**
     * Returned exactly as stored; no colour parsing happens here, so a malformed string only fails
     * where a caller turns it into a colour.
     */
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

    /**
     * Holds the image value as given; whether it is a link or a resource name is not decided by
     * this class.
     */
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
