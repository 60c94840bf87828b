/*
 * Models a settlement result for one delivery: status text, house and owner details, a list of
 * ButtonInfo type/text pairs, and a list of LiveSettleMeterVo rows, one per meter. Each meter row
 * keeps most values as text, but its setters parse displayNum and unitPrice from strings into
 * Double. unitPrice is returned as text through valueOf, which maps null to an empty string. Empty
 * input to those two setters leaves the stored Double unchanged, so a row can hold null for
 * either.
 */
package com.gallera.maintenance.delivery.model;

import android.text.TextUtils;

import java.util.List;

/**
 * @description: 账单结算
 */
public class DeliverySettleResult {

    /**
     * Integer rather than int, so an absent id stays null instead of 0.
     */
    private Integer auditId;
    private String auditStatus;
    private String deliveryDate;
    private String deliveryStatus;
    private String houseSourceCode;
    private String liveHouseId;
    private String ownerPhoneNum;
    private String propertyAddress;
    private String settleStatus;

    /**
     * Both lists are stored and returned as given, with no copy, and stay null until set.
     */
    private List<ButtonInfo> buttonList;

    private List<LiveSettleMeterVo> meterList;

    public Integer getAuditId() {
        return auditId;
    }

    public void setAuditId(Integer auditId) {
        this.auditId = auditId;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getHouseSourceCode() {
        return houseSourceCode;
    }

    public void setHouseSourceCode(String houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
    }

    public String getLiveHouseId() {
        return liveHouseId;
    }

    public void setLiveHouseId(String liveHouseId) {
        this.liveHouseId = liveHouseId;
    }

    public String getOwnerPhoneNum() {
        return ownerPhoneNum;
    }

    public void setOwnerPhoneNum(String ownerPhoneNum) {
        this.ownerPhoneNum = ownerPhoneNum;
    }

    public String getPropertyAddress() {
        return propertyAddress;
    }

    public void setPropertyAddress(String propertyAddress) {
        this.propertyAddress = propertyAddress;
    }

    public String getSettleStatus() {
        return settleStatus;
    }

    public void setSettleStatus(String settleStatus) {
        this.settleStatus = settleStatus;
    }

    /**
     * Returns the stored list itself, or null if setButtonList was never called.
     */
    public List<ButtonInfo> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<ButtonInfo> buttonList) {
        this.buttonList = buttonList;
    }

    public List<LiveSettleMeterVo> getMeterList() {
        return meterList;
    }

    public void setMeterList(List<LiveSettleMeterVo> meterList) {
        this.meterList = meterList;
    }

    /**
     * Maps null to an empty string and anything else to its toString text; for example, 12 gives
     * "12".
     */
    public String valueOf(Object object) {
        return object == null ? "" : object.toString();
    }

    /**
     * Pairs a button type with its label text; neither is checked.
     */
    public static class ButtonInfo {
        private String buttonType;
        private String buttonText;

        public String getButtonType() {
            return buttonType;
        }

        public void setButtonType(String buttonType) {
            this.buttonType = buttonType;
        }

        public String getButtonText() {
            return buttonText;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }
    }

    /**
     * Holds one meter's settlement row. It is static, so it cannot reach the outer valueOf and
     * carries its own copy.
     */
    public static class LiveSettleMeterVo {
        private Integer auditMeterId;
        private String companyUnitCode;
        /**
         * companyUnitCodeStr sits beside companyUnitCode as separate text; neither is derived from
         * the other.
         */
        private String companyUnitCodeStr;
        /**
         * Stored as Double but set from text through setDisplayNum, so the getter and setter types
         * differ.
         */
        private Double displayNum;
        private String houseRegularExpression;
        private Integer id;
        /**
         * Primitive int, so it reads 0 until set.
         */
        private int isAdvancePay;
        private String meterCategory;
        /**
         * meterCategory and meterCategoryName are independent strings; no lookup ties the name to
         * the code.
         */
        private String meterCategoryName;
        private String meterCode;
        private String meterName;
        /**
         * Exposed only as text, because getUnitPrice turns it back into a String.
         */
        private Double unitPrice;
        private String text;


