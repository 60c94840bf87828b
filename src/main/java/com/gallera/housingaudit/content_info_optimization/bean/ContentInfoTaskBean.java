package com.gallera.housingaudit.content_info_optimization.bean;

import java.io.Serializable;

public class ContentInfoTaskBean implements Serializable {
    private String houseSourceCode;
    private String layout;
    private String area;
    private String face;
    private String ratingAddress;
    private String state;
    private int showTaskBtn;

    public String getHouseSourceCode() {
        return houseSourceCode;
    }

    public void setHouseSourceCode(String houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getRatingAddress() {
        return ratingAddress;
    }

    public void setRatingAddress(String ratingAddress) {
        this.ratingAddress = ratingAddress;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getShowTaskBtn() {
        return showTaskBtn;
    }

    public void setShowTaskBtn(int showTaskBtn) {
        this.showTaskBtn = showTaskBtn;
    }
}
