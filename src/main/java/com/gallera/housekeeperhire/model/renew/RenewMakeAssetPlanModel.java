/*
 * Carries the data for a renewal asset plan screen: house details, rent and occupancy figures,
 * sign-year and payment options with their defaults, two parallel sets of same-area comparison
 * figures, cost items, and a nested quote of share rates. Every amount, rate and day count is kept
 * as a String exactly as set. The class does no parsing, checking or arithmetic, so callers
 * convert and validate. Nested types hold payment options, quote rates and per-year breakdowns,
 * and each implements Serializable, so the whole model can go through Java serialization together.
 */
package com.gallera.housekeeperhire.model.renew;

import com.gallera.housekeeperhire.model.ConfigurationDetailBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this model reaches every field, so each List held here must be a
 * serializable implementation whose elements are Serializable as well; PayType and
 * QuoteHouseReceivePrice meet that by declaring it.
 */
public class RenewMakeAssetPlanModel implements Serializable {
    private String houseCode;
    private String houseAddr;
    private String houseType;
    private String houseInfo;
    private String roomArea;
    private String rentPrice;
    private String rentRuleVersion;
    private String annualOccupancyRate;
    private String annualRentIncrease;
    /**
     * Sign-year choices as given by the caller; defaultSignYear is a separate int, and nothing
     * here checks that it matches an entry of this list.
     */
    private List<ConfigurationDetailBean.SignYearVo> signYearList;
    /**
     * Payment options for the plan; PayType.payType is an int while the outer payType and
     * defaultPayType are Strings, so matching an option to the chosen or default value needs a
     * conversion by the caller.
     */
    private List<PayType> payTypeVoList;
    private String payType;
    private List<String> platformRules;
    private String productVersion;//当前产品
    private String decorateTevel;//当前房间的装修等级
    private String livingType;//房型
    /**
     * Final configuration cost as set; it is not computed from broadbandCost, configTotalCost or
     * any other field here.
     */
    private String finallyConfigCost;

    /**
     * The gain trio here mirrors the ordinary trio below field for field, giving two sets of
     * same-area figures that are set and read independently.
     */
    private String gainSameHouseRentPrice;
    private String gainSameAreaLeaseTate;
    private String gainSameAreaLeaseDays;
    /**
     * An int, so an unset default reads as 0 rather than null, and a caller cannot tell a default
     * that was never set from an explicit 0.
     */
    private int defaultSignYear;
    private String defaultPayType;//支付方式的默认选项
    private String defaultDecoratePayType;//按月支付分期方式的默认选项
    /**
     * Also an int, so it shares the 0-when-unset behaviour of defaultSignYear, while
     * defaultPeriods below stays null until set.
     */
    private int defaultShareYear;//分成年数的默认选项

    //普通出租
    private String ordinarySameHouseRentPrice;
    /**
     * Its getter and setter use the same spelling as the field, so renaming it means renaming the
     * field and both accessors together.
     */
    private String ordinarySameAreaLeaseTate;
    private String ordinarySameAreaLeaseDays;
    /**
     * A flag kept as a String, not a boolean; no accepted values are fixed here, so any text set
     * is stored unchanged.
     */
    private String isCompleteOrdinaryPrice;
    private String ordinaryRentPrice;//房屋月租金收益
    private String ordinaryAgencyFee;//代办费
    private String ordinaryFirstDecorationAmount;//首年装修费用

    //房屋年均空置天数
    private String vacantDaysByYear;
    /**
     * Yearly price increase as a String; annualRentIncrease above is a separate field, and the two
     * are never synced.
     */
    private String increasePriceByYear;
    //常年维护费
    private String maintenanceCost;

    /**
     * Broadband cost and configTotalCost are plain strings; no sum or relation between them and
     * finallyConfigCost is enforced.
     */
    private String broadbandCost;
    private String configTotalCost;

    //房间卧室
    private String habitableRoomNum;

