/*
 * Header texts for a cancellation order list: name and value string pairs for several counters, a
 * lone allName label, and first and second row flags. Every field is a String with a plain getter
 * and setter, so the counts arrive as text and are neither parsed nor checked.
 */
package com.zaldevex.bean;

public class CancelOrderListHeaderBean {
    private String fastDealName;//快速退人数
    /**
     * Each Value field holds the count text that goes with the Name field just before it.
     */
    private String fastDealValue;
    private String dealingName;//待处理人
    private String dealingValue;
    private String dealedName;//代确认人数
    private String dealedValue;

    /**
     * allName has no matching value field, unlike the other labels.
     */
    private String allName;     //主角下方全部退租
    private String rentBackName;//退租人数
    private String rentBackValue;
    private String rentBackSpellName;//协助退租人数
    private String rentBackSpellValue;

    /**
     * first and second are Strings, so they are compared as text, such as equals("1"), not as
     * numbers. They are null when the response leaves them out.
     */
    private String first;//只显示一行：1显示,0不显示
    private String second;



    /**
     * The accessors below only read or write their matching field.
     */
    public String getFastDealName() {
        return fastDealName;
    }

    public void setFastDealName(String fastDealName) {
        this.fastDealName = fastDealName;
    }

    public String getFastDealValue() {
        return fastDealValue;
    }

    public void setFastDealValue(String fastDealValue) {
        this.fastDealValue = fastDealValue;
    }

    public String getDealingName() {
        return dealingName;
    }

    public void setDealingName(String dealingName) {
        this.dealingName = dealingName;
    }

    public String getDealingValue() {
        return dealingValue;
    }

    public void setDealingValue(String dealingValue) {
        this.dealingValue = dealingValue;
    }

    public String getDealedName() {
        return dealedName;
    }

    public void setDealedName(String dealedName) {
        this.dealedName = dealedName;
    }

    public String getDealedValue() {
        return dealedValue;
    }

    public void setDealedValue(String dealedValue) {
        this.dealedValue = dealedValue;
    }

    public String getAllName() {
        return allName;
    }

    public void setAllName(String allName) {
        this.allName = allName;
    }

    public String getRentBackName() {
        return rentBackName;
    }

    public void setRentBackName(String rentBackName) {
        this.rentBackName = rentBackName;
    }

    public String getRentBackValue() {
        return rentBackValue;
    }

    public void setRentBackValue(String rentBackValue) {
        this.rentBackValue = rentBackValue;
    }

    public String getRentBackSpellName() {
        return rentBackSpellName;
    }

    public void setRentBackSpellName(String rentBackSpellName) {
        this.rentBackSpellName = rentBackSpellName;
    }

    public String getRentBackSpellValue() {
        return rentBackSpellValue;
    }

    public void setRentBackSpellValue(String rentBackSpellValue) {
        this.rentBackSpellValue = rentBackSpellValue;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }
}
