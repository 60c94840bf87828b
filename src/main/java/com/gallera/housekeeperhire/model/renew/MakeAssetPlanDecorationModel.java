/*
 * Models decoration pricing as a tree of serializable data holders. The top object has cost, tips,
 * URL and flag fields plus a list of DecoratePayType entries. Each entry carries ProductDetail
 * items that each hold PeriodDetail rows, a GainActivityInfo list, and one InstallmentRents whose
 * ShareYearInfo list holds per-year figures. Nothing computes or validates: amounts are Strings
 * returned as set, and lists are handed back by reference, so edits through a getter reach this
 * model. Selection is kept in public selected fields on entries, periods and share years, and in a
 * boxed flag on ProductDetail.
 */
package com.gallera.housekeeperhire.model.renew;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested type reachable from here also implements Serializable, which Java serialization
 * needs for the objects inside its lists; the List objects given to the setters must be
 * serializable as well.
 */
public class MakeAssetPlanDecorationModel implements Serializable {

    /**
     * Kept as text as set; nothing here relates it to the per-entry amounts inside
     * decoratePayType.
     */
    private String configTotalCost;
    private String activityTips;
    /**
     * loadUrl and imageUrl are plain strings; nothing here checks that they are well-formed.
     */
    private String loadUrl;
    private String imageUrl;
    /**
     * Null until setDecoratePayType is called; the getter returns this same list, not a copy, so
     * callers should check for null.
     */
    private List<DecoratePayType> decoratePayType;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int modifyMeasureFlag;

    public String getConfigTotalCost() {
        return configTotalCost;
    }

    public void setConfigTotalCost(String configTotalCost) {
        this.configTotalCost = configTotalCost;
    }

    public String getActivityTips() {
        return activityTips;
    }

    public void setActivityTips(String activityTips) {
        this.activityTips = activityTips;
    }

    public String getLoadUrl() {
        return loadUrl;
    }

