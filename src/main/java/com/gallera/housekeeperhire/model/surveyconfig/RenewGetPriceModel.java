/*
 * Carries the state of a price quote: its status, approval result, order id, the times of each
 * step and the total configuration cost, all held as Strings. It implements Serializable, so Java
 * serialization can write it, and all its fields are Strings, which serialize.
 */
package com.gallera.housekeeperhire.model.surveyconfig;

import java.io.Serializable;

public class RenewGetPriceModel implements Serializable {
    /**
     * Status codes are Strings, so compare them with quoteStatus using equals and not ==; a
     * quoteStatus that matches neither, or is null, fits no named state here.
     */
    public static final String STATUS_APPROVING = "1";
    public static final String STATUS_FINISH = "2";

    private String quoteStatus;
    private String approveResult;
    private String quoteOrderId;
    /**
     * The time fields are plain Strings, so this class checks no date format and no order between
     * the steps.
     */
    private String submitApproveTime;//申请价格审批时间
    private String getConfigurationTime;//获取配置时间
    private String rentPriceTime;//报价分析时间
    private String receivePriceTime;//财务审批通过时间
    /**
     * The total cost is a String, so any arithmetic needs parsing by the caller, which must handle
     * null or non-numeric text.
     */
    private String configTotalCost;//配置总费用


    public String getQuoteStatus() {
        return quoteStatus;
    }

    public void setQuoteStatus(String quoteStatus) {
        this.quoteStatus = quoteStatus;
    }

    public String getApproveResult() {
        return approveResult;
    }

    public void setApproveResult(String approveResult) {
        this.approveResult = approveResult;
    }

    public String getQuoteOrderId() {
        return quoteOrderId;
    }

    public void setQuoteOrderId(String quoteOrderId) {
        this.quoteOrderId = quoteOrderId;
    }

    public String getSubmitApproveTime() {
        return submitApproveTime;
    }

    public void setSubmitApproveTime(String submitApproveTime) {
        this.submitApproveTime = submitApproveTime;
    }

    public String getGetConfigurationTime() {
        return getConfigurationTime;
    }

    public void setGetConfigurationTime(String getConfigurationTime) {
        this.getConfigurationTime = getConfigurationTime;
    }

    public String getRentPriceTime() {
        return rentPriceTime;
    }

    public void setRentPriceTime(String rentPriceTime) {
        this.rentPriceTime = rentPriceTime;
    }

    public String getReceivePriceTime() {
        return receivePriceTime;
    }

    public void setReceivePriceTime(String receivePriceTime) {
        this.receivePriceTime = receivePriceTime;
    }

    public String getConfigTotalCost() {
        return configTotalCost;
    }

    public void setConfigTotalCost(String configTotalCost) {
        this.configTotalCost = configTotalCost;
    }
}
