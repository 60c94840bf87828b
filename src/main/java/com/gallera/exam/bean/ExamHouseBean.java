package com.gallera.exam.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A practice/exam house from weixiao/api/practice/roomSource (also an exam's room list and a record's room info). selected is the list's own pick state.
 */
public class ExamHouseBean implements Serializable {
    private int invId;
    private int invNo;
    /** house source code handed to the VR room */
    private String code;
    private String name;
    private String image;
    private int price;
    private String priceUnit;
    private String layout;
    private String zaldevexVersionName;
    /** area in square metres, shown with 平 */
    private String size;
    private List<String> baseLabels;
    private String vrUrl;
    private String vrLiveUrl;
    private boolean selected;

    public int getInvId() {
        return invId;
    }

    public void setInvId(int invId) {
        this.invId = invId;
    }

    public int getInvNo() {
        return invNo;
    }

    public void setInvNo(int invNo) {
        this.invNo = invNo;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getZaldevexVersionName() {
        return zaldevexVersionName;
    }

    public void setZaldevexVersionName(String zaldevexVersionName) {
        this.zaldevexVersionName = zaldevexVersionName;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public List<String> getBaseLabels() {
        return baseLabels;
    }

    public void setBaseLabels(List<String> baseLabels) {
        this.baseLabels = baseLabels;
    }

    public String getVrUrl() {
        return vrUrl;
    }

    public void setVrUrl(String vrUrl) {
        this.vrUrl = vrUrl;
    }

    public String getVrLiveUrl() {
        return vrLiveUrl;
    }

    public void setVrLiveUrl(String vrLiveUrl) {
        this.vrLiveUrl = vrLiveUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
