/*
 * Holds a renovation price quote as plain data. The top-level object carries page-wide flags,
 * prices and links, plus a list of payment options. Each payment option nests bank products and
 * their per-term rows, extended-warranty rows, discount activities and rental-installment display
 * settings. Every member is a field with a plain getter and setter, so there is no validation,
 * calculation or required call order here, and whoever builds the object sets every value.
 * Amounts, codes and counts stay as the strings supplied, and lists are held by reference, so
 * changes made through a returned list show up in the object that holds it.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of the quote. In a new instance every object field is null and both int flags are 0, which
 * the flag comments define as not shown.
 */
public class RenovationQuoteVo {

    /**
     * 产品列表
     */
    private List<DecoratePayType> decoratePayType;

    /**
     * 产品数量对应的版本,对应ProductVersionV1，ProductVersionV2
     */
    private String productVersion;

    /**
     * 活动提示文案
     */
    private String activityTips;

    /**
     * 原价
     */
    private String originalPrice;

    /**
     * 更新测量按钮展示标识,0:不展示。1:展示
     */
    private int updateMeasureFlag;

    /**
     * 修改改造项按钮展示标识,0:不展示。1:展示
     */
    private int modifyMeasureFlag;

    /**
     * 类型是整装才会有,其他的不返回
     */
    private String imageUrl;

    /**
     * Stored and returned unchanged; nothing here checks that it is a URL, and it is separate from
     * the loadUrl of each ProductDetail.
     */
    private  String  loadUrl;

    /**
     * 总计价格
     */
    private String configTotalCost;

    public String getProductVersion() {
        return productVersion;
    }

    /**
     * Any string is accepted; nothing here checks it against the version names listed above.
     */
    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public String getActivityTips() {
        return activityTips;
    }

    public void setActivityTips(String activityTips) {
        this.activityTips = activityTips;
    }

    /**
     * Kept as display text, so its formatting, such as the number of decimal places, is whatever
     * the caller supplied.
     */
    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    /**
     * Returns 0 until set, because an int field starts at 0; only 0 and 1 are described, but the
     * setter accepts any int.
     */
    public int getUpdateMeasureFlag() {
        return updateMeasureFlag;
    }

    public void setUpdateMeasureFlag(int updateMeasureFlag) {
        this.updateMeasureFlag = updateMeasureFlag;
    }

    public int getModifyMeasureFlag() {
        return modifyMeasureFlag;
    }

    public void setModifyMeasureFlag(int modifyMeasureFlag) {
        this.modifyMeasureFlag = modifyMeasureFlag;
    }

    /**
     * Returns the stored list itself, not a copy, or null when never set; adding or removing
     * elements through it changes this quote.
     */
    public List<DecoratePayType> getDecoratePayType() {
        return decoratePayType;
    }

    /**
     * Null unless set; the field comment limits it to the whole-package type, but nothing here
     * enforces that.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible through this
     * quote.
     */
    public void setDecoratePayType(List<DecoratePayType> decoratePayType) {
        this.decoratePayType = decoratePayType;
    }

    public String getLoadUrl() {
        return loadUrl;
    }

    public void setLoadUrl(String loadUrl) {
        this.loadUrl = loadUrl;
    }

    /**
     * Text as supplied; nothing here derives it from the payment options' amounts.
     */
    public String getConfigTotalCost() {
        return configTotalCost;
    }

    public void setConfigTotalCost(String configTotalCost) {
        this.configTotalCost = configTotalCost;
    }

    /**
     * One payment option shown as a button. ALLPAY and LOANPAY match the codes listed on
     * buttonCode; all three constants are strings, so compare them with equals rather than ==.
     */
    public static class DecoratePayType implements Serializable{
        /**
         * 全款
         */
        public static final String ALLPAY = "1";

        /**
         * 分期
         */
        public static final String LOANPAY = "2";

        /**
         * 租金分期
         */
        public static final String INSTALLMENTPAY = "4";

        /**
         * 头部是否展示选中
         */
        private boolean isCheck;

        /**
         * 按钮name
         */
        private String buttonName;

