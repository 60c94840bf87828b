/*
 * Holds a system grade detail as display strings and raw int codes, with getters and setters and
 * no logic. Strings such as decoratePrice, rentPriceStr and expectRentTimeStr are kept as text
 * exactly as set, with no parsing. The five int fields keep whatever code the setter passes, and
 * they read 0 when never set. None of the fields is derived from another, so a caller that changes
 * one code must also update any text that describes it.
 */
package com.gallera.housekeeperhire.model.gainlevel;

public class SystemLevelDetailBean {
    /**
     * decoratePriceHigherThanStr : 能补贴2000+
     * decoratePrice : 1234,567,432
     * decoratePriceFormula : 平均每月2000
     * systemGradeInfo : 系统评级信息
     * lastModifyTimeStr : 上次评估时间
     * rentPriceHigherStr : 高出200
     * rentPriceStr : 汇总租金 ¥123456
     * simpleRentPriceStr : 房屋挂牌租金 767,454
     * expectRentTimeStr : 1个月
     * expectRentTimeEnum : 0(1-1个月内 5-2个月内 9-3个月内 2-半年内 3-1年内 4-1年以上)
     * decorateType : 装修类型(1-1到2年内是新的 2-开发商高端豪华装修 3-完毕期数)
     * vacancyPeriod : 空置期(0-0天 5-5天内 30-30天内) 空置时长
     * signYear : 签约年限(12-12个月 24-24个月 36-36个月)
     * notLocal : 业主是否不在本地(0-不是 1-是) 异地业主
     * gradeType : ABCD 系统评级类型
     */

    private String decoratePriceHigherThanStr;
    /**
     * Kept as a String, so separators in the value stay as given and a caller must strip them
     * before doing arithmetic.
     */
    private String decoratePrice;
    private String decoratePriceFormula;
    private String systemGradeInfo;
    private String lastModifyTimeStr;
    private String rentPriceHigherStr;
    /**
     * rentPriceStr and simpleRentPriceStr are independent fields; neither is computed from the
     * other.
     */
    private String rentPriceStr; //汇总租金
    private String simpleRentPriceStr; //房屋挂牌租金
    private String expectRentTimeStr;
    /**
     * The setter accepts any int without checking it against the documented codes.
     * expectRentTimeStr is stored separately and is not rebuilt when this changes.
     */
    private int expectRentTimeEnum;
    /**
     * decorateType, vacancyPeriod, signYear and notLocal are raw codes with no range check. An
     * unset field reads 0 whether or not 0 is a documented code for it.
     */
    private int decorateType;
    private int vacancyPeriod;
    private int signYear;
    private int notLocal;
    /**
     * Kept as free text, not an enum, so any string is accepted and compared by callers as plain
     * text.
     */
    private String gradeType;

    public String getDecoratePriceHigherThanStr() {
        return decoratePriceHigherThanStr;
    }

    public void setDecoratePriceHigherThanStr(String decoratePriceHigherThanStr) {
        this.decoratePriceHigherThanStr = decoratePriceHigherThanStr;
    }

    public String getDecoratePrice() {
        return decoratePrice;
    }

    public void setDecoratePrice(String decoratePrice) {
        this.decoratePrice = decoratePrice;
    }

    public String getDecoratePriceFormula() {
        return decoratePriceFormula;
    }

    public void setDecoratePriceFormula(String decoratePriceFormula) {
        this.decoratePriceFormula = decoratePriceFormula;
    }

    public String getSystemGradeInfo() {
        return systemGradeInfo;
    }

    public void setSystemGradeInfo(String systemGradeInfo) {
        this.systemGradeInfo = systemGradeInfo;
    }

    public String getLastModifyTimeStr() {
        return lastModifyTimeStr;
    }

    public void setLastModifyTimeStr(String lastModifyTimeStr) {
        this.lastModifyTimeStr = lastModifyTimeStr;
    }

    public String getRentPriceHigherStr() {
        return rentPriceHigherStr;
    }

    public void setRentPriceHigherStr(String rentPriceHigherStr) {
        this.rentPriceHigherStr = rentPriceHigherStr;
    }

    public String getRentPriceStr() {
        return rentPriceStr;
    }

    public void setRentPriceStr(String rentPriceStr) {
        this.rentPriceStr = rentPriceStr;
    }

    public String getSimpleRentPriceStr() {
        return simpleRentPriceStr;
    }

    public void setSimpleRentPriceStr(String simpleRentPriceStr) {
        this.simpleRentPriceStr = simpleRentPriceStr;
    }

    public String getExpectRentTimeStr() {
        return expectRentTimeStr;
    }

    public void setExpectRentTimeStr(String expectRentTimeStr) {
        this.expectRentTimeStr = expectRentTimeStr;
    }

    public int getExpectRentTimeEnum() {
        return expectRentTimeEnum;
    }

    public void setExpectRentTimeEnum(int expectRentTimeEnum) {
        this.expectRentTimeEnum = expectRentTimeEnum;
    }

    public void setDecorateType(int decorateType) {
        this.decorateType = decorateType;
    }

    public int getDecorateType() {
        return decorateType;
    }

    public void setVacancyPeriod(int vacancyPeriod) {
        this.vacancyPeriod = vacancyPeriod;
    }

    public int getVacancyPeriod() {
        return vacancyPeriod;
    }

    public void setSignYear(int signYear) {
        this.signYear = signYear;
    }

    public int getSignYear() {
        return signYear;
    }

    public void setNotLocal(int notLocal) {
        this.notLocal = notLocal;
    }

    public int getNotLocal() {
        return notLocal;
    }

    public void setGradeType(String gradeType) {
        this.gradeType = gradeType;
    }

    public String getGradeType() {
        return gradeType;
    }
}
