/*
 * Holds one renovation payment quote as text fields: pay type code and name, instalment amounts,
 * count and discounts, version strings, loan bank details, monthly rent, and extended-insurance
 * amount, years and version. It also keeps a list of instalment details and one share-years
 * object, both typed from other models. The getters and setters only store and return values, with
 * no parsing or checks.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable with no declared serialVersionUID, so the id comes from the class shape
 * and changes when members are added or removed. Serializing an instance also needs the objects
 * held in details and shareYears to be serializable.
 */
public class RenovationQuote implements Serializable {
    /**
     * 付款方式代码
     */
    private String decoratePayType;
    /*
     * 付款方式名称
     */
    private String decoratePayName;
    /**
     * 分期优惠大金额
     */
    private String discountPrice;
    /**
     * 分期实际支付金额
     */
    private String actuallyAmount;
    /**
     * 分期数
     */
    private String periods;
    /**
     * 分期月还款金额
     */
    private String repaymentMonthly;
    /**
     * 分期优惠值
     */
    private String originalDiscount;
    /**
     * 分期优惠折扣
     */
    private String discount;
    /**
     * 分期版本号
     */
    private String decorateVersion;

    /**
     * 月租
     */
    private String monthlyRent;

    /**
     * 分期详情
     */
    private List<RenovationQuoteVo.ExtendDetail> details;

    /**
     * The only field without a comment. It holds a nested ShareYearInfo from the price-change
     * model, and the getter returns that same object rather than a copy.
     */
    private PriceChangeQuoteModel.ShareYearInfo shareYears;

    /**
     * 装修贷bankCode
     */
    private String bankCode;

    /**
     * 装修贷bankName
     */
    private String bankName;

    /**
     * 描述
     */
    private String interestDescription;

    /**
     * 保险金额
     */
    private String extendedInsuranceAmount;

    /**
     * 保险年限
     */
    private String extendedInsuranceYears;

    /**
     * 延保版本
     */
    private String extendedPackageVersion;

    /**
     * Accessors are grouped below all the fields. Each one reads or writes exactly one field and
     * does nothing else.
     */
    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getInterestDescription() {
        return interestDescription;
    }

    public void setInterestDescription(String interestDescription) {
        this.interestDescription = interestDescription;
    }

    public String getDecoratePayType() {
        return decoratePayType;
    }

    public void setDecoratePayType(String decoratePayType) {
        this.decoratePayType = decoratePayType;
    }

    public String getDecoratePayName() {
        return decoratePayName;
    }

    public void setDecoratePayName(String decoratePayName) {
        this.decoratePayName = decoratePayName;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getActuallyAmount() {
        return actuallyAmount;
    }

    public void setActuallyAmount(String actuallyAmount) {
        this.actuallyAmount = actuallyAmount;
    }

    public String getPeriods() {
        return periods;
    }

    public void setPeriods(String periods) {
        this.periods = periods;
    }

    public String getRepaymentMonthly() {
        return repaymentMonthly;
    }

    public void setRepaymentMonthly(String repaymentMonthly) {
        this.repaymentMonthly = repaymentMonthly;
    }

    public String getOriginalDiscount() {
        return originalDiscount;
    }

    public void setOriginalDiscount(String originalDiscount) {
        this.originalDiscount = originalDiscount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getMonthlyRent() {
        return monthlyRent;
    }

    public void setMonthlyRent(String monthlyRent) {
        this.monthlyRent = monthlyRent;
    }

    public String getDecorateVersion() {
        return decorateVersion;
    }

    public void setDecorateVersion(String decorateVersion) {
        this.decorateVersion = decorateVersion;
    }

    public String getExtendedInsuranceAmount() {
        return extendedInsuranceAmount;
    }

    public void setExtendedInsuranceAmount(String extendedInsuranceAmount) {
        this.extendedInsuranceAmount = extendedInsuranceAmount;
    }

    public String getExtendedInsuranceYears() {
        return extendedInsuranceYears;
    }

    public void setExtendedInsuranceYears(String extendedInsuranceYears) {
        this.extendedInsuranceYears = extendedInsuranceYears;
    }

    public String getExtendedPackageVersion() {
        return extendedPackageVersion;
    }

    public void setExtendedPackageVersion(String extendedPackageVersion) {
        this.extendedPackageVersion = extendedPackageVersion;
    }

    /**
     * Returns the stored list reference, or null if none was set. Callers that change it change
     * this quote's details.
     */
    public List<RenovationQuoteVo.ExtendDetail> getDetails() {
        return details;
    }

    public void setDetails(List<RenovationQuoteVo.ExtendDetail> details) {
        this.details = details;
    }

    public PriceChangeQuoteModel.ShareYearInfo getShareYears() {
        return shareYears;
    }

    /**
     * Stores the reference as given, including null. No check ties it to the periods or details
     * values.
     */
    public void setShareYears(PriceChangeQuoteModel.ShareYearInfo shareYears) {
        this.shareYears = shareYears;
    }
}