        /**
         * 按钮code，全款是1，分期是2
         */
        private String buttonCode;

        /**
         * 头部展示内容（和餐安贷家居安居产品+促销文案）
         */
        private String buttonTag;

        /**
         * 整装版本
         */
        private String decorateVersion;

        /**
         * 全款价格
         */
        private String actuallyAmount;

        /**
         * 折扣后原价
         */
        private String configDiscountCost;

        /**
         * 管家延保（含增值税）
         */
        private String extendedInsuranceAmount;

        /**
         * 管家延保（延长 X 年）
         */
        private String extendedInsuranceYears;

        /**
         * 管家延保版本标识(1,3)（1：延保 3：延保3年）
         */
        private String extendedPackageVersion;

        /**
         * 整装（含增值）
         */
        private String decorateQuoteAmount;

        /**
         * 整装延保版本明细，周期
         */
        private List<ExtendDetail> details;

        /**
         * Per-bank financing offers for this option, each with its own list of term rows.
         */
        private List<ProductDetail> productDetails;

        /**
         * Discount activities attached to this option; each element is one activity record despite
         * the List in its type name.
         */
        private List<GainActivityInfoList> gainActivityInfoList;

        /**
         * Rental-installment display settings for this option; null until set.
         */
        private InstallmentRents installmentRents;


        /**
         * Returned by reference, or null when never set.
         */
        public List<ProductDetail> getProductDetails() {
            return productDetails;
        }

        public void setProductDetails(List<ProductDetail> productDetails) {
            this.productDetails = productDetails;
        }

        public List<GainActivityInfoList> getGainActivityInfoList() {
            return gainActivityInfoList;
        }

        public void setGainActivityInfoList(List<GainActivityInfoList> gainActivityInfoList) {
            this.gainActivityInfoList = gainActivityInfoList;
        }

        /**
         * Discounted cost as text, kept separately from actuallyAmount; nothing here relates the
         * two.
         */
        public String getConfigDiscountCost() {
            return configDiscountCost;
        }

        public void setConfigDiscountCost(String configDiscountCost) {
            this.configDiscountCost = configDiscountCost;
        }

        /**
         * A null code matches none of ALLPAY, LOANPAY or INSTALLMENTPAY, so call equals on the
         * constant, for example ALLPAY.equals(getButtonCode()).
         */
        public String getButtonCode() {
            return buttonCode;
        }

        public void setButtonCode(String buttonCode) {
            this.buttonCode = buttonCode;
        }

        public String getButtonName() {
            return buttonName;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }

        public String getButtonTag() {
            return buttonTag;
        }

        public void setButtonTag(String buttonTag) {
            this.buttonTag = buttonTag;
        }

        /**
         * Full-payment price as text; PeriodDetail has a field of the same name holding the
         * per-term amount, so the two must not be confused.
         */
        public String getActuallyAmount() {
            return actuallyAmount;
        }

        public void setActuallyAmount(String actuallyAmount) {
            this.actuallyAmount = actuallyAmount;
        }

        /**
         * Under JavaBeans naming, the pair isCheck and setCheck form a boolean property named
         * check rather than isCheck, and bean-based serializers expose it under that name. It
         * defaults to false.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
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

        /**
         * The year count is text, so it must be parsed before any arithmetic.
         */
        public String getExtendedInsuranceYears() {
            return extendedInsuranceYears;
        }

        public void setExtendedInsuranceYears(String extendedInsuranceYears) {
            this.extendedInsuranceYears = extendedInsuranceYears;
        }

        /**
         * The versions 1 and 3 are strings here, so compare with "3".equals(...) rather than
         * numerically.
         */
        public String getExtendedPackageVersion() {
            return extendedPackageVersion;
        }

        public void setExtendedPackageVersion(String extendedPackageVersion) {
            this.extendedPackageVersion = extendedPackageVersion;
        }

        public String getDecorateQuoteAmount() {
            return decorateQuoteAmount;
        }

        public void setDecorateQuoteAmount(String decorateQuoteAmount) {
            this.decorateQuoteAmount = decorateQuoteAmount;
        }