    public void setLoadUrl(String loadUrl) {
        this.loadUrl = loadUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<DecoratePayType> getDecoratePayType() {
        return decoratePayType;
    }

    public void setDecoratePayType(List<DecoratePayType> decoratePayType) {
        this.decoratePayType = decoratePayType;
    }

    public int getModifyMeasureFlag() {
        return modifyMeasureFlag;
    }

    public void setModifyMeasureFlag(int modifyMeasureFlag) {
        this.modifyMeasureFlag = modifyMeasureFlag;
    }

    /**
     * One entry of decoratePayType; its amounts configDiscountCost, discountRate, actuallyAmount
     * and decorateQuoteAmount are independent strings, none computed from another here.
     */
    public static class DecoratePayType implements Serializable {

        private String buttonTag;
        private String decorateVersion;
        private String buttonCode;
        private String buttonName;
        private String configDiscountCost;
        private String discountRate;
        private String actuallyAmount;
        private String decorateQuoteAmount;
        /**
         * productDetails and gainActivityInfoList are separate lists; entries in one have no link
         * to entries in the other beyond sharing this object.
         */
        private List<ProductDetail> productDetails;
        private List<GainActivityInfo> gainActivityInfoList;
        /**
         * A single object, not a list; it stays null unless setInstallmentRents is called, so
         * reading its shareYears needs a null check at both levels.
         */
        private InstallmentRents installmentRents;
        /**
         * Public with no accessor, so callers read and write it directly; it starts false, and
         * nothing here clears it on sibling entries, so keeping at most one entry selected is up
         * to the caller.
         */
        public boolean selected;

        public List<ProductDetail> getProductDetails() {
            return productDetails;
        }

        public void setProductDetails(List<ProductDetail> productDetails) {
            this.productDetails = productDetails;
        }

        public List<GainActivityInfo> getGainActivityInfoList() {
            return gainActivityInfoList;
        }

        public void setGainActivityInfoList(List<GainActivityInfo> gainActivityInfoList) {
            this.gainActivityInfoList = gainActivityInfoList;
        }

        public String getConfigDiscountCost() {
            return configDiscountCost;
        }

        public void setConfigDiscountCost(String configDiscountCost) {
            this.configDiscountCost = configDiscountCost;
        }

        public String getDecorateVersion() {
            return decorateVersion;
        }

        public void setDecorateVersion(String decorateVersion) {
            this.decorateVersion = decorateVersion;
        }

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

        public String getDiscountRate() {
            return discountRate;
        }

        public void setDiscountRate(String discountRate) {
            this.discountRate = discountRate;
        }

        public String getActuallyAmount() {
            return actuallyAmount;
        }

        public void setActuallyAmount(String actuallyAmount) {
            this.actuallyAmount = actuallyAmount;
        }

        public InstallmentRents getInstallmentRents() {
            return installmentRents;
        }

        public void setInstallmentRents(InstallmentRents installmentRents) {
            this.installmentRents = installmentRents;
        }

        public String getDecorateQuoteAmount() {
            return decorateQuoteAmount;
        }

        public void setDecorateQuoteAmount(String decorateQuoteAmount) {
            this.decorateQuoteAmount = decorateQuoteAmount;
        }
    }

    /**
     * One item of a DecoratePayType's productDetails, holding bank fields and its own period list.
     */
    public static class ProductDetail implements Serializable {

        private String bankCode;
        /**
         * A String rather than a boolean, so no true or false meaning is fixed here; callers
         * compare its text themselves.
         */
        private String isDefaultBank;
        /**
         * Independent of the top-level loadUrl; setting one does not change the other.
         */
        private String loadUrl;
        private String bankName;
        private String buttonTag;
        /**
         * Null until set; the getter hands back this list itself, so marking a PeriodDetail
         * selected through it changes this item's data.
         */
        private List<PeriodDetail> periodDetail;
        /**
         * Boxed Boolean, so it stays null until setSelected is called; unboxing the result of
         * isSelected() into a boolean would then throw NullPointerException, so check for null or
         * compare with Boolean.TRUE.
         */
        private Boolean isSelected;// 选中状态

        public String getIsDefaultBank() {
            return isDefaultBank;
        }

        public void setIsDefaultBank(String isDefaultBank) {
            this.isDefaultBank = isDefaultBank;
        }

        public Boolean isSelected() {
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

        public List<PeriodDetail> getPeriodDetail() {
            return periodDetail;
        }

        public void setPeriodDetail(List<PeriodDetail> periodDetail) {
            this.periodDetail = periodDetail;
        }
    }

    /**
     * One row of a ProductDetail's periodDetail list; all five values are strings, and no relation
     * between them is computed here.
     */
    public static class PeriodDetail implements Serializable {

        private String periods;
        private String repaymentMonthly;
        /**
         * originalDiscount and discount sit side by side; nothing here compares them or derives
         * one from the other.
         */
        private String originalDiscount;
        private String discount;
        private String actuallyAmount;
        /**
         * Public and starting false; unlike ProductDetail's flag it is a primitive, so it can
         * never be null.
         */
        public boolean selected;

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

        public String getActuallyAmount() {
            return actuallyAmount;
        }

        public void setActuallyAmount(String actuallyAmount) {
            this.actuallyAmount = actuallyAmount;
        }
    }

    /**
     * Attached to one DecoratePayType, it pairs a show flag with the list of ShareYearInfo rows.
     */
    public static class InstallmentRents implements Serializable {

        /**
         * An int, not a boolean, reading 0 when unset; which values mean shown is not defined
         * here.
         */
        private int isShow;
        private List<ShareYearInfo> shareYears;

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public List<ShareYearInfo> getShareYears() {
            return shareYears;
        }

        public void setShareYears(List<ShareYearInfo> shareYears) {
            this.shareYears = shareYears;
        }
    }


    /**
     * One row of InstallmentRents.shareYears, with nine text figures such as monthly rent, share
     * principal and owner profits.
     */
    public static class ShareYearInfo implements Serializable {

        private String actuallyAmount;
        private String decorateRate;
        private String monthlyRent;
        private String firstDecorateAmount;
        private String shareTotalAmount;
        private String sharePrincipal;
        private String ownerTotalProfits;
        /**
         * signYear and shareYear are separate text fields; nothing here parses either or checks
         * one against the other.
         */
        private String signYear;
        private String shareYear;
        /**
         * Public primitive flag starting false and set directly by callers; selecting one row does
         * not clear the others.
         */
        public boolean selected;

        public String getShareYear() {
            return shareYear;
        }

        public void setShareYear(String shareYear) {
            this.shareYear = shareYear;
        }

        public String getSignYear() {
            return signYear;
        }

        public void setSignYear(String signYear) {
            this.signYear = signYear;
        }

        public String getOwnerTotalProfits() {
            return ownerTotalProfits;
        }

        public void setOwnerTotalProfits(String ownerTotalProfits) {
            this.ownerTotalProfits = ownerTotalProfits;
        }

        public String getSharePrincipal() {
            return sharePrincipal;
        }

        public void setSharePrincipal(String sharePrincipal) {
            this.sharePrincipal = sharePrincipal;
        }

        public String getShareTotalAmount() {
            return shareTotalAmount;
        }

        public void setShareTotalAmount(String shareTotalAmount) {
            this.shareTotalAmount = shareTotalAmount;
        }

        public String getFirstDecorateAmount() {
            return firstDecorateAmount;
        }

        public void setFirstDecorateAmount(String firstDecorateAmount) {
            this.firstDecorateAmount = firstDecorateAmount;
        }

        public String getDecorateRate() {
            return decorateRate;
        }

        public void setDecorateRate(String decorateRate) {
            this.decorateRate = decorateRate;
        }

        public String getMonthlyRent() {
            return monthlyRent;
        }

        public void setMonthlyRent(String monthlyRent) {
            this.monthlyRent = monthlyRent;
        }

        public String getActuallyAmount() {
            return actuallyAmount;
        }

        public void setActuallyAmount(String actuallyAmount) {
            this.actuallyAmount = actuallyAmount;
        }
    }

    /**
     * One entry of a DecoratePayType's gainActivityInfoList.
     */
    public static class GainActivityInfo implements Serializable {

        /**
         * Boxed Long, null until set; unbox only after a null check.
         */
        private Long activityRuleId;
        private Long activityId;
        private String activityCode;
        private String activityName;
        private String activitySort;
        /**
         * Start and end times are strings; no date format or start-before-end order is enforced.
         */
        private String activityStartTime;
        private String activityEndTime;
        /**
         * A boxed Integer set separately from the text discountTypeName; nothing here keeps the
         * two matching.
         */
        private Integer discountType;
        private String discountTypeName;
        private String discountQuota;
        /**
         * Boxed Integer that may be null; comparing it with == against another Integer compares
         * references, so use equals or unbox after a null check.
         */
        private Integer mutexFlag;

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

        public String getActivitySort() {
            return activitySort;
        }

        public void setActivitySort(String activitySort) {
            this.activitySort = activitySort;
        }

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

        public Integer getMutexFlag() {
            return mutexFlag;
        }

        public void setMutexFlag(Integer mutexFlag) {
            this.mutexFlag = mutexFlag;
        }
    }
}
