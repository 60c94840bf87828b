/*
 * Holds display data for one reservation: identifiers, a list of label strings, and ready-made
 * text lines for title, house, time, check-in, price and renting type. It also holds a remark, a
 * flag for showing the notice, and a tip URL. Every getter returns the stored value as is and
 * every setter replaces it, with no formatting done here.
 */
package com.gallera.housekeeperrent.bean;

import java.util.List;

public class ReserveInfoBean {

    private String reserveId;
    private String name;
    /**
     * getLabelList returns the stored list itself, so edits to it change this bean; it is null
     * until set.
     */
    private List<String> labelList;
    private String reserveTitle;
    private String houseInfo;
    private String reserveTimeInfo;
    private String checkInTimeInfo;
    private String priceInfo;
    private String rentingTypeName;
    private String remark;
    private boolean isShowDes;//是否展示预约须知
    private String noReserveTipUrl;

    public String getNoReserveTipUrl() {
        return noReserveTipUrl;
    }

    public void setNoReserveTipUrl(String noReserveTipUrl) {
        this.noReserveTipUrl = noReserveTipUrl;
    }

    /**
     * Under JavaBeans naming, the isShowDes and setShowDes pair describes a property called
     * showDes, while the field is named isShowDes. Tools that bind by property name and tools that
     * read fields by name therefore see different keys.
     */
    public boolean isShowDes() {
        return isShowDes;
    }

    public void setShowDes(boolean showDes) {
        isShowDes = showDes;
    }

    public String getReserveId() {
        return reserveId;
    }

    public void setReserveId(String reserveId) {
        this.reserveId = reserveId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }

    public String getReserveTitle() {
        return reserveTitle;
    }

    public void setReserveTitle(String reserveTitle) {
        this.reserveTitle = reserveTitle;
    }

    public String getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    public String getReserveTimeInfo() {
        return reserveTimeInfo;
    }

    public void setReserveTimeInfo(String reserveTimeInfo) {
        this.reserveTimeInfo = reserveTimeInfo;
    }

    public String getCheckInTimeInfo() {
        return checkInTimeInfo;
    }

    public void setCheckInTimeInfo(String checkInTimeInfo) {
        this.checkInTimeInfo = checkInTimeInfo;
    }

    public String getPriceInfo() {
        return priceInfo;
    }

    public void setPriceInfo(String priceInfo) {
        this.priceInfo = priceInfo;
    }

    public String getRentingTypeName() {
        return rentingTypeName;
    }

    public void setRentingTypeName(String rentingTypeName) {
        this.rentingTypeName = rentingTypeName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
