/*
 * Carries the inputs for an asset plan preview as a mutable bean: a bank code and name, a group of
 * gain-prefixed figures, a group of ordinary-prefixed figures, a list of gain activity entries and
 * a per-year list of MaintenanceFundInfo pairs. Every scalar is a String, including rates, amounts
 * and years, so nothing here parses, rounds or range-checks a value; whoever fills or reads the
 * object decides the format. There is no constructor logic, so each field stays null until its
 * setter runs. Getters and setters pass values and references straight through, with no copying or
 * validation.
 */
package com.gallera.housekeeperhire.model.renew;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring a serialVersionUID, so Java derives one from the class
 * structure; adding, removing or retyping a field changes that id, and older serialized instances
 * then fail to deserialize with InvalidClassException. Serialization also only succeeds if the
 * lists assigned to the two List fields, and their elements, are serializable.
 */
public class RequestPreviewAssetPlan implements Serializable {

    /**
     * 资方编码
     */
    private String bankCode;

    /**
     * 资方名称
     */
    private String bankName;
    /**
     * gain活动信息 List
     */
    private List<MakeAssetPlanDecorationModel.GainActivityInfo> gainActivityInfoList;

    /**
     * gain同户型-同面积合约期内账期占比
     */
    private String gainSameAreaLeaseRate;
    /**
     * gain同户型-同面积续约账期期限
     */
    private String gainSameAreaLeaseDays;
    /**
     * Kept as text with no format check; SaveFirstRequestModel declares a String field of the same
     * name, so the value can move between the two models without conversion.
     */
    private String busOppNum;
    private String quoteOrder;

    /**
     * gain-签署年份
     */
    private String signYear;


    /**
     * 普通-房租
     */
    private String ordinaryRentPrice;

    /**
     * 普通-每年涨幅
     */
    private String ordinaryAnnualRentIncrease;

    /**
     * 普通-每年空置账期
     */
    private String ordinaryAnnualVacancyDays;

    /**
     * 普通-托管期内维修费用
     */
    private String ordinaryMaintenanceCost;

    /**
     * 普通-首次装修金额
     */
    private String ordinaryFirstDecorationAmount;

    /**
     * 普通-中介佣金费率
     */
    private String ordinaryAgencyFeeRate;

    /**
     * gain-房租
     */
    private String gainRentPrice;

    /**
     * gain-每年涨幅
     */
    private String gainAnnualRentIncrease;

    /**
     * gain-入住率
     */
    private String gainAnnualOccupancyRate;

    /**
     * gain-装修补贴金额
     */
    private String gainDecorationAmount;


    /**
     * gain-分摊装修金额
     */
    private String gainDecorationActualAmount;

    /**
     * gain-装修分摊方式
     */
    private String gainPaymentMethod;

    /**
     * gain-托管分成年限
     */
    private String gainShareYears;

    /**
     * gain-装修分摊比例
     */
    private String gainShareDecorateRate;

    /**
     * gain-合约期租金基准比例
     */
    private String gainBaseRentRate;

    /**
     * gain-服务费比例
     */
    private String gainServiceRate;

    /**
     * gain-业主分成比例
     */
    private String gainOwnerShareRate;

    /**
     * 维修基金年份 List
     */
    private List<MaintenanceFundInfo> maintenanceFundList;

    /**
     * gain-同户型房租信息
     */
    private String gainSameHouseRentPrice;

    /**
     * 普通-同户型平均房租
     */
    private String ordinarySameHouseRentPrice;

    /**
     * 普通-同户型同面积账期占比
     */
    private String ordinarySameAreaLeaseRate;
    /**
     * 普通-同户型同面积续约周期
     */
    private String ordinarySameAreaLeaseDays;

    /**
     * 普通-是否完整填写价格信息
     */
    private String isCompleteOrdinaryPrice;