        /**
         * Extended-warranty rows, returned by reference, or null when never set.
         */
        public List<ExtendDetail> getDetails() {
            return details;
        }

        public void setDetails(List<ExtendDetail> details) {
            this.details = details;
        }

        public InstallmentRents getInstallmentRents() {
            return installmentRents;
        }

        public void setInstallmentRents(InstallmentRents installmentRents) {
            this.installmentRents = installmentRents;
        }
    }


    /**
     * One discount activity record. discountQuota is read according to discountType, as an amount
     * for 1 and a ratio for 2, but nothing in this file applies it to a price.
     */
    public static class GainActivityInfoList implements Serializable{

        /**
         * 优惠活动id
         */
        private Long activityId;

        /**
         * 活动编码
         */
        private String activityCode;

        /**
         * 活动名称
         */
        private String activityName;

        /**
         * 活动展示序号
         */
        private String activitySort;

        /**
         * 活动展示开始时间
         */
        private String activityStartTime;

        /**
         * 活动展示结束时间
         */
        private String activityEndTime;

        /**
         * 折扣类型:1-金额，2-比例
         */
        private Integer discountType;

        /**
         * 折扣值
         */
        private String discountQuota;

        /**
         * 互斥标识：0 无，1 互斥
         */
        private Integer mutexFlag;

        /**
         * 优惠活动规则ID
         */
        private Long activityRuleId;

        /**
         * 折扣类型名称:折扣金额 折
         */
        private String discountTypeName;

        /**
         * Boxed Long, so the getter returns null when unset; assigning it to a long unboxes it and
         * throws NullPointerException.
         */
        public Long getActivityRuleId() {
            return activityRuleId;
        }

        public void setActivityRuleId(Long activityRuleId) {
            this.activityRuleId = activityRuleId;
        }

        public Long getActivityId() {
            return activityId;
        }

        public void setActivityId(Long activityId) {
            this.activityId = activityId;
        }

        public String getActivityCode() {
            return activityCode;
        }

        public void setActivityCode(String activityCode) {
            this.activityCode = activityCode;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        /**
         * The sort number is a string, so ordering on it directly is lexical: "10" sorts before
         * "9" unless the value is parsed first.
         */
        public String getActivitySort() {
            return activitySort;
        }

        public void setActivitySort(String activitySort) {
            this.activitySort = activitySort;
        }

        /**
         * Start and end times are plain text with no format check, so callers must parse them
         * before comparing them with a clock.
         */
        public String getActivityStartTime() {
            return activityStartTime;
        }

        public void setActivityStartTime(String activityStartTime) {
            this.activityStartTime = activityStartTime;
        }

        public String getActivityEndTime() {
            return activityEndTime;
        }

        public void setActivityEndTime(String activityEndTime) {
            this.activityEndTime = activityEndTime;
        }

        /**
         * Boxed, so an unset type returns null; comparing it with == 1 unboxes it and throws
         * NullPointerException, so check for null first.
         */
        public Integer getDiscountType() {
            return discountType;
        }

        public void setDiscountType(Integer discountType) {
            this.discountType = discountType;
        }

        public String getDiscountTypeName() {
            return discountTypeName;
        }

        public void setDiscountTypeName(String discountTypeName) {
            this.discountTypeName = discountTypeName;
        }

        public String getDiscountQuota() {
            return discountQuota;
        }

        public void setDiscountQuota(String discountQuota) {
            this.discountQuota = discountQuota;
        }

        /**
         * Boxed like discountType, so a null check is needed before treating 0 or 1 as an int.
         */
        public Integer getMutexFlag() {
            return mutexFlag;
        }

        public void setMutexFlag(Integer mutexFlag) {
            this.mutexFlag = mutexFlag;
        }
    }

    /**
     * Display settings for rental installments. isShow and isEdit are ints that start at 0, which
     * the isShow comment defines as not shown.
     */
    public static class InstallmentRents implements Serializable{
        /**
         * 根据备注列表进行密度展示
         * 0：取消正向展示，1：正向展示,2:多行展示
         */
        private int isShow;

        /**
         * 是否可编辑
         */
        private int isEdit;

