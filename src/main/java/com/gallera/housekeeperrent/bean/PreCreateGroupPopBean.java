/*
 * Holds a countdown value, popup text and a date length, with plain accessors and no checks.
 */
package com.gallera.housekeeperrent.bean;

public class PreCreateGroupPopBean {
    /**
     * 倒计时
     */
    private int countDownValue;
    /**
     * 弹窗上的文案
     */
    private String desc;

    /**
     * Any int is stored as given, and 0 is both the default and a value that can be set.
     */
    private int dateLength;

    public int getCountDownValue() {
        return countDownValue;
    }

    public void setCountDownValue(int countDownValue) {
        this.countDownValue = countDownValue;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getDateLength() {
        return dateLength;
    }

    public void setDateLength(int dateLength) {
        this.dateLength = dateLength;
    }
}
