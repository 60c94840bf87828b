/*
 * Holds the detail of one configuration approval: the report, the requested goods and supplier,
 * the prices and the attached pictures. Every field is private and reached only through its getter
 * and setter.
 */
package com.garbevia.bean;

import java.util.List;

/**
 * 配置审批详情
 */

public class ConfigApprovalBean {

    /**
     * id : 10
     * reportStatus : 0
     */

    private long id;
    /**
     * This is an Integer rather than an int, so a missing status stays null and callers must check
     * before unboxing. id, by contrast, is a primitive long and defaults to 0.
     */
    private Integer reportStatus;
    private String hireContractCode;
    private String ratingAddress;

    private String reportDesc;
    private String reportReason;
    private String reportName;
    private String orderCode;
    private String dispatchOrderCode;

    /**
     * Applicant, status text, goods and supplier names are free text, passed in and out unchanged.
     */
    private String applyUserName;
    private String reportStatusDesc;
    private String goodsName;
    private String supplierName;
    private String applyTimeStr;
    /**
     * Every price, count, rate and day value is kept as a String, so nothing is computed here.
     * Callers must parse these values before any arithmetic and must handle null or malformed
     * text.
     */
    private String applyTotalPrice;
    /**
     * applyTotalPrice, approvalTotalPrice and realTotalPrice are stored side by side. The bean
     * never compares them or checks that they agree.
     */
    private String approvalTotalPrice;

    private String supplierTypeDesc;
    private String supplierTel;
    private String effectDays;
    private String reportSection;
    private String goodsUnit;

    private String purchaseSource;
    /**
     * taxPrice and taxRate are stored independently, and no check ties them to each other or to
     * the totals.
     */
    private String taxPrice;
    private String taxRate;
    private String applyDays;
    private String realTotalPrice;
    /**
     * The getter returns this exact list reference, so changes made through it change the bean.
     */
    private List<ImageUrl> reportPicList;
    private String applyRemark;
    private String goodsType;

    private String goodsCount;
    private String goodsRemark;
    private String approvalReason;
    private String supplierType;
    /**
     * The supplier fields (type, type description, city and phone) are set independently, and
     * nothing enforces that they agree.
     */
    private String supplierCity;

    /**
     * Returns 0 when no id was set, since the field is a primitive long.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * May return null. Unboxing the result into an int without a check throws
     * NullPointerException.
     */
    public Integer getReportStatus() {
        return reportStatus;
    }

    /**
     * Accepts null, which clears the status.
     */
    public void setReportStatus(Integer reportStatus) {
        this.reportStatus = reportStatus;
    }

    public String getHireContractCode() {
        return hireContractCode;
    }

    public void setHireContractCode(String hireContractCode) {
        this.hireContractCode = hireContractCode;
    }

    public String getApprovalReason() {
        return approvalReason;
    }

    public void setApprovalReason(String approvalReason) {
        this.approvalReason = approvalReason;
    }

    public String getSupplierTel() {
        return supplierTel;
    }

    public void setSupplierTel(String supplierTel) {
        this.supplierTel = supplierTel;
    }

    /**
     * Day counts such as effectDays and applyDays are text. To callers, "0", an empty string and
     * null are three different values.
     */
    public String getEffectDays() {
        return effectDays;
    }

    public String getSupplierTypeDesc() {
        return supplierTypeDesc;
    }

    public void setSupplierTypeDesc(String supplierTypeDesc) {
        this.supplierTypeDesc = supplierTypeDesc;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public void setEffectDays(String effectDays) {
        this.effectDays = effectDays;
    }

    public String getReportSection() {
        return reportSection;
    }

    public void setReportSection(String reportSection) {
        this.reportSection = reportSection;
    }

    public String getRatingAddress() {
        return ratingAddress;
    }

    public void setRatingAddress(String ratingAddress) {
        this.ratingAddress = ratingAddress;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * The application time is preformatted text. No date parsing or time-zone handling happens
     * here.
     */
    public String getApplyTimeStr() {
        return applyTimeStr;
    }

    public void setApplyTimeStr(String applyTimeStr) {
        this.applyTimeStr = applyTimeStr;
    }

    public String getApplyTotalPrice() {
        return applyTotalPrice;
    }

    public void setApplyTotalPrice(String applyTotalPrice) {
        this.applyTotalPrice = applyTotalPrice;
    }

    /**
     * Returns the approved total as raw text, possibly null.
     */
    public String getApprovalTotalPrice() {
        return approvalTotalPrice;
    }

    public void setApprovalTotalPrice(String approvalTotalPrice) {
        this.approvalTotalPrice = approvalTotalPrice;
    }

    public String getReportStatusDesc() {
        return reportStatusDesc;
    }

    public void setReportStatusDesc(String reportStatusDesc) {
        this.reportStatusDesc = reportStatusDesc;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getDispatchOrderCode() {
        return dispatchOrderCode;
    }

    public void setDispatchOrderCode(String dispatchOrderCode) {
        this.dispatchOrderCode = dispatchOrderCode;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getReportReason() {
        return reportReason;
    }

    public void setReportReason(String reportReason) {
        this.reportReason = reportReason;
    }

    public String getReportDesc() {
        return reportDesc;
    }

    public void setReportDesc(String reportDesc) {
        this.reportDesc = reportDesc;
    }

    public String getSupplierType() {
        return supplierType;
    }

    public void setSupplierType(String supplierType) {
        this.supplierType = supplierType;
    }

    public String getSupplierCity() {
        return supplierCity;
    }

    public void setSupplierCity(String supplierCity) {
        this.supplierCity = supplierCity;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsRemark() {
        return goodsRemark;
    }

    public void setGoodsRemark(String goodsRemark) {
        this.goodsRemark = goodsRemark;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getTaxPrice() {
        return taxPrice;
    }

    public void setTaxPrice(String taxPrice) {
        this.taxPrice = taxPrice;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public String getApplyDays() {
        return applyDays;
    }

    public void setApplyDays(String applyDays) {
        this.applyDays = applyDays;
    }

    public String getPurchaseSource() {
        return purchaseSource;
    }

    public void setPurchaseSource(String purchaseSource) {
        this.purchaseSource = purchaseSource;
    }

    public String getRealTotalPrice() {
        return realTotalPrice;
    }

    public void setRealTotalPrice(String realTotalPrice) {
        this.realTotalPrice = realTotalPrice;
    }

    /**
     * Returns the stored list, or null when none was set. No empty list is created here.
     */
    public List<ImageUrl> getReportPicList() {
        return reportPicList;
    }

    /**
     * Stores the caller's list as is, without copying it, so later edits to that list show through
     * this bean.
     */
    public void setReportPicList(List<ImageUrl> reportPicList) {
        this.reportPicList = reportPicList;
    }

    public String getApplyRemark() {
        return applyRemark;
    }

    public void setApplyRemark(String applyRemark) {
        this.applyRemark = applyRemark;
    }
}
