/*
 * Holds one delivery detail record as a mutable bean. The top-level fields describe the delivery,
 * its audit, and the count bounds for pictures and supplementary attachments, while
 * deliveryMeterModels holds DeliveryMeterModel entries and buttonList holds ButtonInfo pairs.
 * Getters return the stored field or list reference as it is, so editing a returned list edits
 * this object. The only logic is in the String setters of DeliveryMeterModel, which parse numeric
 * text into Double or store null for empty text, and in the valueOf helpers, which map null to an
 * empty string. No setter writes more than one field or checks a range.
 */
package com.gallera.maintenance.delivery.model;

import android.text.TextUtils;

import java.util.List;

public class LiveHireDeliveryDetailVo {
    private String deliveryStatus;
    private String houseSourceCode;
    private String liveHouseId;
    private String ownerPhoneNum;
    private String propertyAddress;
    /**
     * Picture count bounds are plain ints, so an unset bound reads as 0, and nothing here checks
     * that the minimum stays at or below the maximum.
     */
    private int picUrlMaxCount;
    private int picUrlMinCount;
    /**
     * Stays null until its setter runs, since the field has no initializer.
     */
    private List<DeliveryMeterModel> deliveryMeterModels;

    /**
     * Each entry pairs a buttonType code with its buttonText; the list is stored as the reference
     * handed to setButtonList.
     */
    private List<ButtonInfo> buttonList;

    /**
     * Integer overload of the setter: a literal null resolves to this one because the int overload
     * cannot take null, and passing null clears auditId.
     */
    public void setAuditId(Integer auditId) {
        this.auditId = auditId;
    }

    /**
     * Kept as Integer so it can hold null; getAuditId() returns it as it is, null included.
     */
    private Integer auditId;
    private String auditStatus;
    /**
     * Audit status and delivery date stay raw text; no parsing or format check happens on set or
     * get.
     */
    private String deliveryDate;

