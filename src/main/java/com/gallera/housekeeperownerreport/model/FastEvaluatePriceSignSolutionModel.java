/*
 * Describes one signing solution: a title and tag, total and daily average profit, a yearly repair
 * fund and contract length, plus a list of per-year rent rows. All values are strings passed
 * through as received; nothing totals the rent rows or derives the daily average from the total.
 */
package com.gallera.housekeeperownerreport.model;

import java.util.List;

/**
 * 已弃用
 */

@Deprecated
public class FastEvaluatePriceSignSolutionModel {

    /**
     * title : 签二年委托费用分成，不加收二年
     * tag :
     * totalProfit :
     * dayAvgProfit :
     * yearRepairFund :
     * contractMonths :
     * rentInfoList : [{"monthRent":"-","yearRent":"待定","vacancyPeriod":"","yearNum":""},{"monthRent":"-","yearRent":"待定","vacancyPeriod":"","yearNum":""}]
     */

    private String title;
    private String tag;
    private String totalProfit;
    private String dayAvgProfit;
    private String yearRepairFund;
    /**
     * Contract length is text, so convert it before using it as a month count.
     */
    private String contractMonths;
    /**
     * In the sample each row holds only placeholder values, so the list can be present while
     * carrying no usable figures; it is null until set.
     */
    private List<FastEvaluatePriceRentInfoModel> rentInfoList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(String totalProfit) {
        this.totalProfit = totalProfit;
    }

    public String getDayAvgProfit() {
        return dayAvgProfit;
    }

    public void setDayAvgProfit(String dayAvgProfit) {
        this.dayAvgProfit = dayAvgProfit;
    }

    public String getYearRepairFund() {
        return yearRepairFund;
    }

    public void setYearRepairFund(String yearRepairFund) {
        this.yearRepairFund = yearRepairFund;
    }

    public String getContractMonths() {
        return contractMonths;
    }

    public void setContractMonths(String contractMonths) {
        this.contractMonths = contractMonths;
    }

    public List<FastEvaluatePriceRentInfoModel> getRentInfoList() {
        return rentInfoList;
    }

    public void setRentInfoList(List<FastEvaluatePriceRentInfoModel> rentInfoList) {
        this.rentInfoList = rentInfoList;
    }
}
