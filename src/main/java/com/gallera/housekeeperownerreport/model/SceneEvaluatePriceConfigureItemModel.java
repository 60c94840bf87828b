package com.gallera.housekeeperownerreport.model;

import java.io.Serializable;

/**
 * A configuration item: picture, name or title/subtitle, unit and the amount chosen.
 */
public class SceneEvaluatePriceConfigureItemModel implements Serializable {
    private String name;
    private String title;
    private String subTitle;
    private String unit;
    private String picBigUrl;
    private int amount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPicBigUrl() {
        return picBigUrl;
    }

    public void setPicBigUrl(String picBigUrl) {
        this.picBigUrl = picBigUrl;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
