package com.gallera.main.model;

/**
 * OKR路由参数里的月份
 */
public class OkrParseBean {
    private String month;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

}
