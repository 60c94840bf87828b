/*
 * Holds the values of one survey report as a mutable bean. These include rent bounds, yearly
 * increase, sign year, total income, report number, the keeper's code, name and phone, the
 * product, location fields and several ids. Every field except collaRoomNum is a String, so values
 * that look numeric, such as rents and income, go in and come out as text, and callers must parse
 * them before doing any arithmetic. Each getter and setter only reads or writes its own field,
 * with no checks, so null or empty values pass through unchanged.
 */
package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;

public class SurveyReportBean extends BaseJson {
    /**
     * Kept as text rather than a number, so a caller that compares or adds years must parse it and
     * handle null.
     */
    private String signYear;
    private String yearIncrease;
    /**
     * The low and high monthly rent are two separate strings, and nothing here checks that
     * monthRentLow is not above monthRentHigh.
     */
    private String monthRentLow;
    private String monthRentHigh;
    private String totalIncome;
    private String reportNum;
    /**
     * Stored as a String, not a boolean, so whatever encoding the data uses is kept exactly as
     * given.
     */
    private String whetherUseful;
    private String busKeeperCode;
    private String busKeeperName;
    private String busKeeperPhone;
    private String cityCode;
    /**
     * Both names share one declaration, and each stays null until its own setter runs.
     */
    private String productName,productCode;

    /**
     * The only primitive field in the class, so it reads 0 when never set while every other field
     * reads null. A stored 0 therefore cannot be told apart from a missing value.
     */
    private int collaRoomNum;

    private String districtName;

    private String villageName;

    private String address;

    private String createId;

    /**
     * These accessors appear before the ownerName field they use, which is legal in Java and has
     * no effect on behaviour.
     */
    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    private String ownerName;
    private String surveyId;

    public String getCreateId() {
        return createId;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    /**
     * Returns 0 rather than null when no value has been set.
     */
    public int getCollaRoomNum() {
        return collaRoomNum;
    }

    public void setCollaRoomNum(int collaRoomNum) {
        this.collaRoomNum = collaRoomNum;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSignYear() {
        return signYear;
    }

    public void setSignYear(String signYear) {
        this.signYear = signYear;
    }

    public String getYearIncrease() {
        return yearIncrease;
    }

    public void setYearIncrease(String yearIncrease) {
        this.yearIncrease = yearIncrease;
    }

    public String getMonthRentLow() {
        return monthRentLow;
    }

    public void setMonthRentLow(String monthRentLow) {
        this.monthRentLow = monthRentLow;
    }

    public String getMonthRentHigh() {
        return monthRentHigh;
    }

    public void setMonthRentHigh(String monthRentHigh) {
        this.monthRentHigh = monthRentHigh;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getReportNum() {
        return reportNum;
    }

    public void setReportNum(String reportNum) {
        this.reportNum = reportNum;
    }

    public String getWhetherUseful() {
        return whetherUseful;
    }

    public void setWhetherUseful(String whetherUseful) {
        this.whetherUseful = whetherUseful;
    }

    public String getBusKeeperCode() {
        return busKeeperCode;
    }

    public void setBusKeeperCode(String busKeeperCode) {
        this.busKeeperCode = busKeeperCode;
    }

    public String getBusKeeperName() {
        return busKeeperName;
    }

    public void setBusKeeperName(String busKeeperName) {
        this.busKeeperName = busKeeperName;
    }

    public String getBusKeeperPhone() {
        return busKeeperPhone;
    }

    public void setBusKeeperPhone(String busKeeperPhone) {
        this.busKeeperPhone = busKeeperPhone;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
