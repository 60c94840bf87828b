/*
 * Carries the inputs for a rent-plan preview request as a mutable, serializable bean with no logic
 * of its own: each getter returns its field as stored and each setter overwrites it without
 * checks. Rates, prices, years and day counts are all held as Strings, so any number parsing or
 * validation happens wherever the values are read. The fields form two parallel sets, the
 * ordinary-prefixed figures for the normal plan and the gain-prefixed figures for the marketing
 * plan, plus shared context such as the opportunity number, quote order and signing year. The
 * three list fields are kept by reference, so later changes to a list passed in stay visible
 * through the matching getter.
 */
package com.gallera.housekeeperhire.model;

import com.gallera.housekeeperhire.model.renew.MakeAssetPlanDecorationModel;
import com.gallera.housekeeperhire.model.renew.RequestPreviewAssetPlan;

import java.io.Serializable;
import java.util.List;

/**
 * 请求预览租金方案参数.
 */
public class RequestPreviewRentPlan implements Serializable {
    /**
     * 银行账户编码.
     */
    private String bankCode;
    /**
     * 银行账户类型.
     */
    private String bankName;
    /**
     * 商机编号.
     */
    private String busOppNum;
    /**
     * 报价顺序.
     */
    private String quoteOrder;
    /**
     * 套餐签约年份
     */
    private String signYear;
    /**
     * 租金类营销策略
     */
    private List<MakeAssetPlanDecorationModel.GainActivityInfo> gainActivityInfoList;

    /**
     * Like every String field here, bankCode starts as null and stays null until its setter runs,
     * so callers must handle null.
     */
    public String getBankCode() {
        return bankCode;
    }

    /**
     * Stores the value exactly as given, null or empty text included; nothing trims or validates
     * it.
     */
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
     * Returns the same list object last passed to the setter, or null if none was; it is not
     * copied, so edits by the caller change this request's data.
     */
    public List<MakeAssetPlanDecorationModel.GainActivityInfo> getGainActivityInfoList() {
        return gainActivityInfoList;
    }

    public void setGainActivityInfoList(List<MakeAssetPlanDecorationModel.GainActivityInfo> gainActivityInfoList) {
        this.gainActivityInfoList = gainActivityInfoList;
    }

    /**
     * Reads decoratePayType, which is declared below these accessors together with the other plan
     * fields.
     */
    public List<MakeAssetPlanDecorationModel.DecoratePayType> getDecoratePayType() {
        return decoratePayType;
    }

    public void setDecoratePayType(List<MakeAssetPlanDecorationModel.DecoratePayType> decoratePayType) {
        this.decoratePayType = decoratePayType;
    }

    /**
     * isShowMonthAvg is a primitive int, so it reads 0 before any setter call, which under its
     * field note means the payback period is not shown; it can never be null.
     */
    public int getIsShowMonthAvg() {
        return isShowMonthAvg;
    }

    /**
     * Accepts any int; values other than the 0 and 1 named in the field note are stored unchanged.
     */
    public void setIsShowMonthAvg(int isShowMonthAvg) {
        this.isShowMonthAvg = isShowMonthAvg;
    }

    /**
     * 装修免租
     */
    private List<MakeAssetPlanDecorationModel.DecoratePayType> decoratePayType;
    /**
     * 甲方是否展示 租金投资回收期 0:不展示 1:展示.
     */
    private int isShowMonthAvg;

    /**
     * 普通方案是否全量回传.
     */
    private String isCompleteOrdinaryPrice;

    /**
     * 营销策略租金按照租期一签N年均租
     */
    private String gainRentCycleAvg;
    /**
     * 普通方案租金按照租期一签N年均租
     */
    private String ordinaryRentCycleAvg;

    /**
     * Both cycle-average values are Strings rather than numbers, so a caller must parse them
     * before any arithmetic.
     */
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

