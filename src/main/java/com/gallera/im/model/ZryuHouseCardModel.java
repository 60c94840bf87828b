package com.gallera.im.model;

import java.util.List;

/**
 * 房源卡片消息（extData）：房源名、首图、租金与单位、标签
 */
public class ZryuHouseCardModel {
    private String name;
    private String headImg;
    private String price;
    private String priceUnit;
    private List<String> label;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public List<String> getLabel() {
        return label;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }
}
