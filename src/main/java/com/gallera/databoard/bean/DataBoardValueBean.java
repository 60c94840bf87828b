/*
 * Holds one displayed value: a name, a middleValue string, a tips string and two int fields,
 * foreHead and isTips. Nothing here checks that isTips agrees with whether tips is set, because
 * both are stored independently and default to 0 and null.
 */
package com.gallera.databoard.bean;

public class DataBoardValueBean {

    private String middleValue;
    private String name;
    private String tips;
    private int foreHead;
    private int isTips;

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
