/*
 * Holds one contract's house and renewal data as text fields plus one int, with getters and
 * setters for each field and a second pair of accessors for the price-change record.
 */
package com.zaldevex.bean;

public class ReNewTransaction {

    /**
     * canDisplay : 0
     * contractCode : A123412326
     * contractDate : 2018-10-10
     * houseAgentEndDate : 2018-09-09
     * houseAgentRenewStatus : 租金续约
     * houseCost : 1000
     * houseFace : 255°
     * housePriceChangeRecord : 1111
     * houseSize : 40㎡
     * houseType : 230-44-2-1-1
     * invNo : 609450
     * monthlyRent : 1000
     * payType : 月付
     * renewPrice : 555
     */

    private String canDisplay;

    /**
     * Kept as text, so a value such as 0 must be compared as the string "0".
     */
    public String getCanDisplay() {
        return canDisplay;
    }

    public void setCanDisplay(String canDisplay) {
        this.canDisplay = canDisplay;
    }

    /**
     * All of these are text, including dates, sizes and amounts, so none are parsed or
     * range-checked.
     */
    private String contractCode;
    private String contractDate;
    private String houseAddress;
    private String houseAgentEndDate;
    private String houseAgentRenewStatus;
    private String houseCost;
    private String houseFace;
    private String housePic;
    private String housePriceChangeRecord;
    /**
     * Text price, not a number; arithmetic needs parsing first.
     */
    private String renewPrice;

    public String getRenewPrice() {
        return renewPrice;
    }

    public void setRenewPrice(String renewPrice) {
        this.renewPrice = renewPrice;
    }

    /**
     * Reads the same field as gethousePriceChangeRecord, so both always return the same value.
     */
    public String getHousePriceChangeRecord() {
        return housePriceChangeRecord;
    }

    public void setHousePriceChangeRecord(String housePriceChangeRecord) {
        this.housePriceChangeRecord = housePriceChangeRecord;
    }

    private String houseSize;
    private String houseType;
    /**
     * Primitive int, so an instance never set reads 0.
     */
    private int invNo;
    private String monthlyRent;
    private String payType;

    public int getInvNo() {
        return invNo;
    }

    public void setInvNo(int invNo) {
        this.invNo = invNo;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public String getContractDate() {
        return contractDate;
    }

    public void setContractDate(String contractDate) {
        this.contractDate = contractDate;
    }

    public String getMonthlyRent() {
        return monthlyRent;
    }

    public void setMonthlyRent(String monthlyRent) {
        this.monthlyRent = monthlyRent;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getHouseAgentEndDate() {
        return houseAgentEndDate;
    }

    public void setHouseAgentEndDate(String houseAgentEndDate) {
        this.houseAgentEndDate = houseAgentEndDate;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public String getHousePic() {
        return housePic;
    }

    public void setHousePic(String housePic) {
        this.housePic = housePic;
    }

    public String getHouseFace() {
        return houseFace;
    }

    public void setHouseFace(String houseFace) {
        this.houseFace = houseFace;
    }

    public String getHouseSize() {
        return houseSize;
    }

    public void setHouseSize(String houseSize) {
        this.houseSize = houseSize;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getHouseAgentRenewStatus() {
        return houseAgentRenewStatus;
    }

    public void setHouseAgentRenewStatus(String houseAgentRenewStatus) {
        this.houseAgentRenewStatus = houseAgentRenewStatus;
    }

    /**
     * Second getter for housePriceChangeRecord; it returns exactly what getHousePriceChangeRecord
     * returns.
     */
    public String gethousePriceChangeRecord() {
        return housePriceChangeRecord;
    }

    /**
     * Writes the same field as setHousePriceChangeRecord, so a value set through either shows in
     * both getters.
     */
    public void set无housePriceChangeRecord(String housePriceChangeRecord) {
        this.housePriceChangeRecord = housePriceChangeRecord;
    }

    public String getHouseCost() {
        return houseCost;
    }

    public void setHouseCost(String houseCost) {
        this.houseCost = houseCost;
    }
}
