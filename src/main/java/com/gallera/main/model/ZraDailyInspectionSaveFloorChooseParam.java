/*
 * Carries an order id, an owner code, a project id and a list of building entries, with plain
 * accessors and no checks. The list is kept by reference, so later changes to the list passed in
 * show through getBuildingInfoVos.
 */
package com.gallera.main.model;

import java.util.List;

public class ZraDailyInspectionSaveFloorChooseParam {

    private String orderFid;
    private String ownerCode;
    private String projectFid;
    private List<BuildingInfoVosBean> buildingInfoVos;

    public String getOrderFid() {
        return orderFid;
    }

    public void setOrderFid(String orderFid) {
        this.orderFid = orderFid;
    }

    public String getOwnerCode() {
        return ownerCode;
    }

    public void setOwnerCode(String ownerCode) {
        this.ownerCode = ownerCode;
    }

    public String getProjectFid() {
        return projectFid;
    }

    public void setProjectFid(String projectFid) {
        this.projectFid = projectFid;
    }

    public List<BuildingInfoVosBean> getBuildingInfoVos() {
        return buildingInfoVos;
    }

    public void setBuildingInfoVos(List<BuildingInfoVosBean> buildingInfoVos) {
        this.buildingInfoVos = buildingInfoVos;
    }

}