        /**
         *包含延保共享的年份或者租期
         */
        private ArrayList<PriceChangeQuoteModel.ShareYearInfo>  shareYears;

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        /**
         * Typed as ArrayList rather than List, so callers must supply an ArrayList; it is returned
         * by reference.
         */
        public ArrayList<PriceChangeQuoteModel.ShareYearInfo> getShareYears() {
            return shareYears;
        }

        public void setShareYears(ArrayList<PriceChangeQuoteModel.ShareYearInfo> shareYears) {
            this.shareYears = shareYears;
        }

        public int getIsEdit() {
            return isEdit;
        }

        public void setIsEdit(int isEdit) {
            this.isEdit = isEdit;
        }
    }

    /**
     * One bank's financing offer within a payment option, with its own tag, link and term rows.
     */
    public static class ProductDetail implements Serializable{
        /**
         * 银行名称
         */
        private String bankName;

        /**
         * 银行对应的code
         */
        private String bankCode;

        private  String  loadUrl;


        /**
         * 头部展示内容（和餐安贷家居安居产品+促销文案）
         */
        private String buttonTag;

        /**
         * 计价明细
         */
        private List<PeriodDetail> periodDetail;

        /**
         * ajkd是否默认选择  0:否,1:是
         */
        private String isDefaultBank;

        /**
         * Boxed Boolean, so it is null until set and unboxing it in a condition throws
         * NullPointerException. The getSelected and setSelected pair gives it the bean property
         * name selected.
         */
        private Boolean isSelected;


        /**
         * String flag, so test it with "1".equals(getIsDefaultBank()); it returns null when unset.
         */
        public String getIsDefaultBank() {
            return isDefaultBank;
        }

        public void setIsDefaultBank(String isDefaultBank) {
            this.isDefaultBank = isDefaultBank;
        }

        public Boolean getSelected() {
            return isSelected;
        }

        public void setSelected(Boolean selected) {
            isSelected = selected;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getLoadUrl() {
            return loadUrl;
        }

        public void setLoadUrl(String loadUrl) {
            this.loadUrl = loadUrl;
        }

        public String getButtonTag() {
            return buttonTag;
        }

        public void setButtonTag(String buttonTag) {
            this.buttonTag = buttonTag;
        }

        /**
         * Term rows returned by reference, or null when never set.
         */
        public List<PeriodDetail> getPeriodDetail() {
            return periodDetail;
        }

        public void setPeriodDetail(List<PeriodDetail> periodDetail) {
            this.periodDetail = periodDetail;
        }
    }

    /**
     * One installment term row. Periods, amounts and the discount rate are text, so callers parse
     * them before any arithmetic, and nothing here ties repaymentMonthly to actuallyAmount or
     * periods.
     */
    public static class PeriodDetail implements Serializable{
        /**
         * 借款期数
         */
        private String periods;

        /**
         * 分期实付
         */
        private String actuallyAmount;

        /**
         * 分期选中态(默认false)
         */
        private boolean isCheck;

        /**
         * 每月还款金额
         */
        private String repaymentMonthly;

        /**
         * 分期转租期租金
         */
        private String originalDiscount;

        /**
         * 计价规则备注
         */
        private String interestDescription;

        /**
         * 租期折扣率（出参待定）
         */
        private String discount;

        public String getInterestDescription() {
            return interestDescription;
        }

        public void setInterestDescription(String interestDescription) {
            this.interestDescription = interestDescription;
        }

        public String getActuallyAmount() {
            return actuallyAmount;
        }

        public void setActuallyAmount(String actuallyAmount) {
            this.actuallyAmount = actuallyAmount;
        }

        /**
         * Bean property named check, as in DecoratePayType; it starts false, matching the
         * documented default.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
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
    }

    /**
     * One row of the extended-warranty breakdown held in DecoratePayType.details, pairing a year
     * value with its fee, both kept as text.
     */
    public static class ExtendDetail implements Serializable {
        private String year;
        private String extendedFee;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getExtendedFee() {
            return extendedFee;
        }

        public void setExtendedFee(String extendedFee) {
            this.extendedFee = extendedFee;
        }
    }
}
