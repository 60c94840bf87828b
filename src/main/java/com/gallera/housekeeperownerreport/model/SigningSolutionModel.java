/*
 * Carries the amounts of one signing plan between layers as a plain bean with no logic: rents,
 * yearly rent growth, vacancy periods, contract length, repair funds, service rate and profit
 * figures. Every value, counts and percentages included, is kept as a String, so callers parse and
 * format them. No field is checked or derived from another here, so keeping related values in step
 * is up to whoever fills the bean.
 */
package com.gallera.housekeeperownerreport.model;

/**
 * 签约方案金额保存
 */
public class SigningSolutionModel {
    /**
     * 第一年租金
     */
    private String firstYearRent;

    /**
     * 房源年租金递增（%）
     */
    private String incrProp;

    /**
     * 最后一年租金
     */
    private String lastYearRent;

    /**
     * 总净利润
     */
    private String totalProfit;

    /**
     * 第一年空置期
     */
    private String vacancyPeriodFirst;

    /**
     * 之后每年空置期（天）
     */
    private String vacancyPeriodNot;

    /**
     * 年均空置期
     */
    private String yearAvgPeriod;

    /**
     * 签约几年（合同年数）
     */
    private String yearNum;

    /**
     * 合同月数
     */
    private String contractMonths;

    /**
     * 每年强制维修金额
     */
    private String yearRepairFund;

    /**
     * 房源服务费比例
     */
    private String serviceRate;

    /**
     * 总共强制维修金额
     */
    private String yearRepairFundTotal;

    /**
     * yearNum and contractMonths are set independently and nothing here converts one into the
     * other, so a 3-year plan needs the caller to set both "3" and the matching month count.
     */
    public String getYearNum() {
        return yearNum;
    }

    public void setYearNum(String yearNum) {
        this.yearNum = yearNum;
    }

    /**
     * 房源年利润率
     */
    private String propertyProfitRate;

    /**
     * propertyProfitRate is stored apart from totalProfit and netProfit; none of the three is
     * computed from the others in this class.
     */
    public String getPropertyProfitRate() {
        return propertyProfitRate;
    }

    public void setPropertyProfitRate(String propertyProfitRate) {
        this.propertyProfitRate = propertyProfitRate;
    }

    public String getFirstYearRent() {
        return firstYearRent;
    }

    public void setFirstYearRent(String firstYearRent) {
        this.firstYearRent = firstYearRent;
    }

    public String getIncrProp() {
        return incrProp;
    }

    public void setIncrProp(String incrProp) {
        this.incrProp = incrProp;
    }

    public String getLastYearRent() {
        return lastYearRent;
    }

    public void setLastYearRent(String lastYearRent) {
        this.lastYearRent = lastYearRent;
    }

    public String getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(String totalProfit) {
        this.totalProfit = totalProfit;
    }

    public String getVacancyPeriodFirst() {
        return vacancyPeriodFirst;
    }

    public void setVacancyPeriodFirst(String vacancyPeriodFirst) {
        this.vacancyPeriodFirst = vacancyPeriodFirst;
    }

    public String getVacancyPeriodNot() {
        return vacancyPeriodNot;
    }

    public void setVacancyPeriodNot(String vacancyPeriodNot) {
        this.vacancyPeriodNot = vacancyPeriodNot;
    }

    public String getYearAvgPeriod() {
        return yearAvgPeriod;
    }

    public void setYearAvgPeriod(String yearAvgPeriod) {
        this.yearAvgPeriod = yearAvgPeriod;
    }

    public String getContractMonths() {
        return contractMonths;
    }

    public void setContractMonths(String contractMonths) {
        this.contractMonths = contractMonths;
    }

    public String getYearRepairFund() {
        return yearRepairFund;
    }

    public void setYearRepairFund(String yearRepairFund) {
        this.yearRepairFund = yearRepairFund;
    }

    /**
     * The backing field netProfit is declared below its accessors, which Java allows; like every
     * other field it starts as null.
     */
    public String getNetProfit() {
        return netProfit;
    }

    public void setNetProfit(String netProfit) {
        this.netProfit = netProfit;
    }

    private String netProfit;

    public String getServiceRate() {
        return serviceRate;
    }

    public void setServiceRate(String serviceRate) {
        this.serviceRate = serviceRate;
    }

    /**
     * yearRepairFundTotal is stored as given, not summed here from yearRepairFund and yearNum.
     */
    public String getYearRepairFundTotal() {
        return yearRepairFundTotal;
    }

    public void setYearRepairFundTotal(String yearRepairFundTotal) {
        this.yearRepairFundTotal = yearRepairFundTotal;
    }
}
