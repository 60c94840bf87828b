/*
 * Holds one data-board entry as plain fields with getters and setters: a name, a middleValue
 * string, a tips string, and two ints.
 */
package com.gallera.main.model;

public class DataBoardValueBean {

    private int foreHead;
    /**
     * isTips and tips are stored independently, so a nonzero isTips does not ensure tips is
     * non-null.
     */
    private int isTips;
    private String middleValue;
    private String name;
    private String tips;

    public int getForeHead() {
        return foreHead;
    }

    public void setForeHead(int foreHead) {
        this.foreHead = foreHead;
    }

    public int getIsTips() {
        return isTips;
    }

    public void setIsTips(int isTips) {
        this.isTips = isTips;
    }

    public String getMiddleValue() {
        return middleValue;
    }

    public void setMiddleValue(String middleValue) {
        this.middleValue = middleValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