    /**
     * Returns the same list object set earlier, or null when none was set.
     */
    public List<ButtonInfo> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<ButtonInfo> buttonList) {
        this.buttonList = buttonList;
    }

    /**
     * The supplementary attachment fields mirror the picture ones: the Max and Min counts are ints
     * defaulting to 0 with no ordering check, and the URL list is kept as the reference given to
     * its setter.
     */
    private String supplementAttachInfo;
    private int supplementAttachMaxCount;
    private int supplementAttachMinCount;
    private String supplementAttachRemark;
    private List<String> supplementAttachUrls;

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
     * Unboxing this result into an int throws NullPointerException while auditId is null, so read
     * it into an Integer or check for null before using it as an int.
     */
    public Integer getAuditId() {
        return auditId;
    }

    /**
     * int overload: the argument is auto-boxed, so this path never stores null; setAuditId(7) with
     * an int literal binds here, while setAuditId(Integer.valueOf(7)) binds to the Integer
     * version.
     */
    public void setAuditId(int auditId) {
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

    /**
     * Hands out the stored list itself, so adding or removing entries through it changes this
     * record.
     */
    public List<DeliveryMeterModel> getDeliveryMeterModels() {
        return deliveryMeterModels;
    }

    public void setDeliveryMeterModels(List<DeliveryMeterModel> deliveryMeterModels) {
        this.deliveryMeterModels = deliveryMeterModels;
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

    public String getSupplementAttachInfo() {
        return supplementAttachInfo;
    }

    public void setSupplementAttachInfo(String supplementAttachInfo) {
        this.supplementAttachInfo = supplementAttachInfo;
    }

    public int getSupplementAttachMaxCount() {
        return supplementAttachMaxCount;
    }

    public void setSupplementAttachMaxCount(int supplementAttachMaxCount) {
        this.supplementAttachMaxCount = supplementAttachMaxCount;
    }

    public int getSupplementAttachMinCount() {
        return supplementAttachMinCount;
    }

    public void setSupplementAttachMinCount(int supplementAttachMinCount) {
        this.supplementAttachMinCount = supplementAttachMinCount;
    }

    public String getSupplementAttachRemark() {
        return supplementAttachRemark;
    }

    public void setSupplementAttachRemark(String supplementAttachRemark) {
        this.supplementAttachRemark = supplementAttachRemark;
    }

    /**
     * Returns the stored URL list reference; null until setSupplementAttachUrls runs.
     */
    public List<String> getSupplementAttachUrls() {
        return supplementAttachUrls;
    }

    public void setSupplementAttachUrls(List<String> supplementAttachUrls) {
        this.supplementAttachUrls = supplementAttachUrls;
    }

    /**
     * One entry of the delivery. displayBalance, displayNum and price each have a Double setter
     * and a String setter that write the same field, so the last call wins and the getter returns
     * a Double or null. Many values sit beside a Desc string, such as price with priceDesc, and
     * each pair is stored independently, so setting one never updates the other.
     */
    public static class DeliveryMeterModel {

        /**
         * Integer so it can be null; getAuditMeterId returns it unchanged, and unlike the outer
         * auditId its setter has no int overload.
         */
        private Integer auditMeterId;
        /**
         * Returns null when nothing was set or the last String passed in was null or empty.
         */
        public Double getDisplayBalance() {
            return displayBalance;
        }

        /**
         * 语音交割名称
         */
        private String voiceName;

        /**
         * 语音交割图片时长
         */
        private int voiceMillis;

        /**
         * 语音交割时长
         */
        private String voiceDeliveryMinutes;
        /**
         * 交割录音文件
         */
        private String voiceDeliveryUrls;
        /**
         * 交割录音文件描述
         */
        private String voiceDeliveryUrlsDesc;

        //交割证明链接
        private String deliveryDescUrl;

        public String getDeliveryDescUrl() {
            return deliveryDescUrl;
        }

        public void setDeliveryDescUrl(String deliveryDescUrl) {
            this.deliveryDescUrl = deliveryDescUrl;
        }

        public String getVoiceName() {
            return voiceName;
        }

        public void setVoiceName(String voiceName) {
            this.voiceName = voiceName;
        }

        /**
         * Reads 0 when never set; voiceMillis is an int while voiceDeliveryMinutes is text, and
         * neither is derived from the other here.
         */
        public int getVoiceMillis() {
            return voiceMillis;
        }

        public void setVoiceMillis(int voiceMillis) {
            this.voiceMillis = voiceMillis;
        }

        public String getVoiceDeliveryMinutes() {
            return voiceDeliveryMinutes;
        }

        public void setVoiceDeliveryMinutes(String voiceDeliveryMinutes) {
            this.voiceDeliveryMinutes = voiceDeliveryMinutes;
        }

        /**
         * The recording link is held as one String, not a list; this class never splits or checks
         * it.
         */
        public String getVoiceDeliveryUrls() {
            return voiceDeliveryUrls;
        }

        public void setVoiceDeliveryUrls(String voiceDeliveryUrls) {
            this.voiceDeliveryUrls = voiceDeliveryUrls;
        }

        public String getVoiceDeliveryUrlsDesc() {
            return voiceDeliveryUrlsDesc;
        }

        public void setVoiceDeliveryUrlsDesc(String voiceDeliveryUrlsDesc) {
            this.voiceDeliveryUrlsDesc = voiceDeliveryUrlsDesc;
        }

        /**
         * costItemCode is plain text with no link to meterCode or meterCategory inside this class.
         */
        public String getCostItemCode() {
            return costItemCode;
        }

        public void setCostItemCode(String costItemCode) {
            this.costItemCode = costItemCode;
        }

        public Integer getAuditMeterId() {
            return auditMeterId;
        }

        public String getMeterCategoryName(){
            return meterCategoryName;
        }

        public void setMeterCategoryName(String meterCategoryName){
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

        /**
         * Accepts null, after which getAuditMeterId returns null.
         */
        public void setAuditMeterId(Integer auditMeterId) {
            this.auditMeterId = auditMeterId;
        }

        /**
         * companyUnitCode and companyUnitCodeStr are set separately; nothing keeps the Str text in
         * step with the code.
         */
        private String companyUnitCode;

        //详情返回名称
        private String companyUnitCodeStr;

        /**
         * Written by both setDisplayBalance overloads; a bare null argument is ambiguous between
         * them, so a null passed here is cast to Double or String.
         */
        private Double displayBalance;
        /**
         * Same two-setter arrangement as displayBalance, with the same null ambiguity.
         */
        private Double displayNum;

        //账单代码
        private String costItemCode;

        private String meterCode;
        private String meterName;

        /**
         * Stores the value as given, null included, with no parsing.
         */
        public void setDisplayBalance(Double displayBalance) {
            this.displayBalance = displayBalance;
        }

        public void setDisplayNum(Double displayNum) {
            this.displayNum = displayNum;
        }

        /**
         * 是否在账户
         */
        private Integer isPublicAccount;

        /**
         * 支付方式code
         * */
        private String payWay;

        //支付方式
        private String payWayStr;
        //支付方式
        private String payWayStrDesc;

        public String getPayWayStrDesc() {
            return payWayStrDesc;
        }

        public void setPayWayStrDesc(String payWayStrDesc) {
            this.payWayStrDesc = payWayStrDesc;
        }

        public String getPropertyCompanyNameDesc() {
            return propertyCompanyNameDesc;
        }

        public void setPropertyCompanyNameDesc(String propertyCompanyNameDesc) {
            this.propertyCompanyNameDesc = propertyCompanyNameDesc;
        }

        public String getPropertyCompanyPhoneDesc() {
            return propertyCompanyPhoneDesc;
        }

        public void setPropertyCompanyPhoneDesc(String propertyCompanyPhoneDesc) {
            this.propertyCompanyPhoneDesc = propertyCompanyPhoneDesc;
        }

        public String getPicUrlsDesc() {
            return picUrlsDesc;
        }

        public void setPicUrlsDesc(String picUrlsDesc) {
            this.picUrlsDesc = picUrlsDesc;
        }

        public String getRemarkDesc() {
            return remarkDesc;
        }

        public void setRemarkDesc(String remarkDesc) {
            this.remarkDesc = remarkDesc;
        }

        //物品类型
        private String meterCategory;

        //物品类型
        private String meterCategoryDesc;

        //基础单位
        private String unit;

        //物品名称
        private String meterCategoryName;

        //物品价格
        private Double price;

        /**
         * Text kept beside price; neither setPrice overload touches it.
         */
        private String priceDesc;

        public String getMeterCategoryDesc() {
            return meterCategoryDesc;
        }

        public void setMeterCategoryDesc(String meterCategoryDesc) {
            this.meterCategoryDesc = meterCategoryDesc;
        }

        public String getPriceDesc() {
            return priceDesc;
        }

        public void setPriceDesc(String priceDesc) {
            this.priceDesc = priceDesc;
        }

        public String getIsAdvancePayDesc() {
            return isAdvancePayDesc;
        }

        public void setIsAdvancePayDesc(String isAdvancePayDesc) {
            this.isAdvancePayDesc = isAdvancePayDesc;
        }

        public String getDisplayNumDesc() {
            return displayNumDesc;
        }

        public void setDisplayNumDesc(String displayNumDesc) {
            this.displayNumDesc = displayNumDesc;
        }

        public String getDisplayBalanceDesc() {
            return displayBalanceDesc;
        }

        public void setDisplayBalanceDesc(String displayBalanceDesc) {
            this.displayBalanceDesc = displayBalanceDesc;
        }

        private String isAdvancePayDesc;
        private String displayNumDesc;
        /**
         * These Desc strings are independent of isAdvancePay, displayNum and displayBalance, so
         * setting a number leaves its text as it was.
         */
        private String displayBalanceDesc;

        //是否可以预缴，-1 表示未设置
        private int isAdvancePay = -1;
        //支付周期code
        private String paymentCycleCode;
        //支付周期名字
        private String paymentCycleCodeStr;
        //图片
        private List<String> picUrls;

        private String picUrlsDesc;
        //物业公司
        private String propertyCompanyName;
        private String propertyCompanyNameDesc;
        private String propertyCompanyPhone;
        private String propertyCompanyPhoneDesc;

        /**
         * remark and remarkDesc, like the other Desc pairs, are each written only by their own
         * setter.
         */
        private String remark;
        private String remarkDesc;

        /**
         * 类目Unit：返回物品计量单位
         */
        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * 物品类型
         */
        public String getMeterCategory() {
            return meterCategory;
        }

        public void setMeterCategory(String meterCategory) {
            this.meterCategory = meterCategory;
        }



        /**
         * 支付方式code
         */
        public String getPayWay() {
            return payWay;
        }

        public void setPayWay(String payWay) {
            this.payWay = payWay;
        }

        /**
         * 支付方式
         */
        public String getPayWayStr() {
            return payWayStr;
        }

        public void setPayWayStr(String payWayStr) {
            this.payWayStr = payWayStr;
        }

        /**
         * 支付周期code
         */
        public String getPaymentCycleCode() {
            return paymentCycleCode;
        }

        public void setPaymentCycleCode(String paymentCycleCode) {
            this.paymentCycleCode = paymentCycleCode;
        }

        /**
         * 支付周期
         */
        public String getPaymentCycleCodeStr() {
            return paymentCycleCodeStr;
        }

        public void setPaymentCycleCodeStr(String paymentCycleCodeStr) {
            this.paymentCycleCodeStr = paymentCycleCodeStr;
        }

        public List<String> getPicUrls() {
            return picUrls;
        }

        public void setPicUrls(List<String> picUrls) {
            this.picUrls = picUrls;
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
         * 物品余额，空字符串时置为 null
         */
        public void setDisplayBalance(String balance) {
            // TextUtils.isEmpty is true for null and for length 0, so both take the else branch;
            // whitespace-only text such as "  " passes this check.
            if (!TextUtils.isEmpty(balance)){
                // Double.valueOf trims surrounding whitespace and throws NumberFormatException on
                // non-numeric text: "12.5" stores 12.5, while "abc" or "  " throws before the
                // assignment, so the old balance stays.
                this.displayBalance = Double.valueOf(balance);
            }else {
                this.displayBalance = null;
            }
        }

        /**
         * 物品数量
         */
        public Double getDisplayNum() {
            return displayNum;
        }

        /**
         * Same rules as setDisplayBalance(String): "3" stores 3.0, "" stores null, and "1,000"
         * throws NumberFormatException because grouping commas are not accepted.
         */
        public void setDisplayNum(String displayNum) {
            if (!TextUtils.isEmpty(displayNum)){
                this.displayNum = Double.valueOf(displayNum);
            }else {
                this.displayNum = null;
            }
        }

        /**
         * 是否预缴
         */
        public int getIsAdvancePay() {
            // Returns -1 until setIsAdvancePay runs; the setter takes any int, so -1 can also be
            // written back later.
            return isAdvancePay;
        }

        public void setIsAdvancePay(int isAdvancePay) {
            this.isAdvancePay = isAdvancePay;
        }



        /**
         * 是否账户
         */
        public Integer getIsPublicAccount() {
            // May return null; unboxing it to int throws NullPointerException in that case.
            return isPublicAccount;
        }

        public void setIsPublicAccount(Integer isPublicAccount) {
            this.isPublicAccount = isPublicAccount;
        }

        /**
         * 设置物品价格
         */
        public void setPrice(Double price) {
            // Double overload: stores the value unchanged, null included; a bare null argument is
            // ambiguous because setPrice(String) also accepts it.
            this.price = price;
        }

        /**
         * 物品价格
         */
        public Double getPrice() {
            return price;
        }

        /**
         * Parses like setDisplayBalance(String): "8" stores 8.0, null or "" stores null, and
         * non-numeric text throws and keeps the previous price.
         */
        public void setPrice(String price) {
            if (!TextUtils.isEmpty(price)){
                this.price = Double.valueOf(price);
            }else {
                this.price = null;
            }
        }



        /**
         * Maps null to "" and anything else to its toString, e.g. valueOf(getPrice()) gives ""
         * before any price is set and "8.0" after setPrice("8").
         */
        public String valueOf(Object value) {
            return value == null ? "" : value.toString();
        }
    }
    /**
     * A button as two plain Strings, type and text, both null until set.
     */
    public static class ButtonInfo {
        private String buttonType;
        private String buttonText;

        public String getButtonText() {
            return buttonText;
        }
        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }
        public String getButtonType() {
            return buttonType;
        }

        public void setButtonType(String buttonType) {
            this.buttonType = buttonType;
        }

    }

    /**
     * Same mapping as the inner valueOf: null becomes "" rather than the "null" text that
     * String.valueOf(Object) gives.
     */
    public String valueOf(Object value) {
        return value == null ? "" : value.toString();
    }
}