    /**
     * Like every accessor here, returns the stored field as is; null means either the setter was
     * never called or it was given null, and the class does not tell these apart.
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

    /**
     * Returns the same list object the setter received, not a copy, so a caller that adds or
     * removes entries changes this request directly; when no list was set this returns null, so
     * iterating callers must check first.
     */
    public List<MakeAssetPlanDecorationModel.GainActivityInfo> getGainActivityInfoList() {
        return gainActivityInfoList;
    }

    public void setGainActivityInfoList(List<MakeAssetPlanDecorationModel.GainActivityInfo> gainActivityInfoList) {
        this.gainActivityInfoList = gainActivityInfoList;
    }

    public String getGainSameAreaLeaseRate() {
        return gainSameAreaLeaseRate;
    }

    public void setGainSameAreaLeaseRate(String gainSameAreaLeaseRate) {
        this.gainSameAreaLeaseRate = gainSameAreaLeaseRate;
    }

    public String getGainSameAreaLeaseDays() {
        return gainSameAreaLeaseDays;
    }

    public void setGainSameAreaLeaseDays(String gainSameAreaLeaseDays) {
        this.gainSameAreaLeaseDays = gainSameAreaLeaseDays;
    }

    public String getBusOppNum() {
        return busOppNum;
    }

    public void setBusOppNum(String busOppNum) {
        this.busOppNum = busOppNum;
    }

    public String getQuoteOrder() {
        return quoteOrder;
    }

    public void setQuoteOrder(String quoteOrder) {
        this.quoteOrder = quoteOrder;
    }

    /**
     * The year is a String, so comparing or doing arithmetic on it needs an explicit parse by the
     * caller; Integer.parseInt, for example, throws NumberFormatException on non-numeric text.
     */
    public String getSignYear() {
        return signYear;
    }

    public void setSignYear(String signYear) {
        this.signYear = signYear;
    }

    /**
     * The ordinary-prefixed fields form one group and the gain-prefixed fields another; nothing
     * here requires either group to be complete or consistent, so a request can carry one group,
     * both or neither.
     */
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
     * Gain rates, amounts and year counts all share the String type, so the unit is not fixed by
     * this class; a rate written as 0.05 by one side and read as 5 percent by the other would
     * differ by a factor of 100.
     */
    public String getGainRentPrice() {
        return gainRentPrice;
    }

    public void setGainRentPrice(String gainRentPrice) {
        this.gainRentPrice = gainRentPrice;
    }

    public String getGainAnnualRentIncrease() {
        return gainAnnualRentIncrease;
    }

    public void setGainAnnualRentIncrease(String gainAnnualRentIncrease) {
        this.gainAnnualRentIncrease = gainAnnualRentIncrease;
    }

    public String getGainAnnualOccupancyRate() {
        return gainAnnualOccupancyRate;
    }

    public void setGainAnnualOccupancyRate(String gainAnnualOccupancyRate) {
        this.gainAnnualOccupancyRate = gainAnnualOccupancyRate;
    }

    public String getGainDecorationAmount() {
        return gainDecorationAmount;
    }

    public void setGainDecorationAmount(String gainDecorationAmount) {
        this.gainDecorationAmount = gainDecorationAmount;
    }

    public String getGainDecorationActualAmount() {
        return gainDecorationActualAmount;
    }

    public void setGainDecorationActualAmount(String gainDecorationActualAmount) {
        this.gainDecorationActualAmount = gainDecorationActualAmount;
    }

    /**
     * Free text with no enumeration behind it, so any string is accepted, including values the
     * consumer does not recognize.
     */
    public String getGainPaymentMethod() {
        return gainPaymentMethod;
    }

    public void setGainPaymentMethod(String gainPaymentMethod) {
        this.gainPaymentMethod = gainPaymentMethod;
    }

    public String getGainShareYears() {
        return gainShareYears;
    }

    public void setGainShareYears(String gainShareYears) {
        this.gainShareYears = gainShareYears;
    }

    public String getGainShareDecorateRate() {
        return gainShareDecorateRate;
    }