        /**
         * payWay is free text; no allowed values are checked here.
         */
        private String payWay;
        /**
         * Kept as text, so no numeric parsing or rounding happens here.
         */
        private String ownerDeductionAmount;
        /**
         * ownerPayedDisplayNum : 租客已结底数
         */
        private String ownerPayedDisplayNum;
        /**
         * Stored and returned as the same list reference; null until set.
         */
        private List<String> payedPicUrls;
        private String payedPicUrlsDesc;
        private String paymentAccount;

        /**
         * Both stay plain Strings; no boolean conversion happens here.
         */
        private String ifOldOutstanding; //历史应收金额是否为0
        private String ifOldOutstandingStr; //历史应收金额不为0时的说明

        public String getIfOldOutstandingStr() {
            return ifOldOutstandingStr;
        }

        public void setIfOldOutstandingStr(String ifOldOutstandingStr) {
            this.ifOldOutstandingStr = ifOldOutstandingStr;
        }

        public String getIfOldOutstanding() {
            return ifOldOutstanding;
        }

        public void setIfOldOutstanding(String ifOldOutstanding) {
            this.ifOldOutstanding = ifOldOutstanding;
        }

        /**
         * The getter and setter keep the Double as it is, unlike displayNum and unitPrice, which
         * are set from text.
         */
        public Double getOldUnpayAmount() {
            return oldUnpayAmount;
        }

        public void setOldUnpayAmount(Double oldUnpayAmount) {
            this.oldUnpayAmount = oldUnpayAmount;
        }

        /**
         * Declared after its accessors. As a Double it can be null, unlike voiceMillis, which
         * reads 0 until set.
         */
        private Double oldUnpayAmount;  //历史应收金额

        public String getVoiceSettleMinutes() {
            return voiceSettleMinutes;
        }

        public void setVoiceSettleMinutes(String voiceSettleMinutes) {
            this.voiceSettleMinutes = voiceSettleMinutes;
        }

        public String getVoiceSettleUrls() {
            return voiceSettleUrls;
        }

        public void setVoiceSettleUrls(String voiceSettleUrls) {
            this.voiceSettleUrls = voiceSettleUrls;
        }

        public String getVoiceSettleUrlsDesc() {
            return voiceSettleUrlsDesc;
        }

        public void setVoiceSettleUrlsDesc(String voiceSettleUrlsDesc) {
            this.voiceSettleUrlsDesc = voiceSettleUrlsDesc;
        }

        private String voiceSettleMinutes;  //租客结底语音时常
        private String voiceSettleUrls;  //租客结底语音地址
        private String voiceSettleUrlsDesc;  //租客结底语音地址描述

        public String getVoiceName() {
            return voiceName;
        }

        public void setVoiceName(String voiceName) {
            this.voiceName = voiceName;
        }

        /**
         * Returns 0 when never set, since voiceMillis is a primitive int.
         */
        public int getVoiceMillis() {
            return voiceMillis;
        }

        public void setVoiceMillis(int voiceMillis) {
            this.voiceMillis = voiceMillis;
        }

        private String voiceName;
        /**
         * voiceName and voiceMillis are plain values separate from the voiceSettle fields above;
         * nothing here keeps them consistent.
         */
        private int voiceMillis;

        /**
         * 展示余额给客户
         */
        private String displayBalance;

        public String getDisplayBalance() {
            return displayBalance;
        }

        public void setDisplayBalance(String displayBalance) {
            this.displayBalance = displayBalance;
        }

        public String getPayWay() {
            return payWay;
        }

        public void setPayWay(String payWay) {
            this.payWay = payWay;
        }

        public Integer getAuditMeterId() {
            return auditMeterId;
        }

        public void setAuditMeterId(Integer auditMeterId) {
            this.auditMeterId = auditMeterId;
        }

        public String getCompanyUnitCode() {
            return companyUnitCode;
        }

        public void setCompanyUnitCode(String companyUnitCode) {
            this.companyUnitCode = companyUnitCode;
        }

        public String getCompanyUnitCodeStr() {
            return companyUnitCodeStr;
        }

        public void setCompanyUnitCodeStr(String companyUnitCodeStr) {
            this.companyUnitCodeStr = companyUnitCodeStr;
        }

        /**
         * Returns null until a non-empty string has been parsed in.
         */
        public Double getDisplayNum() {
            return displayNum;
        }

