/*
 * Describes one meter in a hand-over: identity, category and status, readings and balances,
 * payment method and cycle, unit pricing, photo URL lists with local picture lists beside them,
 * and limits on how many photos each list takes. Most fields are public and also have trivial
 * accessors, so writing a field directly and calling its setter are equivalent. A few description
 * strings are private and reachable only through their accessors. Nothing here computes or checks
 * values.
 */
package com.zaldevex.bean;

import java.util.List;

/**
 * @desc 交接电表
 */
public class DeliveryReleaseMeterModel {
    /**
     * Primitive ints default to 0 when unset, so an id of 0 cannot be told apart from a missing
     * one.
     */
    public int auditId;                 // 审核ID
    public int id;                      // 交接拆表表ID
    public int isAdvancePay;            // 是否垫付：向下0、1
    /**
     * Readings and balances use Number, which may hold an Integer, Long or Double depending on how
     * it was set, and is null when absent. Callers must null-check before calling intValue or
     * doubleValue.
     */
    public Number beforeBalance;        // 交接前余额
    public Number displayNum;           // 显度
    public List<String> displayNumPic;  // 显度图片List
    /**
     * Local picture list kept beside the displayNumPic URL list; no accessor or code here keeps
     * the two in step.
     */
    public List<DisplayNumPicModel> displayNumPicLocal;
    public Number displayBalance;       // 本期返还余额
    public Number ownerPayedDisplayNum; // 业主补缴显度
    public Number payedDisplayNum;      // 公司垫付显度
    public List<String> payedPicUrls;   // 公司垫付图片List
    /**
     * Local counterpart of payedPicUrls, likewise with no accessor and no syncing.
     */
    public List<DisplayNumPicModel> payedPicUrlsLocal;
    public String meterCategory;        // 电表分类 electric-电 gas-气 water-水
    public String meterCode;            // 电表编号
    public String meterStatus;          // 电表状态
    public String meterStatusName;
    public String meterName;            // 电表名字
    public String propertyCompanyName;  // 物业公司名字
    public String propertyCompanyPhone; // 物业公司电话
    public String payWay;               // 抄表方式 1.手抄 2.业主代抄  3.政府集中抄表
    public String paymentAccount;       // 缴费账户：快捷缴费字段
    public String paymentCycleName;     // 缴费周期：水电对应月，气对应年
    public String paymentCycleCode;
    public String remark;               // 备注
    public String isPublicAccount;      // 是否对公  Y or N
    /**
     * Held as a String even though it is an amount, unlike the Number balance fields, so
     * arithmetic on it needs parsing first.
     */
    public String settlementAmount;     // 本期应补公司金额(人民币) 根据不同抄表方式算出来

    public Number beforeNum;            // 上次底度
    public String unit;                 // 结算单位(天-day 月-month 年-year)
    public Number unitPrice;            // 单价
    public String companyUnitCode;      // 单位编码
    public String companyUnitName;
    /**
     * These private description strings are only set through their setters; nothing in this class
     * builds them from the values they describe.
     */
    private String displayNumPicDesc;       // 公司垫付显度值在未满足上传图片条件时的描述
    private String isAdvancePayDesc;        // 是否垫付：在抽离组件后未满足条件时提示信息
    private String payedPicUrlsDesc;        // 公司垫付图片在未满足上传图片条件时的描述
    private String unitPriceDesc;           // 显示单价和结算单位拼出来的一串字
    private String settlementAmountDesc;    // 本期应补公司金额(人民币) 根据不同抄表方式算出来 拼好的一串汉字
    /**
     * Public with no accessor pair, unlike most neighbouring fields.
     */
    public String deliveryDescUrl;      // 交接描述地址

    //----------------------------------------

    public int minDisplayPicNum;        // 显度图片默认最少
    /**
     * Photo count limits are plain ints with no accessors, defaulting to 0 when unset. Nothing
     * here checks that a minimum does not exceed its maximum.
     */
    public int maxDisplayPicNum;        // 显度图片默认最多
    public int minPayedPicNum;          // 公司垫付图片默认最少
    public int maxPayedPicNum;          // 公司垫付图片默认最多

    public int getAuditId() {
        return auditId;
    }

    public void setAuditId(int auditId) {
        this.auditId = auditId;
    }

    public Number getBeforeBalance() {
        return beforeBalance;
    }

    public void setBeforeBalance(Number beforeBalance) {
        this.beforeBalance = beforeBalance;
    }

    public Number getBeforeNum() {
        return beforeNum;
    }

    public void setBeforeNum(Number beforeNum) {
        this.beforeNum = beforeNum;
    }

    public String getCompanyUnitCode() {
        return companyUnitCode;
    }

    public void setCompanyUnitCode(String companyUnitCode) {
        this.companyUnitCode = companyUnitCode;
    }

    public String getCompanyUnitName() {
        return companyUnitName;
    }

    public void setCompanyUnitName(String companyUnitName) {
        this.companyUnitName = companyUnitName;
    }

    public Number getDisplayBalance() {
        return displayBalance;
    }

    public void setDisplayBalance(Number displayBalance) {
        this.displayBalance = displayBalance;
    }

    public Number getDisplayNum() {
        return displayNum;
    }

    public void setDisplayNum(Number displayNum) {
        this.displayNum = displayNum;
    }

