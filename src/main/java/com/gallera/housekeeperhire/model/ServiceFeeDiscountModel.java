/*
 * Carries the data behind the signing service-fee discount view: signing and investment terms,
 * member level and growth figures, per-year discount entries, and explanatory texts and images. It
 * is a serializable bean with no logic, and the nested ServiceFee type describes one year's
 * discount. List fields are stored and returned by reference, and int fields read 0 when unset.
 */
package com.gallera.housekeeperhire.model;

import com.gallera.housekeeperhire.model.renewcontract.ContentTip;

import java.io.Serializable;
import java.util.List;

/**
 * 点击“签约服务费优惠”查询参数实体类.
 */
public class ServiceFeeDiscountModel implements Serializable {
    /**
     * 签约年限
     */
    private String signYear;
    /**
     * 投资期限
     */
    private String timePlanYear;
    /**
     * 是否有会员拆分信息 0:无 1：有
     */
    private int memberFlag;
    /**
     * 会员等级文案
     */
    private String memberLevelText;
    /**
     * 会员等级数值
     */
    private int growthValue;
    /**
     * 会员等级描述
     */
    private String memberDesc;
    /**
     * 成长持续值
     */
    private int growthStartValue;
    /**
     * 成长终极值
     */
    private int growthEndValue;
    /**
     * 服务费优惠数据
     */
    private List<ServiceFee> serviceFeeList;
    /**
     * 业主手机号码
     */
    private String ownerPhone;
    /**
     * icon图标
     */
    private String iconUrl;
    /**
     * 背景图
     */
    private String backgroundUrl;
    /**
     * 说明注意标题
     */
    private String attentionTitle;
    /**
     * 说明注意内容
     */
    private String attentionContent;
    /**
     * 提供招租活动key
     */
    private List<ContentTip> explainInfoList;

    /**
     * Returns the list last set, or null; ContentTip entries are held as given and not copied.
     */
    public List<ContentTip> getExplainInfoList() {
        return explainInfoList;
    }

    public void setExplainInfoList(List<ContentTip> explainInfoList) {
        this.explainInfoList = explainInfoList;
    }

    /**
     * Each ServiceFee entry stands alone; the class does not sort them by year or check that years
     * are unique.
     */
    public List<ServiceFee> getServiceFeeList() {
        return serviceFeeList;
    }

    public void setServiceFeeList(List<ServiceFee> serviceFeeList) {
        this.serviceFeeList = serviceFeeList;
    }

    public String getSignYear() {
        return signYear;
    }

    public void setSignYear(String signYear) {
        this.signYear = signYear;
    }

    public String getTimePlanYear() {
        return timePlanYear;
    }

    public void setTimePlanYear(String timePlanYear) {
        this.timePlanYear = timePlanYear;
    }

    /**
     * memberFlag reads 0, meaning no member split, until it is set, so an unset model behaves as
     * one without member data.
     */
    public int getMemberFlag() {
        return memberFlag;
    }

    public void setMemberFlag(int memberFlag) {
        this.memberFlag = memberFlag;
    }

    public String getMemberLevelText() {
        return memberLevelText;
    }

    public void setMemberLevelText(String memberLevelText) {
        this.memberLevelText = memberLevelText;
    }

    public String getMemberDesc() {
        return memberDesc;
    }

    public void setMemberDesc(String memberDesc) {
        this.memberDesc = memberDesc;
    }

    /**
     * growthStartValue, growthEndValue and growthValue are independent ints; nothing here checks
     * that growthValue lies between the other two, so a caller relying on that ordering must check
     * it.
     */
    public int getGrowthStartValue() {
        return growthStartValue;
    }

    public void setGrowthStartValue(int growthStartValue) {
        this.growthStartValue = growthStartValue;
    }

    public int getGrowthEndValue() {
        return growthEndValue;
    }

    public void setGrowthEndValue(int growthEndValue) {
        this.growthEndValue = growthEndValue;
    }

    public int getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    /**
     * The owner's phone number is kept as raw text with no format check.
     */
    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    /**
     * iconUrl and backgroundUrl are plain Strings; nothing here confirms they are valid addresses.
     */
    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getAttentionTitle() {
        return attentionTitle;
    }

    public void setAttentionTitle(String attentionTitle) {
        this.attentionTitle = attentionTitle;
    }

    public String getAttentionContent() {
        return attentionContent;
    }

    public void setAttentionContent(String attentionContent) {
        this.attentionContent = attentionContent;
    }

    /**
     * 服务费优惠返回类.
     */
    public static class ServiceFee implements Serializable {
        /**
         * 年限
         */
        private String year;
        /**
         * 优惠比例
         */
        private String discount;
        /**
         * 是否能够享受优惠 0:不能 1：能
         */
        private int hasDiscount;

        /**
         * year and discount stay as text, so they must be parsed before any arithmetic.
         */
        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        /**
         * hasDiscount defaults to 0, which under its field note means the discount does not apply,
         * so an entry never given this value counts as not eligible.
         */
        public int getHasDiscount() {
            return hasDiscount;
        }

        /**
         * Any int is stored; values other than 0 and 1 are not rejected.
         */
        public void setHasDiscount(int hasDiscount) {
            this.hasDiscount = hasDiscount;
        }
    }
}