        /**
         * Parses non-empty text with Double.valueOf, so "12.5" stores 12.5. Null or "" leaves the
         * previous value in place rather than clearing it, and text that is not a number throws
         * NumberFormatException.
         */
        public void setDisplayNum(String displayNumStr) {
            if (!TextUtils.isEmpty(displayNumStr)) {
                this.displayNum = Double.valueOf(displayNumStr);
            }
        }

        public String getHouseRegularExpression() {
            return houseRegularExpression;
        }

        public void setHouseRegularExpression(String houseRegularExpression) {
            this.houseRegularExpression = houseRegularExpression;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        /**
         * Returns 0 when never set; no range is enforced.
         */
        public int getIsAdvancePay() {
            return isAdvancePay;
        }

        public void setIsAdvancePay(int isAdvancePay) {
            this.isAdvancePay = isAdvancePay;
        }

        public String getOwnerDeductionAmount() {
            return ownerDeductionAmount;
        }

        public void setOwnerDeductionAmount(String ownerDeductionAmount) {
            this.ownerDeductionAmount = ownerDeductionAmount;
        }

        public String getOwnerPayedDisplayNum() {
            return ownerPayedDisplayNum;
        }

        public void setOwnerPayedDisplayNum(String ownerPayedDisplayNum) {
            this.ownerPayedDisplayNum = ownerPayedDisplayNum;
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

        /**
         * Both counts are primitive ints that read 0 until set. No check keeps the minimum at or
         * below the maximum.
         */
        public int getPicUrlMaxCount() {
            return picUrlMaxCount;
        }

        public void setPicUrlMaxCount(int picUrlMaxCount) {
            this.picUrlMaxCount = picUrlMaxCount;
        }

        public int getPicUrlMinCount() {
            return picUrlMinCount;
        }

        public void setPicUrlMinCount(int picUrlMinCount) {
            this.picUrlMinCount = picUrlMinCount;
        }

        /**
         * 图片张数
         */
        private int picUrlMaxCount;
        private int picUrlMinCount;

        public String getMeterCategory() {
            return meterCategory;
        }

        public void setMeterCategory(String meterCategory) {
            this.meterCategory = meterCategory;
        }

        public String getMeterCategoryName() {
            return meterCategoryName;
        }

        public void setMeterCategoryName(String meterCategoryName) {
            this.meterCategoryName = meterCategoryName;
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

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        /**
         * Returns "" while unitPrice is null, and otherwise Double's text form, so
         * setUnitPrice("3") reads back as "3.0".
         */
        public String getUnitPrice() {
            return valueOf(unitPrice);
        }

        /**
         * Follows the same rule as setDisplayNum: empty text keeps the old price, and non-numeric
         * text throws NumberFormatException.
         */
        public void setUnitPrice(String unitPriceStr) {
            if (!TextUtils.isEmpty(unitPriceStr)) {
                this.unitPrice = Double.valueOf(unitPriceStr);
            }
        }

        /**
         * Applies the same mapping as the outer valueOf. It is needed here because the static
         * nested class has no outer instance to call.
         */
        public String valueOf(Object object) {
            return object == null ? "" : object.toString();
        }

        public String getPaymentAccountDesc() {
            return paymentAccountDesc;
        }

        public void setPaymentAccountDesc(String paymentAccountDesc) {
            this.paymentAccountDesc = paymentAccountDesc;
        }

        public String getDisplayBalanceDesc() {
            return displayBalanceDesc;
        }

        public void setDisplayBalanceDesc(String displayBalanceDesc) {
            this.displayBalanceDesc = displayBalanceDesc;
        }

        public String getOwnerPayedDisplayNumDesc() {
            return ownerPayedDisplayNumDesc;
        }

        public void setOwnerPayedDisplayNumDesc(String ownerPayedDisplayNumDesc) {
            this.ownerPayedDisplayNumDesc = ownerPayedDisplayNumDesc;
        }

        public String getPayedPicUrlsDesc() {
            return payedPicUrlsDesc;
        }

        public void setPayedPicUrlsDesc(String payedPicUrlsDesc) {
            this.payedPicUrlsDesc = payedPicUrlsDesc;
        }

        /**
         * These three descriptions are set independently of the values they describe; nothing
         * keeps them in step.
         */
        private String paymentAccountDesc; //付款账户描述
        private String displayBalanceDesc;   //展示余额描述
        private String ownerPayedDisplayNumDesc;   //租客已结底数描述

    }
}