    /**
     * Null until set; the getter returns this same instance, so edits made through it change this
     * model.
     */
    private QuoteHouseReceivePrice quoteHouseReceivePrice;//报价结构体

    public String getGainSameAreaLeaseTate() {
        return gainSameAreaLeaseTate;
    }

    /**
     * Setters in this class assign the argument as is, so null, empty or non-numeric text is
     * accepted without error.
     */
    public void setGainSameAreaLeaseTate(String gainSameAreaLeaseTate) {
        this.gainSameAreaLeaseTate = gainSameAreaLeaseTate;
    }

    public String getGainSameAreaLeaseDays() {
        return gainSameAreaLeaseDays;
    }

    public void setGainSameAreaLeaseDays(String gainSameAreaLeaseDays) {
        this.gainSameAreaLeaseDays = gainSameAreaLeaseDays;
    }

    public String getIncreasePriceByYear() {
        return increasePriceByYear;
    }

    public void setIncreasePriceByYear(String increasePriceByYear) {
        this.increasePriceByYear = increasePriceByYear;
    }

    public String getVacantDaysByYear() {
        return vacantDaysByYear;
    }

    public void setVacantDaysByYear(String vacantDaysByYear) {
        this.vacantDaysByYear = vacantDaysByYear;
    }

    public String getMaintenanceCost() {
        return maintenanceCost;
    }

    public void setMaintenanceCost(String maintenanceCost) {
        this.maintenanceCost = maintenanceCost;
    }

    /**
     * Returns the stored int directly; 0 means either an explicit 0 or a value that was never set.
     */
    public int getDefaultSignYear() {
        return defaultSignYear;
    }

    public void setDefaultSignYear(int defaultSignYear) {
        this.defaultSignYear = defaultSignYear;
    }

    public String getDefaultPayType() {
        return defaultPayType;
    }

    public void setDefaultPayType(String defaultPayType) {
        this.defaultPayType = defaultPayType;
    }

    public String getDefaultDecoratePayType() {
        return defaultDecoratePayType;
    }

    public void setDefaultDecoratePayType(String defaultDecoratePayType) {
        this.defaultDecoratePayType = defaultDecoratePayType;
    }

    /**
     * defaultPeriods is declared below its accessors; a Java field is visible throughout its class
     * whatever its position, so this compiles and works.
     */
    public String getDefaultPeriods() {
        return defaultPeriods;
    }

    public void setDefaultPeriods(String defaultPeriods) {
        this.defaultPeriods = defaultPeriods;
    }

    private String defaultPeriods;
    public int getDefaultShareYear() {
        return defaultShareYear;
    }