    /**
     * The ordinary-prefixed accessors from here down mirror the gain-prefixed ones further below,
     * giving one set of figures per plan.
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
     * isCompleteOrdinaryPrice is a String, not a boolean, so the values it may take are set by
     * whoever fills it, not by this class.
     */
    public String getIsCompleteOrdinaryPrice() {
        return isCompleteOrdinaryPrice;
    }

    public void setIsCompleteOrdinaryPrice(String isCompleteOrdinaryPrice) {
        this.isCompleteOrdinaryPrice = isCompleteOrdinaryPrice;
    }

    /**
     * busOppNum and quoteOrder are separate Strings that this class never ties together; any link
     * between them is up to the code building the request.
     */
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
     * 普通方案租金.
     */
    private String ordinaryRentPrice;
    /**
     * 普通年度租金递增率.
     */
    private String ordinaryAnnualRentIncrease;
    /**
     * 普通年均空置天数.
     */
    private String ordinaryAnnualVacancyDays;
    /**
     * 普通维修费用.
     */
    private String ordinaryMaintenanceCost;
    /**
     * 普通首次装修金额.
     */
    private String ordinaryFirstDecorationAmount;
    /**
     * 普通中介费率.
     */
    private String ordinaryAgencyFeeRate;

    /**
     * signYear is text, so a value such as "3" must be parsed before it can drive any year-based
     * arithmetic.
     */
    public String getSignYear() {
        return signYear;
    }

    public void setSignYear(String signYear) {
        this.signYear = signYear;
    }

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

    /**
     * gainDecorationAmount and gainDecorationActualAmount are independent fields; nothing here
     * checks that one fits within the other.
     */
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
     * The plan-specific scope noted on these gain fields is not enforced: each can be set whatever
     * rentalPlanType holds.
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
     * rentalPlanType is a free String; the four codes listed in its field note are not checked, so
     * any other text is stored as is.
     */
    public String getRentalPlanType() {
        return rentalPlanType;
    }

    public void setRentalPlanType(String rentalPlanType) {
        this.rentalPlanType = rentalPlanType;
    }

    /**
     * Like the other lists, maintenanceFundList is handed back as the same reference that was set,
     * or null.
     */
    public List<RequestPreviewAssetPlan.MaintenanceFundInfo> getMaintenanceFundList() {
        return maintenanceFundList;
    }

    public void setMaintenanceFundList(List<RequestPreviewAssetPlan.MaintenanceFundInfo> maintenanceFundList) {
        this.maintenanceFundList = maintenanceFundList;
    }


    /**
     * 方案租金.
     */
    private String gainRentPrice;
    /**
     * 年度租金递增率.
     */
    private String gainAnnualRentIncrease;
    /**
     * 年均出租率.
     */
    private String gainAnnualOccupancyRate;
    /**
     * 管家承担装修总预算.
     */
    private String gainDecorationAmount;
    /**
     * 装修总预算.
     */
    private String gainDecorationActualAmount;
    /**
     * 付款方式（装修管家专用）.
     */
    private String gainPaymentMethod;
    /**
     * 平摊年限（装修管家专用）.
     */
    private String gainShareYears;
    /**
     * 管家分摊装修单位租金（装修管家专用）.
     */
    private String gainShareDecorateRate;
    /**
     * 基础租金分成（长租金管家专用）.
     */
    private String gainBaseRentRate;
    /**
     * 服务费（长租金管家专用）.
     */
    private String gainServiceRate;
    /**
     * 业主分成（长租金管家专用）.
     */
    private String gainOwnerShareRate;
    /**
     * 租金方案类型RENT_VALUE_ADDED_PLAN、RENT_LONGRENT_PLAN、RENT_DECORATE_PLAN、RENT_DECORATE_EXEMPT_PLAN.
     */
    private String rentalPlanType;
    /**
     * 运维固定费用
     */
    private List<RequestPreviewAssetPlan.MaintenanceFundInfo> maintenanceFundList;
}
