/*
 * Holds one signing term's figures: base receivable and base received rents, the total signing
 * years and amount, and a per-year detail list, with all prices as Strings.
 */
package com.gallera.housekeeperhire.model;

import java.util.List;

public class SignYearModel {
    /**
     * The price fields are text, so they need parsing before any sum or comparison.
     */
    private String baseReceivePrice;//套餐基准应收租金 基准入账租金
    private String baseRealReceivePrice;//基准实收租金
    private String signYear;//总签
    private String signPrice;//总签金额
    /**
     * The list is stored and returned by reference, so callers that edit it change this model's
     * data; it is null until set.
     */
    private List<ConfigurationDetailBean.SignYearVo.YearMoreDetailList> yearMoreDetailList;//年限

    public String getBaseReceivePrice() {
        return baseReceivePrice;
    }

    public void setBaseReceivePrice(String baseReceivePrice) {
        this.baseReceivePrice = baseReceivePrice;
    }

    public String getBaseRealReceivePrice() {
        return baseRealReceivePrice;
    }

    public void setBaseRealReceivePrice(String baseRealReceivePrice) {
        this.baseRealReceivePrice = baseRealReceivePrice;
    }

    public List<ConfigurationDetailBean.SignYearVo.YearMoreDetailList> getYearMoreDetailList() {
        return yearMoreDetailList;
    }

    public void setYearMoreDetailList(List<ConfigurationDetailBean.SignYearVo.YearMoreDetailList> yearMoreDetailList) {
        this.yearMoreDetailList = yearMoreDetailList;
    }

    public String getSignYear() {
        return signYear;
    }

    public void setSignYear(String signYear) {
        this.signYear = signYear;
    }

    public String getSignPrice() {
        return signPrice;
    }

    public void setSignPrice(String signPrice) {
        this.signPrice = signPrice;
    }
}
