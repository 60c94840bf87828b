/*
 * Describes one entry of a recent-days picker: nearDay is the int value sent on requests,
 * nearDayDesc is its label and check is its selected state, which starts false; nothing here keeps
 * only one entry checked.
 */
package com.gallera.housekeeperrent.bean;

public class ClueSelectDayData {
    /**
     * 最近天数接口传值
     */
    private int nearDay;
    /**
     * 最近天数显示描述
     */
    private String nearDayDesc;
    /**
     * 日期列表是否选中
     */
    private boolean check;

    public int getNearDay() {
        return nearDay;
    }

    public void setNearDay(int nearDay) {
        this.nearDay = nearDay;
    }

    public String getNearDayDesc() {
        return nearDayDesc;
    }

    public void setNearDayDesc(String nearDayDesc) {
        this.nearDayDesc = nearDayDesc;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
