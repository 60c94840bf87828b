package com.gallera.housekeeperhire.model.houseupgradeplan;

import java.io.Serializable;

public class TotalUpgradeInfo implements Serializable {
    private String hardItem;
    private String softItem;
    private String zaldevexItem;
    private String ownerItem;
    private String totalPrice;
    private int totalItem;
    private String preDecoration;
    private String preTitle;
    private String preContent;

    public String getHardItem() {
        return hardItem;
    }

    public void setHardItem(String hardItem) {
        this.hardItem = hardItem;
    }

    public String getSoftItem() {
        return softItem;
    }

    public void setSoftItem(String softItem) {
        this.softItem = softItem;
    }

    public String getZaldevexItem() {
        return zaldevexItem;
    }

    public void setZaldevexItem(String zaldevexItem) {
        this.zaldevexItem = zaldevexItem;
    }

    public String getOwnerItem() {
        return ownerItem;
    }

    public void setOwnerItem(String ownerItem) {
        this.ownerItem = ownerItem;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getTotalItem() {
        return totalItem;
    }

    public void setTotalItem(int totalItem) {
        this.totalItem = totalItem;
    }

    public String getPreDecoration() {
        return preDecoration;
    }

    public void setPreDecoration(String preDecoration) {
        this.preDecoration = preDecoration;
    }

    public String getPreTitle() {
        return preTitle;
    }

    public void setPreTitle(String preTitle) {
        this.preTitle = preTitle;
    }

    public String getPreContent() {
        return preContent;
    }

    public void setPreContent(String preContent) {
        this.preContent = preContent;
    }
}
