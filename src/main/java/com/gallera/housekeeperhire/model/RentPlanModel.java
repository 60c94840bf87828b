/*
 * Holds a rent plan quote as a flat set of values that other code fills through the setters and
 * reads back through the getters. No method here computes, parses or checks anything, so each
 * getter returns exactly what its setter last stored, or the field's default if nothing was
 * stored. The outer class and its two nested classes, PayType and QuoteHouseReceivePrice, all
 * implement Serializable, so a model with its pay type list and receive price object can be
 * written as one object graph, as long as every other object it refers to is serializable too.
 * Many values, including the ordinary group and the rates, are kept as String, so any arithmetic
 * on them needs a parse step where null or non-numeric text has to be handled. Lists and nested
 * objects are stored and returned by reference, so edits a caller makes to a returned list show up
 * in this model.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.List;

public class RentPlanModel implements Serializable {

    /**
     * Kept as int, so an unset value reads as 0. Nothing ties it to quoteDecoSchemeList, so
     * setting one leaves the other as it was.
     */
    private int isVariousDecoScheme;

    /**
     * Stored by reference. getQuoteDecoSchemeList returns this same list, or null until a list is
     * set.
     */
    private List<QuoteDecorationScheme> quoteDecoSchemeList;

    /**
     * Primitive flag that defaults to 0. It is stored independently of
     * discountServiceRateOwnerPhone, which stays null until set.
     */
    private int discountServiceRateFlag;
    /**
     * Refers to a type nested in ConfigurationDetailBean. When this field is non-null, Java
     * serialization of the model writes this object as well, which fails with
     * NotSerializableException unless its class is serializable.
     */
    private ConfigurationDetailBean.RentRuleEntivity rentRule;
    private String discountServiceRateOwnerPhone;

    /**
     * The tip text and the ordinary values below are plain strings stored as given, with no
     * trimming, parsing or range check. A value such as "3500" must be parsed before it can be
     * compared or summed.
     */
    private String monthAvgTipInfo;
    /**
     * A String rather than a boolean, so its state is whatever text was set, and null until then.
     */
    private String isCompleteOrdinaryPrice;
    private String gainRentCycleAvg;
    private String ordinaryRentCycleAvg;
    private String ordinaryRentPrice;
    private String ordinaryAnnualRentIncrease;
    private String ordinaryAnnualVacancyDays;
    private String ordinaryMaintenanceCost;
    private String ordinaryFirstDecorationAmount;
    private String ordinaryAgencyFeeRate;

    public int getIsVariousDecoScheme() {
        return isVariousDecoScheme;
    }

    public void setIsVariousDecoScheme(int isVariousDecoScheme) {
        this.isVariousDecoScheme = isVariousDecoScheme;
    }

    public List<QuoteDecorationScheme> getQuoteDecoSchemeList() {
        return quoteDecoSchemeList;
    }

    public void setQuoteDecoSchemeList(List<QuoteDecorationScheme> quoteDecoSchemeList) {
        this.quoteDecoSchemeList = quoteDecoSchemeList;
    }

    public int getDiscountServiceRateFlag() {
        return discountServiceRateFlag;
    }

    public void setDiscountServiceRateFlag(int discountServiceRateFlag) {
        this.discountServiceRateFlag = discountServiceRateFlag;
    }

    public ConfigurationDetailBean.RentRuleEntivity getRentRule() {
        return rentRule;
    }

    public void setRentRule(ConfigurationDetailBean.RentRuleEntivity rentRule) {
        this.rentRule = rentRule;
    }

    public String getDiscountServiceRateOwnerPhone() {
        return discountServiceRateOwnerPhone;
    }

    public void setDiscountServiceRateOwnerPhone(String discountServiceRateOwnerPhone) {
        this.discountServiceRateOwnerPhone = discountServiceRateOwnerPhone;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this model.
     */
    public List<String> getRepairFund() {
        return repairFund;
    }

    public void setRepairFund(List<String> repairFund) {
        this.repairFund = repairFund;
    }

    /**
     * Declared after its accessors. Java resolves fields by name anywhere in the class body, so
     * this placement does not change behaviour.
     */
    private List<String> repairFund;

    public int getRentalPlanType() {
        return rentalPlanType;
    }

    public void setRentalPlanType(int rentalPlanType) {
        this.rentalPlanType = rentalPlanType;
    }

    /**
     * Primitive, so it reads 0 before setRentalPlanType is called, and an unset plan type cannot
     * be told apart from an explicit 0.
     */
    private int rentalPlanType;

    public String getMonthAvgTipInfo() {
        return monthAvgTipInfo;
    }

    public void setMonthAvgTipInfo(String monthAvgTipInfo) {
        this.monthAvgTipInfo = monthAvgTipInfo;
    }

    public String getIsCompleteOrdinaryPrice() {
        return isCompleteOrdinaryPrice;
    }

    public void setIsCompleteOrdinaryPrice(String isCompleteOrdinaryPrice) {
        this.isCompleteOrdinaryPrice = isCompleteOrdinaryPrice;
    }

    public String getGainRentCycleAvg() {
        return gainRentCycleAvg;
    }

    public void setGainRentCycleAvg(String gainRentCycleAvg) {
        this.gainRentCycleAvg = gainRentCycleAvg;
    }

    public String getOrdinaryRentCycleAvg() {
        return ordinaryRentCycleAvg;
    }

    public void setOrdinaryRentCycleAvg(String ordinaryRentCycleAvg) {
        this.ordinaryRentCycleAvg = ordinaryRentCycleAvg;
    }

    public String getOrdinaryRentPrice() {
        return ordinaryRentPrice;
    }

    public void setOrdinaryRentPrice(String ordinaryRentPrice) {
        this.ordinaryRentPrice = ordinaryRentPrice;
    }

    public String getOrdinaryAnnualRentIncrease() {
        return ordinaryAnnualRentIncrease;
    }

    public void setOrdinaryAnnualRentIncrease(String ordinaryAnnualRentIncrease) {
        this.ordinaryAnnualRentIncrease = ordinaryAnnualRentIncrease;
    }

    public String getOrdinaryAnnualVacancyDays() {
        return ordinaryAnnualVacancyDays;
    }

    public void setOrdinaryAnnualVacancyDays(String ordinaryAnnualVacancyDays) {
        this.ordinaryAnnualVacancyDays = ordinaryAnnualVacancyDays;
    }

    public String getOrdinaryMaintenanceCost() {
        return ordinaryMaintenanceCost;
    }

    public void setOrdinaryMaintenanceCost(String ordinaryMaintenanceCost) {
        this.ordinaryMaintenanceCost = ordinaryMaintenanceCost;
    }

    public String getOrdinaryFirstDecorationAmount() {
        return ordinaryFirstDecorationAmount;
    }

    public void setOrdinaryFirstDecorationAmount(String ordinaryFirstDecorationAmount) {
        this.ordinaryFirstDecorationAmount = ordinaryFirstDecorationAmount;
    }

    public String getOrdinaryAgencyFeeRate() {
        return ordinaryAgencyFeeRate;
    }

    public void setOrdinaryAgencyFeeRate(String ordinaryAgencyFeeRate) {
        this.ordinaryAgencyFeeRate = ordinaryAgencyFeeRate;
    }

    /**
     * Holds SignYearVo entries, while chosenSignYear and chosenSignMonth are stored separately.
     * Nothing here checks that the chosen values match an entry in this list.
     */
    private List<ConfigurationDetailBean.SignYearVo> signYearList;

    public int getChosenSignYear() {
        return chosenSignYear;
    }

    public void setChosenSignYear(int chosenSignYear) {
        this.chosenSignYear = chosenSignYear;
    }

    public int getChosenSignMonth() {
        return chosenSignMonth;
    }

    public void setChosenSignMonth(int chosenSignMonth) {
        this.chosenSignMonth = chosenSignMonth;
    }

    /**
     * Both chosen values default to 0 until set. No range check is applied, so a month of 13 or a
     * negative year is stored as given.
     */
    private int chosenSignYear;
    private int chosenSignMonth;
    private String annualOccupancyRate;
    private String annualRentIncrease;
    private String houseInfo;
    private String livingType;
    private String broadbandCost;
    private String habitableRoomNum;
    private String quoteOrderId;
    /**
     * busOppType, priceType and payType use Integer, so they stay null until set. Unboxing in that
     * state, as in int t = getPriceType(), throws NullPointerException.
     */
    private Integer busOppType;
    private String quoteOrder;
    private String houseCode;
    private Integer priceType;
    private String houseAddr;
    private String villageHouseTypeCode;
    private String houseType;
    private String houseTypeInfo;
    private String houseTypeId;
    private String roomArea;
    private String decorateTevel;
    private String productVersion;
    private String productType;
    private String rentRuleVersion;
    /**
     * Stored by reference, and each PayType entry keeps its own selected flag. The Integer payType
     * field is not linked to those flags: setting it leaves every selected flag as it was, and the
     * reverse also holds.
     */
    private List<PayType> payTypeVoList;
    private String rentPrice;
    private String configTotalCost;
    private String configQuoteId;
    private String articleResult;
    private Integer payType;
    private String finallyConfigCost;
    /**
     * Like the other text fields, it is stored and returned unchanged; no formatting is applied
     * here.
     */
    private String priceChangeInfo;
    private String quoteTag;

    public String getPriceChangeInfo() {
        return priceChangeInfo;
    }

    public void setPriceChangeInfo(String priceChangeInfo) {
        this.priceChangeInfo = priceChangeInfo;
    }

    public String getFinallyConfigCost() {
        return finallyConfigCost;
    }

    public void setFinallyConfigCost(String finallyConfigCost) {
        this.finallyConfigCost = finallyConfigCost;
    }

    public String getArticleResult() {
        return articleResult;
    }

    public void setArticleResult(String articleResult) {
        this.articleResult = articleResult;
    }

    public List<ConfigurationDetailBean.SignYearVo> getSignYearList() {
        return signYearList;
    }

    public void setSignYearList(List<ConfigurationDetailBean.SignYearVo> signYearList) {
        this.signYearList = signYearList;
    }

    public String getAnnualOccupancyRate() {
        return annualOccupancyRate;
    }

    public void setAnnualOccupancyRate(String annualOccupancyRate) {
        this.annualOccupancyRate = annualOccupancyRate;
    }


    public String getAnnualRentIncrease() {
        return annualRentIncrease;
    }

    public void setAnnualRentIncrease(String annualRentIncrease) {
        this.annualRentIncrease = annualRentIncrease;
    }


    public String getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }


    public String getLivingType() {
        return livingType;
    }

    public void setLivingType(String livingType) {
        this.livingType = livingType;
    }

    public String getBroadbandCost() {
        return broadbandCost;
    }

    public void setBroadbandCost(String broadbandCost) {
        this.broadbandCost = broadbandCost;
    }

    public String getHabitableRoomNum() {
        return habitableRoomNum;
    }

    public void setHabitableRoomNum(String habitableRoomNum) {
        this.habitableRoomNum = habitableRoomNum;
    }

    public String getQuoteOrderId() {
        return quoteOrderId;
    }

    public void setQuoteOrderId(String quoteOrderId) {
        this.quoteOrderId = quoteOrderId;
    }

    public Integer getBusOppType() {
        return busOppType;
    }

    public void setBusOppType(Integer busOppType) {
        this.busOppType = busOppType;
    }

    public String getQuoteOrder() {
        return quoteOrder;
    }

    public void setQuoteOrder(String quoteOrder) {
        this.quoteOrder = quoteOrder;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public Integer getPriceType() {
        return priceType;
    }

    public void setPriceType(Integer priceType) {
        this.priceType = priceType;
    }

    public String getHouseAddr() {
        return houseAddr;
    }

    public void setHouseAddr(String houseAddr) {
        this.houseAddr = houseAddr;
    }

    public String getVillageHouseTypeCode() {
        return villageHouseTypeCode;
    }

    public void setVillageHouseTypeCode(String villageHouseTypeCode) {
        this.villageHouseTypeCode = villageHouseTypeCode;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getHouseTypeInfo() {
        return houseTypeInfo;
    }

    public void setHouseTypeInfo(String houseTypeInfo) {
        this.houseTypeInfo = houseTypeInfo;
    }

    public String getHouseTypeId() {
        return houseTypeId;
    }

    public void setHouseTypeId(String houseTypeId) {
        this.houseTypeId = houseTypeId;
    }

    public String getRoomArea() {
        return roomArea;
    }

    public void setRoomArea(String roomArea) {
        this.roomArea = roomArea;
    }

    public String getDecorateTevel() {
        return decorateTevel;
    }

    public void setDecorateTevel(String decorateTevel) {
        this.decorateTevel = decorateTevel;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getRentRuleVersion() {
        return rentRuleVersion;
    }

    public void setRentRuleVersion(String rentRuleVersion) {
        this.rentRuleVersion = rentRuleVersion;
    }

    public String getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }

    public String getConfigTotalCost() {
        return configTotalCost;
    }

    public void setConfigTotalCost(String configTotalCost) {
        this.configTotalCost = configTotalCost;
    }

    public String getConfigQuoteId() {
        return configQuoteId;
    }

    public void setConfigQuoteId(String configQuoteId) {
        this.configQuoteId = configQuoteId;
    }

    public List<PayType> getPayTypeVoList() {
        return payTypeVoList;
    }

    public void setPayTypeVoList(List<PayType> payTypeVoList) {
        this.payTypeVoList = payTypeVoList;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }
    /**
     * Returns null until setQuoteHouseReceivePrice is called. Calling one of the rate getters on
     * the result in that state throws NullPointerException.
     */
    public QuoteHouseReceivePrice getQuoteHouseReceivePrice() {
        return quoteHouseReceivePrice;
    }

    public void setQuoteHouseReceivePrice(QuoteHouseReceivePrice quoteHouseReceivePrice) {
        this.quoteHouseReceivePrice = quoteHouseReceivePrice;
    }


    /**
     * Declared after its accessors and has no initializer, so it is null for every new model until
     * the setter runs.
     */
    private QuoteHouseReceivePrice quoteHouseReceivePrice ;

    /**
     * Serializable, so a list of these can travel inside a serialized RentPlanModel. Each entry
     * pairs an int code with its description and discount texts.
     */
    public static class PayType implements Serializable {
       /**
        * Primitive code that reads 0 until set. The outer model's Integer payType is a separate
        * field and is not updated from here.
        */
       private int payType;
        private String payTypeDesc;
        /**
         * 营销支付折扣的描述
         */
        private String payWayDiscountDesc;

        /**
         * Public and without accessors, so code reads and writes it directly, and it starts false
         * for each new instance. A JavaBeans tool that finds properties through getters and
         * setters does not see it.
         */
        public boolean selected;

        public String getPayWayDiscountDesc() {
            return payWayDiscountDesc;
        }

        public void setPayWayDiscountDesc(String payWayDiscountDesc) {
            this.payWayDiscountDesc = payWayDiscountDesc;
        }

        /**
         * Returns the discount text as stored. It is kept apart from payWayDiscountDesc, and
         * neither is derived from the other.
         */
        public String getPayWayDiscount() {
            return payWayDiscount;
        }
        public void setPayWayDiscount(String payWayDiscount) {
            this.payWayDiscount = payWayDiscount;
        }
        /**
         * Declared between accessor groups. Field position in the class body does not affect
         * behaviour.
         */
        private String payWayDiscount;
        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getPayTypeDesc() {
            return payTypeDesc;
        }

        public void setPayTypeDesc(String payTypeDesc) {
            this.payTypeDesc = payTypeDesc;
        }
    }

    /**
     * Serializable holder for rate strings. The base and owner rates each have a paired display
     * string, and setting a raw value does not update its display value.
     */
    public static class QuoteHouseReceivePrice  implements Serializable{

        private String baseRentRate;
        /**
         * 服务费收房客 展示的是基础成交租金的百分比
         */
        private String baseRentRateShow;

        /**
         * Pairs with shareRateShow below, while zaldevexShareRate, declared at the end of the
         * class, has no display counterpart here.
         */
        private String ownerShareRate;
        /**
         * 服务费收业主展示的是利润差的百分比
         */
        private String shareRateShow;
        public String getBaseRentRate() {
            return baseRentRate;
        }

        public void setBaseRentRate(String baseRentRate) {
            this.baseRentRate = baseRentRate;
        }

        public String getBaseRentRateShow() {
            return baseRentRateShow;
        }

        public void setBaseRentRateShow(String baseRentRateShow) {
            this.baseRentRateShow = baseRentRateShow;
        }

        /**
         * Returns the value stored by setZaldevexShareRate, or null before that setter is called.
         */
        public String getZaldevexShareRate() {
            return zaldevexShareRate;
        }

        public void setZaldevexShareRate(String zaldevexShareRate) {
            this.zaldevexShareRate = zaldevexShareRate;
        }

        public String getOwnerShareRate() {
            return ownerShareRate;
        }

        public void setOwnerShareRate(String ownerShareRate) {
            this.ownerShareRate = ownerShareRate;
        }

        public String getShareRateShow() {
            return shareRateShow;
        }

        public void setShareRateShow(String shareRateShow) {
            this.shareRateShow = shareRateShow;
        }

        /**
         * Declared after its accessors; the field's order in the class body does not affect
         * behaviour.
         */
        private String zaldevexShareRate;

    }

    /**
     * quoteTag is a plain string, stored and returned as given, and null until set.
     */
    public String getQuoteTag() {
        return quoteTag;
    }

    public void setQuoteTag(String quoteTag) {
        this.quoteTag = quoteTag;
    }
}
