package com.zaldevex.housekeeperstock.model;

/**
 * One row of the stop-collecting detail list: the building (resblockId) or business group
 * (groupCode) it stands for, its name and the product line that stopped collecting.
 */
public class StopCollectingDetailModel {

    private String orgName;
    private String resblockId;
    private String groupCode;
    private int productType;
    private String productTypeName;

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getResblockId() {
        return resblockId;
    }

    public void setResblockId(String resblockId) {
        this.resblockId = resblockId;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }
}
