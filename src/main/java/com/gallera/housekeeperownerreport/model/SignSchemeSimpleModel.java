/*
 * Holds one signing option as shown to the user: a signing year, a standard and a suggested
 * monthly rent kept as display strings, and a selection flag. The flag is a plain int meant to
 * hold SELECT or UN_SELECT, and nothing here checks that.
 */
package com.gallera.housekeeperownerreport.model;

public class SignSchemeSimpleModel {
    /**
     * 标识是否选中的常量表达式
     */
    public static final int SELECT = 1;
    /**
     * Also the default state, since an unset int field starts at 0.
     */
    public static final int UN_SELECT = 0;
    /**
     * 签约年份
     */
    private String signYear;
    /**
     * 标准月租金
     */
    private String standardPrice;
    /**
     * 建议月租金
     */
    private String latestPrice;
    /**
     * 标识是否选中，1选中，0未选中
     */
    private int isSelected;

    public String getSignYear() {
        return signYear;
    }

    public void setSignYear(String signYear) {
        this.signYear = signYear;
    }

    public String getStandardPrice() {
        return standardPrice;
    }

    public void setStandardPrice(String standardPrice) {
        this.standardPrice = standardPrice;
    }

    public String getLatestPrice() {
        return latestPrice;
    }

    public void setLatestPrice(String latestPrice) {
        this.latestPrice = latestPrice;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }
}
