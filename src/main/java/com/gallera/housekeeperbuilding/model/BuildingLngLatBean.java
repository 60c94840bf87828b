package com.gallera.housekeeperbuilding.model;

/**
 * 楼栋坐标, 经纬度为字符串
 */
public class BuildingLngLatBean {
    private String buildingName;
    private String pointLat;
    private String pointLng;

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getPointLat() {
        return pointLat;
    }

    public void setPointLat(String pointLat) {
        this.pointLat = pointLat;
    }

    public String getPointLng() {
        return pointLng;
    }

    public void setPointLng(String pointLng) {
        this.pointLng = pointLng;
    }
}
