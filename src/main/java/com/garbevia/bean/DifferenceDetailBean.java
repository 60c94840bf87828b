/*
 * Holds a cost-difference detail: rates and amounts as preformatted text, a penalty title and
 * amount, and the quotation items behind them.
 */
package com.garbevia.bean;

import java.util.List;

/**
 * desc 费用差异的详情bean
 */

public class DifferenceDetailBean {


    /**
     * differentRate : 16.11%
     * originEstimateMoney : 7.17万元
     * punishTitle : 超过最大延期时间10天，扣除100%服务费。
     * estimatePunishMoney : 0.52万元
     * estimateDifferentMoney : 0.62万元
     * totalDifferentNums : 0.00
     * quotationItems : [{"name":"服务费","quotationFee":"44685.7","payFee":"35194.0","differentFee":"9491.7","costNoteType":1},{"name":"木龙骨铺设","quotationFee":"1500","payFee":"1500","differentFee":"0","costNoteType":2},{"name":"纸面石膏板墙（顶）面","quotationFee":"1450.27","payFee":"1450.27","differentFee":"0","costNoteType":2},{"name":"石膏板面刷仿瓷涂料","quotationFee":"1000","payFee":"1000","differentFee":"0","costNoteType":2},{"name":"墙（顶）面腻子","quotationFee":"2583","payFee":"2583","differentFee":"0","costNoteType":2},{"name":"墙（顶）面刷漆","quotationFee":"800","payFee":"800","differentFee":"0","costNoteType":2},{"name":"平米石膏同款吊顶9.68平米，高度2500","quotationFee":"6200","payFee":"6200","differentFee":"0","costNoteType":3},{"name":"新建吊顶造型，腻子批嵌刷漆","quotationFee":"2","payFee":"2","differentFee":"0","costNoteType":4},{"name":"更换门厅顶吊顶，包含吊顶拆除","quotationFee":"7500","payFee":"7500","differentFee":"0","costNoteType":4}]
     * estimateDifferentNums : 0.00
     * estimateDiffentRate : 16.11%
     * estimateSumMoney : 7.17万元
     */

    private String differentRate;
    /**
     * As the sample shows, amounts such as this one arrive with their units already in the text.
     * They suit display, and the units must be stripped before any arithmetic.
     */
    private String originEstimateMoney;
    private String punishTitle;
    private String estimatePunishMoney;
    /**
     * The sample also has estimateDifferentNums, estimateDiffentRate and estimateSumMoney, but
     * this class has no field for them, so their values have nowhere to be stored.
     */
    private String estimateDifferentMoney;
    /**
     * This is text, shown as 0.00 in the sample.
     */
    private String totalDifferentNums;
    /**
     * In the sample, each item's differentFee equals quotationFee minus payFee: for example
     * 44685.7 - 35194.0 = 9491.7, and 1500 - 1500 = 0. This class stores the items as given and
     * computes none of these values.
     */
    private List<QuotationItemBean> quotationItems;

    public String getPunishTitle() {
        return punishTitle;
    }

    public void setPunishTitle(String punishTitle) {
        this.punishTitle = punishTitle;
    }

    public String getEstimatePunishMoney() {
        return estimatePunishMoney;
    }

    public void setEstimatePunishMoney(String estimatePunishMoney) {
        this.estimatePunishMoney = estimatePunishMoney;
    }

    public String getTotalDifferentNums() {
        return totalDifferentNums;
    }

    public void setTotalDifferentNums(String totalDifferentNums) {
        this.totalDifferentNums = totalDifferentNums;
    }

    public String getEstimateDifferentMoney() {
        return estimateDifferentMoney;
    }

    public void setEstimateDifferentMoney(String estimateDifferentMoney) {
        this.estimateDifferentMoney = estimateDifferentMoney;
    }



    public String getOriginEstimateMoney() {
        return originEstimateMoney;
    }

    public void setOriginEstimateMoney(String originEstimateMoney) {
        this.originEstimateMoney = originEstimateMoney;
    }

    /**
     * The rate is text that still contains its percent sign, as in the sample.
     */
    public String getDifferentRate() {
        return differentRate;
    }

    public void setDifferentRate(String differentRate) {
        this.differentRate = differentRate;
    }


    /**
     * Returns the stored list itself, or null if none was set.
     */
    public List<QuotationItemBean> getQuotationItems() {
        return quotationItems;
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setQuotationItems(List<QuotationItemBean> quotationItems) {
        this.quotationItems = quotationItems;
    }
}
