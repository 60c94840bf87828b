/*
 * Request body for one child contract in a rent-back application. It carries the child and
 * change-to contract codes, an expected date string, integer type and subtype codes, and OA and
 * picture addresses, each with a plain getter and setter and no checks.
 */
package com.zaldevex.bean;

public class RentBackSpellKeeperApplyChildReq {

    /**
     * 子合同单号
     */
    private String  childContractCode;

    /**
     * 预计日期
     */
    private String  expectDate;

    /**
     * 类型
     */
    private int rentBackType;
    /**
     * 子类型
     */
    private int rentBackSubType;

    /**
     * OA地址
     */
    private String oaAddress;

    /**
     * 图片地址
     */
    private String  picUrl;

    /**
     * 变更后的合同单号
     */
    private String changeToContractCode;

    public String getChildContractCode() {
        return childContractCode;
    }

    public void setChildContractCode(String childContractCode) {
        this.childContractCode = childContractCode;
    }

    public String getExpectDate() {
        return expectDate;
    }

    public void setExpectDate(String expectDate) {
        this.expectDate = expectDate;
    }

    /**
     * Returns 0 when never set, because the field is a primitive int with no initializer.
     */
    public int getRentBackType() {
        return rentBackType;
    }

    public void setRentBackType(int rentBackType) {
        this.rentBackType = rentBackType;
    }

    /**
     * Same as the type: 0 unless set, and no range is enforced here.
     */
    public int getRentBackSubType() {
        return rentBackSubType;
    }

    public void setRentBackSubType(int rentBackSubType) {
        this.rentBackSubType = rentBackSubType;
    }

    public String getOaAddress() {
        return oaAddress;
    }

    public void setOaAddress(String oaAddress) {
        this.oaAddress = oaAddress;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getChangeToContractCode() {
        return changeToContractCode;
    }

    /**
     * Stores the code as given; null or empty values are not rejected.
     */
    public void setChangeToContractCode(String changeToContractCode) {
        this.changeToContractCode = changeToContractCode;
    }
}
