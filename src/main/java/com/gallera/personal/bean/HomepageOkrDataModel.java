package com.gallera.personal.bean;

/**
 * 我的OKR：当前月份
 */
public class HomepageOkrDataModel {
    private String month;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

}
