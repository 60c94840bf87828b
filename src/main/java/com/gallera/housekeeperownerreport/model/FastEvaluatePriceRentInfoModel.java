/*
 * Holds one row of rent figures, monthly and yearly rent, a vacancy period and a year number, all
 * as strings; its rows fill FastEvaluatePriceSignSolutionModel.rentInfoList.
 */
package com.gallera.housekeeperownerreport.model;

/**
 * 已废弃，不再使用
 */
@Deprecated
public class FastEvaluatePriceRentInfoModel {

    /**
     * monthRent : -
     * yearRent : 待定
     * vacancyPeriod :
     * yearNum :
     */

    private String monthRent;
    /**
     * Strings allow placeholders such as "-" and "待定" (pending) from the sample, so do not assume
     * a number.
     */
    private String yearRent;
    private String vacancyPeriod;
    private String yearNum;

    public String getMonthRent() {
        return monthRent;
    }

    public void setMonthRent(String monthRent) {
        this.monthRent = monthRent;
    }

    public String getYearRent() {
        return yearRent;
    }

    public void setYearRent(String yearRent) {
        this.yearRent = yearRent;
    }

    public String getVacancyPeriod() {
        return vacancyPeriod;
    }

    public void setVacancyPeriod(String vacancyPeriod) {
        this.vacancyPeriod = vacancyPeriod;
    }

    public String getYearNum() {
        return yearNum;
    }

    public void setYearNum(String yearNum) {
        this.yearNum = yearNum;
    }
}