    public void setGainShareDecorateRate(String gainShareDecorateRate) {
        this.gainShareDecorateRate = gainShareDecorateRate;
    }

    public String getGainBaseRentRate() {
        return gainBaseRentRate;
    }

    public void setGainBaseRentRate(String gainBaseRentRate) {
        this.gainBaseRentRate = gainBaseRentRate;
    }

    public String getGainServiceRate() {
        return gainServiceRate;
    }

    public void setGainServiceRate(String gainServiceRate) {
        this.gainServiceRate = gainServiceRate;
    }

    public String getGainOwnerShareRate() {
        return gainOwnerShareRate;
    }

    public void setGainOwnerShareRate(String gainOwnerShareRate) {
        this.gainOwnerShareRate = gainOwnerShareRate;
    }

    /**
     * Returns the live list, so the order of entries and any duplicate contractYear values are
     * exactly what the setter's caller supplied; nothing here sorts entries or removes duplicates.
     */
    public List<MaintenanceFundInfo> getMaintenanceFundList() {
        return maintenanceFundList;
    }

    public void setMaintenanceFundList(List<MaintenanceFundInfo> maintenanceFundList) {
        this.maintenanceFundList = maintenanceFundList;
    }

    public String getGainSameHouseRentPrice() {
        return gainSameHouseRentPrice;
    }

    public void setGainSameHouseRentPrice(String gainSameHouseRentPrice) {
        this.gainSameHouseRentPrice = gainSameHouseRentPrice;
    }

    public String getOrdinarySameHouseRentPrice() {
        return ordinarySameHouseRentPrice;
    }

    public void setOrdinarySameHouseRentPrice(String ordinarySameHouseRentPrice) {
        this.ordinarySameHouseRentPrice = ordinarySameHouseRentPrice;
    }

    public String getOrdinarySameAreaLeaseRate() {
        return ordinarySameAreaLeaseRate;
    }

    public void setOrdinarySameAreaLeaseRate(String ordinarySameAreaLeaseRate) {
        this.ordinarySameAreaLeaseRate = ordinarySameAreaLeaseRate;
    }

    public String getOrdinarySameAreaLeaseDays() {
        return ordinarySameAreaLeaseDays;
    }

    public void setOrdinarySameAreaLeaseDays(String ordinarySameAreaLeaseDays) {
        this.ordinarySameAreaLeaseDays = ordinarySameAreaLeaseDays;
    }

    /**
     * The flag is a String, not a boolean, so it can hold null or any text; under JavaBeans
     * naming, getIsCompleteOrdinaryPrice yields the property name isCompleteOrdinaryPrice, and
     * renaming the getter changes the name that bean-based tools see.
     */
    public String getIsCompleteOrdinaryPrice() {
        return isCompleteOrdinaryPrice;
    }

    public void setIsCompleteOrdinaryPrice(String isCompleteOrdinaryPrice) {
        this.isCompleteOrdinaryPrice = isCompleteOrdinaryPrice;
    }

    /**
     * 维修基金年份
     */
    public static class MaintenanceFundInfo implements Serializable {
        /**
         * 年份
         */
        private String contractYear;
        /**
         * 维修基金
         */
        private String maintenanceFund;

        /**
         * Each MaintenanceFundInfo pairs one contractYear with one maintenanceFund, both as text.
         * The nested class is static, so entries can be created without an enclosing
         * RequestPreviewAssetPlan. It is Serializable, which serializing the outer object's list
         * requires, and it also declares no serialVersionUID.
         */
        public String getContractYear() {
            return contractYear;
        }

        public void setContractYear(String contractYear) {
            this.contractYear = contractYear;
        }

        /**
         * Returns the fund string unchanged; totalling funds across years means the caller must
         * parse each entry and handle null or non-numeric ones there.
         */
        public String getMaintenanceFund() {
            return maintenanceFund;
        }

        public void setMaintenanceFund(String maintenanceFund) {
            this.maintenanceFund = maintenanceFund;
        }
    }
}
