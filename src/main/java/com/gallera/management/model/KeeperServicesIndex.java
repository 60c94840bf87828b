package com.gallera.management.model;

import java.io.Serializable;

public class KeeperServicesIndex implements Serializable {
    private boolean isShow;
    private String boothText;
    private String boothDesc;
    private String score;
    private String title;
    private String areaName;
    private String ranking;
    private String unit;
    private String text;
    private String tips;

    public boolean getIsShow() {
        return isShow;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public String getBoothText() {
        return boothText;
    }

    public void setBoothText(String boothText) {
        this.boothText = boothText;
    }

    public String getBoothDesc() {
        return boothDesc;
    }

    public void setBoothDesc(String boothDesc) {
        this.boothDesc = boothDesc;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
