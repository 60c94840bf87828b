/*
 * Holds a monthly rent range as two strings, minimum and maximum; the sample has both empty, so
 * neither is guaranteed to be a number.
 */
package com.gallera.housekeeperownerreport.model;

/**
 * 收益相关内容(只统计没有邦租数量 - 邦租对应的下方的租金预估列表)
 */

public class FastEvaluatePriceHouseProfitModel {
    /**
     * fastMonthMaxRent :
     * fastMonthMinRent :
     */

    private String fastMonthMinRent;
    /**
     * Nothing checks that the maximum is not below the minimum.
     */
    private String fastMonthMaxRent;

    public String getFastMonthMinRent() {
        return fastMonthMinRent;
    }

    public void setFastMonthMinRent(String fastMonthMinRent) {
        this.fastMonthMinRent = fastMonthMinRent;
    }

    public String getFastMonthMaxRent() {
        return fastMonthMaxRent;
    }

    public void setFastMonthMaxRent(String fastMonthMaxRent) {
        this.fastMonthMaxRent = fastMonthMaxRent;
    }
}
