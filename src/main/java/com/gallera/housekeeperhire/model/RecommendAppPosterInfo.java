package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.List;

public class RecommendAppPosterInfo implements Serializable {
    private String pageTitle;
    private int isHaveUrl;
    private String massage;
    private List<String> posterUrl;
    private String photo;
    private String nameText;
    private String phone;
    private String qrcodeUrl;

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public int getIsHaveUrl() {
        return isHaveUrl;
    }

    public void setIsHaveUrl(int isHaveUrl) {
        this.isHaveUrl = isHaveUrl;
    }

    public String getMassage() {
        return massage;
    }

    public void setMassage(String massage) {
        this.massage = massage;
    }

    public List<String> getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(List<String> posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getNameText() {
        return nameText;
    }

    public void setNameText(String nameText) {
        this.nameText = nameText;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }
}