    /**
     * Returns the live URL list, so changes made through it alter this meter's stored photos.
     */
    public List<String> getDisplayNumPic() {
        return displayNumPic;
    }

    /**
     * Stores the list reference without copying it.
     */
    public void setDisplayNumPic(List<String> displayNumPic) {
        this.displayNumPic = displayNumPic;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the raw int. The field comment gives 0 and 1 as the values, but any int can be
     * stored through setIsAdvancePay.
     */
    public int getIsAdvancePay() {
        return isAdvancePay;
    }

    public void setIsAdvancePay(int isAdvancePay) {
        this.isAdvancePay = isAdvancePay;
    }

    /**
     * Compare the result against the strings "Y" and "N"; a null or any other value is returned
     * unchanged.
     */
    public String getIsPublicAccount() {
        return isPublicAccount;
    }

    public void setIsPublicAccount(String isPublicAccount) {
        this.isPublicAccount = isPublicAccount;
    }

    public String getMeterCategory() {
        return meterCategory;
    }

    public void setMeterCategory(String meterCategory) {
        this.meterCategory = meterCategory;
    }

    public String getMeterCode() {
        return meterCode;
    }

    public void setMeterCode(String meterCode) {
        this.meterCode = meterCode;
    }

    public String getMeterName() {
        return meterName;
    }

    public void setMeterName(String meterName) {
        this.meterName = meterName;
    }

    public String getMeterStatus() {
        return meterStatus;
    }

    public void setMeterStatus(String meterStatus) {
        this.meterStatus = meterStatus;
    }

    public String getMeterStatusName() {
        return meterStatusName;
    }

    public void setMeterStatusName(String meterStatusName) {
        this.meterStatusName = meterStatusName;
    }

    public Number getOwnerPayedDisplayNum() {
        return ownerPayedDisplayNum;
    }

    public void setOwnerPayedDisplayNum(Number ownerPayedDisplayNum) {
        this.ownerPayedDisplayNum = ownerPayedDisplayNum;
    }

    /**
     * Returns the method code as a String such as "1", "2" or "3"; no mapping to a name is done
     * here.
     */
    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    /**
     * Company-paid reading, kept separate from ownerPayedDisplayNum; the two are independent
     * Number values with no relation enforced here.
     */
    public Number getPayedDisplayNum() {
        return payedDisplayNum;
    }

    public void setPayedDisplayNum(Number payedDisplayNum) {
        this.payedDisplayNum = payedDisplayNum;
    }

    public List<String> getPayedPicUrls() {
        return payedPicUrls;
    }

    public void setPayedPicUrls(List<String> payedPicUrls) {
        this.payedPicUrls = payedPicUrls;
    }

    public String getPaymentAccount() {
        return paymentAccount;
    }

    public void setPaymentAccount(String paymentAccount) {
        this.paymentAccount = paymentAccount;
    }

    public String getPaymentCycleCode() {
        return paymentCycleCode;
    }

    public void setPaymentCycleCode(String paymentCycleCode) {
        this.paymentCycleCode = paymentCycleCode;
    }

    public String getPaymentCycleName() {
        return paymentCycleName;
    }

    public void setPaymentCycleName(String paymentCycleName) {
        this.paymentCycleName = paymentCycleName;
    }

    public String getPropertyCompanyName() {
        return propertyCompanyName;
    }

    public void setPropertyCompanyName(String propertyCompanyName) {
        this.propertyCompanyName = propertyCompanyName;
    }

    public String getPropertyCompanyPhone() {
        return propertyCompanyPhone;
    }

    public void setPropertyCompanyPhone(String propertyCompanyPhone) {
        this.propertyCompanyPhone = propertyCompanyPhone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSettlementAmount() {
        return settlementAmount;
    }

    public void setSettlementAmount(String settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    /**
     * Returns the Number as stored, possibly null, so unboxing it without a check can throw
     * NullPointerException.
     */
    public Number getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Number unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * Returns whatever text was last set; it is not recomputed when unitPrice or unit changes.
     */
    public String getUnitPriceDesc() {
        return unitPriceDesc;
    }

    public void setUnitPriceDesc(String unitPriceDesc) {
        this.unitPriceDesc = unitPriceDesc;
    }

    public String getIsAdvancePayDesc() {
        return isAdvancePayDesc;
    }

    public void setIsAdvancePayDesc(String isAdvancePayDesc) {
        this.isAdvancePayDesc = isAdvancePayDesc;
    }

    /**
     * Like unitPriceDesc, this text is not refreshed when settlementAmount changes.
     */
    public String getSettlementAmountDesc() {
        return settlementAmountDesc;
    }

    public void setSettlementAmountDesc(String settlementAmountDesc) {
        this.settlementAmountDesc = settlementAmountDesc;
    }

    public String getDisplayNumPicDesc() {
        return displayNumPicDesc;
    }

    public void setDisplayNumPicDesc(String displayNumPicDesc) {
        this.displayNumPicDesc = displayNumPicDesc;
    }

    public String getPayedPicUrlsDesc() {
        return payedPicUrlsDesc;
    }

    public void setPayedPicUrlsDesc(String payedPicUrlsDesc) {
        this.payedPicUrlsDesc = payedPicUrlsDesc;
    }
}
