/*
 * Basic information for a hand-over: address, audit and cancellation ids, contract and keeper
 * codes, owner contact, a remark, and the list of meters being handed over. Every field is private
 * and read or written through its accessor pair, with no validation.
 */
package com.zaldevex.bean;

import java.util.List;

/**
 * @desc 交接基本信息
 */
public class DeliveryInfoModel {
    private String address;
    /**
     * Held as a String here, while DeliveryReleaseMeterModel.auditId is an int, so linking the two
     * needs a conversion.
     */
    private String auditId;
    private String hireCancelId;
    private String hireContractCode;
    private String keeperCode;
    private String liveHouseId;
    private String ownerName;
    private String ownerPhoneNum;
    // 交接电表列表
    private List<DeliveryReleaseMeterModel> deliveryReleaseMeterLists;
    private String remark;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public String getHireCancelId() {
        return hireCancelId;
    }

    public void setHireCancelId(String hireCancelId) {
        this.hireCancelId = hireCancelId;
    }

    public String getHireContractCode() {
        return hireContractCode;
    }

    public void setHireContractCode(String hireContractCode) {
        this.hireContractCode = hireContractCode;
    }

    public String getKeeperCode() {
        return keeperCode;
    }

    public void setKeeperCode(String keeperCode) {
        this.keeperCode = keeperCode;
    }

    public String getLiveHouseId() {
        return liveHouseId;
    }

    public void setLiveHouseId(String liveHouseId) {
        this.liveHouseId = liveHouseId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerPhoneNum() {
        return ownerPhoneNum;
    }

    public void setOwnerPhoneNum(String ownerPhoneNum) {
        this.ownerPhoneNum = ownerPhoneNum;
    }

    /**
     * Returns the stored list itself, so adding or removing meters through it changes this model.
     */
    public List<DeliveryReleaseMeterModel> getDeliveryReleaseMeterLists() {
        return deliveryReleaseMeterLists;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits to that list show through
     * here; null is stored as is.
     */
    public void setDeliveryReleaseMeterLists(List<DeliveryReleaseMeterModel> deliveryReleaseMeterLists) {
        this.deliveryReleaseMeterLists = deliveryReleaseMeterLists;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
