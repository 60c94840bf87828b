package com.gallera.housekeeperrent.bean;

/**
 * The advice shown before choosing houses: whether to show it, its title, text, picture and link.
 */
public class AdviceChooseHouseMessageBean {
    private String showStatus;
    private String tittle;
    private String content;
    private String pictureUrl;
    private String linkTittle;
    private String linkUrl;

    public String getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(String showStatus) {
        this.showStatus = showStatus;
    }

    public String getTittle() {
        return tittle;
    }

    public void setTittle(String tittle) {
        this.tittle = tittle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getLinkTittle() {
        return linkTittle;
    }

    public void setLinkTittle(String linkTittle) {
        this.linkTittle = linkTittle;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
