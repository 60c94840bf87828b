package com.calbero.model;

/**
 * 直播关联的小区
 */
public class VillageInfoBean {
    private String villageId;
    private String projectId;

    private String title;
    private String headImage;
    private String housePriceDesc;
    private int villageType;
    private String rentedRoomNumInfo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getHousePriceDesc() {
        return housePriceDesc;
    }

    public void setHousePriceDesc(String housePriceDesc) {
        this.housePriceDesc = housePriceDesc;
    }

    public int getVillageType() {
        return villageType;
    }

    public void setVillageType(int villageType) {
        this.villageType = villageType;
    }

    public String getRentedRoomNumInfo() {
        return rentedRoomNumInfo;
    }

    public void setRentedRoomNumInfo(String rentedRoomNumInfo) {
        this.rentedRoomNumInfo = rentedRoomNumInfo;
    }

    public String getVillageId() {
        return villageId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
