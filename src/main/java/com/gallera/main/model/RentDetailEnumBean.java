package com.gallera.main.model;

import java.util.List;

/**
 * 出租明细筛选枚举：产品版本、朝向、楼层
 */
public class RentDetailEnumBean {
    private List<String> productVersionList;
    private List<String> faceList;
    private List<String> floorList;

    public List<String> getProductVersionList() {
        return productVersionList;
    }

    public void setProductVersionList(List<String> productVersionList) {
        this.productVersionList = productVersionList;
    }

    public List<String> getFaceList() {
        return faceList;
    }

    public void setFaceList(List<String> faceList) {
        this.faceList = faceList;
    }

    public List<String> getFloorList() {
        return floorList;
    }

    public void setFloorList(List<String> floorList) {
        this.floorList = floorList;
    }

}
