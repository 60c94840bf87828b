/*
 * Holds seven text values describing one feedback record as a mutable bean. Every field is a
 * String, including the time and the day count. Each accessor reads or overwrites its field
 * directly, with no parsing, trimming or null defaults.
 */
package com.gallera.main.model;

/**
 * @desc : 货不对版----反馈详情
 */
public class ShelfFeedbackDetail {

    /**
     * applyNo :申请编号
     * houseSourceCode :房源编号
     * address :房源地址
     * shelfReason :申请下架原因
     * offShelfTime :下架时间
     * shelfLimitDays :下架天数
     * title :反馈详情title
     */

    private String applyNo;
    private String houseSourceCode;
    private String address;
    private String shelfReason;
    /**
     * Stored as text exactly as supplied; no date format is enforced here.
     */
    private String offShelfTime;
    /**
     * Kept as a String rather than a number, so any arithmetic on the day count needs the caller
     * to parse it and to handle null or non-numeric text.
     */
    private String shelfLimitDays;
    private String title;

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getHouseSourceCode() {
        return houseSourceCode;
    }

    public void setHouseSourceCode(String houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getShelfReason() {
        return shelfReason;
    }

    public void setShelfReason(String shelfReason) {
        this.shelfReason = shelfReason;
    }

    public String getOffShelfTime() {
        return offShelfTime;
    }

    public void setOffShelfTime(String offShelfTime) {
        this.offShelfTime = offShelfTime;
    }

    public String getShelfLimitDays() {
        return shelfLimitDays;
    }

    public void setShelfLimitDays(String shelfLimitDays) {
        this.shelfLimitDays = shelfLimitDays;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