    public void setDefaultShareYear(int defaultShareYear) {
        this.defaultShareYear = defaultShareYear;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public String getDecorateTevel() {
        return decorateTevel;
    }

    public void setDecorateTevel(String decorateTevel) {
        this.decorateTevel = decorateTevel;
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

    public String getConfigTotalCost() {
        return configTotalCost;
    }

    public void setConfigTotalCost(String configTotalCost) {
        this.configTotalCost = configTotalCost;
    }

    public String getHabitableRoomNum() {
        return habitableRoomNum;
    }

    public void setHabitableRoomNum(String habitableRoomNum) {
        this.habitableRoomNum = habitableRoomNum;
    }

    public QuoteHouseReceivePrice getQuoteHouseReceivePrice() {
        return quoteHouseReceivePrice;
    }

    public void setQuoteHouseReceivePrice(QuoteHouseReceivePrice quoteHouseReceivePrice) {
        this.quoteHouseReceivePrice = quoteHouseReceivePrice;
    }

    /**
     * Quote identifiers are held as two separate strings; setting one does not touch the other.
     */
    private String quoteOrderId;
    private String quoteOrder;

    public String getQuoteOrderId() {
        return quoteOrderId;
    }

    public void setQuoteOrderId(String quoteOrderId) {
        this.quoteOrderId = quoteOrderId;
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

    public String getHouseAddr() {
        return houseAddr;
    }

    public void setHouseAddr(String houseAddr) {
        this.houseAddr = houseAddr;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    public String getRoomArea() {
        return roomArea;
    }

    public void setRoomArea(String roomArea) {
        this.roomArea = roomArea;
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this model.
     */
    public List<ConfigurationDetailBean.SignYearVo> getSignYearList() {
        return signYearList;
    }

    public void setSignYearList(List<ConfigurationDetailBean.SignYearVo> signYearList) {
        this.signYearList = signYearList;
    }

    public List<PayType> getPayTypeVoList() {
        return payTypeVoList;
    }

    /**
     * Stores the list reference given, so a later change to the caller's list shows up here too;
     * null is accepted.
     */
    public void setPayTypeVoList(List<PayType> payTypeVoList) {
        this.payTypeVoList = payTypeVoList;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public List<String> getPlatformRules() {
        return platformRules;
    }

    public void setPlatformRules(List<String> platformRules) {
        this.platformRules = platformRules;
    }

    public String getFinallyConfigCost() {
        return finallyConfigCost;
    }

    public void setFinallyConfigCost(String finallyConfigCost) {
        this.finallyConfigCost = finallyConfigCost;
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

    public String getOrdinarySameAreaLeaseTate() {
        return ordinarySameAreaLeaseTate;
    }

    public void setOrdinarySameAreaLeaseTate(String ordinarySameAreaLeaseTate) {
        this.ordinarySameAreaLeaseTate = ordinarySameAreaLeaseTate;
    }

    public String getOrdinarySameAreaLeaseDays() {
        return ordinarySameAreaLeaseDays;
    }

    public void setOrdinarySameAreaLeaseDays(String ordinarySameAreaLeaseDays) {
        this.ordinarySameAreaLeaseDays = ordinarySameAreaLeaseDays;
    }

    public String getIsCompleteOrdinaryPrice() {
        return isCompleteOrdinaryPrice;
    }

    public void setIsCompleteOrdinaryPrice(String isCompleteOrdinaryPrice) {
        this.isCompleteOrdinaryPrice = isCompleteOrdinaryPrice;
    }

    public String getOrdinaryRentPrice() {
        return ordinaryRentPrice;
    }

    public void setOrdinaryRentPrice(String ordinaryRentPrice) {
        this.ordinaryRentPrice = ordinaryRentPrice;
    }

    public String getOrdinaryAgencyFee() {
        return ordinaryAgencyFee;
    }

    public void setOrdinaryAgencyFee(String ordinaryAgencyFee) {
        this.ordinaryAgencyFee = ordinaryAgencyFee;
    }

    public String getOrdinaryFirstDecorationAmount() {
        return ordinaryFirstDecorationAmount;
    }

    public void setOrdinaryFirstDecorationAmount(String ordinaryFirstDecorationAmount) {
        this.ordinaryFirstDecorationAmount = ordinaryFirstDecorationAmount;
    }

    /**
     * One selectable payment option with an int code, a description, and a discount with its own
     * description.
     */
    public static class PayType implements Serializable {

        private int payType;
        private String payTypeDesc;
        private String payWayDiscount;
        private String payWayDiscountDesc;
        /**
         * Public and accessed directly, with no getter or setter; it starts false, so an option
         * counts as unselected until code sets it.
         */
        public boolean selected; // 是否选中

        /**
         * Returns 0 when never set, since int fields default to 0.
         */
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

        public String getPayWayDiscount() {
            return payWayDiscount;
        }

        public void setPayWayDiscount(String payWayDiscount) {
            this.payWayDiscount = payWayDiscount;
        }

        public String getPayWayDiscountDesc() {
            return payWayDiscountDesc;
        }

        public void setPayWayDiscountDesc(String payWayDiscountDesc) {
            this.payWayDiscountDesc = payWayDiscountDesc;
        }
    }

    /**
     * Quote share rates, each with a separate Show string; nothing derives one from the other, so
     * a caller who updates a rate must also set its Show counterpart for the two to agree.
     */
    public static class QuoteHouseReceivePrice implements Serializable {
        private String baseRentRate;
        private String baseRentRateShow;
        private String ownerShareRate;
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
         * The backing field is declared at the end of the class, which Java allows.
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

        private String zaldevexShareRate;
    }

    /**
     * Groups a forwardPayDay with a list of YearInfo rows; each YearInfo also carries its own
     * forwardPayDay, and nothing here keeps the two in step.
     */
    public static class YearDetail implements Serializable {
        private String forwardPayDay;
        private List<YearInfo> yearInfoList;

        public String getForwardPayDay() {
            return forwardPayDay;
        }

        public void setForwardPayDay(String forwardPayDay) {
            this.forwardPayDay = forwardPayDay;
        }

        public List<YearInfo> getYearInfoList() {
            return yearInfoList;
        }

        public void setYearInfoList(List<YearInfo> yearInfoList) {
            this.yearInfoList = yearInfoList;
        }
    }

    //金融测算的年均收益占比
    public static class YearInfo implements Serializable {

        /**
         * One year's row: every value, including the year and the rates, is a String set by the
         * caller, with no order, range or total checked across rows.
         */
        private String year;
        private String vacancyDay;
        private String increaseRate;
        private String forwardPayDay;

        private String benchmarkOccupancyRate;
        private String benchmarkServiceRate;
        /**
         * serviceRate and serviceRateShow are independent strings, like the rate pairs in
         * QuoteHouseReceivePrice.
         */
        private String serviceRate;
        private String serviceRateShow;
        private String maintenanceFund;
        private String yearRevenueSharing;
        /**
         * baseYearEarnings, yearRevenueSharing and maintenanceFund are not computed from each
         * other or from the rates above.
         */
        private String baseYearEarnings;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getVacancyDay() {
            return vacancyDay;
        }

        public void setVacancyDay(String vacancyDay) {
            this.vacancyDay = vacancyDay;
        }

        public String getIncreaseRate() {
            return increaseRate;
        }

        public void setIncreaseRate(String increaseRate) {
            this.increaseRate = increaseRate;
        }

        public String getForwardPayDay() {
            return forwardPayDay;
        }

        public void setForwardPayDay(String forwardPayDay) {
            this.forwardPayDay = forwardPayDay;
        }

        public String getBenchmarkOccupancyRate() {
            return benchmarkOccupancyRate;
        }

        public void setBenchmarkOccupancyRate(String benchmarkOccupancyRate) {
            this.benchmarkOccupancyRate = benchmarkOccupancyRate;
        }

        public String getBenchmarkServiceRate() {
            return benchmarkServiceRate;
        }

        public void setBenchmarkServiceRate(String benchmarkServiceRate) {
            this.benchmarkServiceRate = benchmarkServiceRate;
        }

        public String getBaseYearEarnings() {
            return baseYearEarnings;
        }

        public void setBaseYearEarnings(String baseYearEarnings) {
            this.baseYearEarnings = baseYearEarnings;
        }

        public String getYearRevenueSharing() {
            return yearRevenueSharing;
        }

        public void setYearRevenueSharing(String yearRevenueSharing) {
            this.yearRevenueSharing = yearRevenueSharing;
        }

        public String getMaintenanceFund() {
            return maintenanceFund;
        }

        public void setMaintenanceFund(String maintenanceFund) {
            this.maintenanceFund = maintenanceFund;
        }

        public String getServiceRate() {
            return serviceRate;
        }

        public void setServiceRate(String serviceRate) {
            this.serviceRate = serviceRate;
        }

        public String getServiceRateShow() {
            return serviceRateShow;
        }

        public void setServiceRateShow(String serviceRateShow) {
            this.serviceRateShow = serviceRateShow;
        }
    }
}
