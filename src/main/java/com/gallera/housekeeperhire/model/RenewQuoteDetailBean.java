/*
 * Holds the data for one house's renewal quote: house and quote identifiers, prices and costs kept
 * as text, the chosen sign term, appeal state, and nested lists of sign-year options, rooms,
 * configuration cost items and pay types. No method computes anything. Each getter returns its
 * field as stored and each setter overwrites it, so parsing, validation and consistency between
 * fields are left to the code that fills and reads the bean. SignYearVo owns one default
 * YearInfoList plus YearMoreDetailList entries that each hold their own YearInfoList rows.
 * QuoteConfigMajorVo nests itself through children.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The outer bean does not implement Serializable, although three of its nested classes do. Java
 * serialization of the outer object would therefore fail, while a SignYearVo and its detail rows
 * can be serialized on their own.
 */
public class RenewQuoteDetailBean {

    private String houseTypeId;
    private String houseAddr;
    private String houseCode;
    private String houseDesc;
    private String houseInfo;
    private String livingType;
    private String configQuoteId;
    private String quoteOrder;
    private String quoteOrderId;
    private String rentRuleVersion;
    /**
     * Primitive int, so an unset value reads as 0 rather than null. Code that needs to tell "not
     * chosen" from a real pay type code of 0 cannot do it from this field alone.
     */
    private int payType;
    /**
     * Kept separate from chosenSignYear and from each SignYearVo's own signYear. No method here
     * copies one into another, so whoever changes the selection must update each field it relies
     * on.
     */
    private int signYear;

    /**
     * 底线续约方案id
     */
    private String receiveEvaluateId;


    /**
     * Year and month of the chosen term sit in two ints, both 0 until set. Nothing here combines
     * them into a total, so a caller that wants months must compute year * 12 + month itself; for
     * example, 2 and 6 give 30.
     */
    private int chosenSignYear;
    private int chosenSignMonth;

    /**
     * Stored as an int, and no value range is checked here. Any meaning given to particular
     * numbers lives in the callers that set and test it.
     */
    private int appealFlag;

    private String appealContent;

    /**
     * Cost figures in this bean are Strings, so no rounding or arithmetic happens here. A null or
     * non-numeric value reaches callers unchanged and must be handled when they parse it.
     */
    private String finallyConfigCost;

    private String priceChangeInfo;

    /**
     * Both hint fields hold a HintMessage reference. The getter returns that same object, so
     * changes made through it are visible to every holder of this bean.
     */
    private HintMessage incrRateDes;

    private HintMessage vacancyDes;

    private String houseId;

    /**
     * Another primitive int that defaults to 0. The bean gives it no fixed set of allowed values.
     */
    private int priceType;

    /**
     * The backing field is declared after this getter and setter. Java lets a method use an
     * instance field declared later in the class, so the order has no effect.
     */
    public String getVillageHouseTypeCode() {
        return villageHouseTypeCode;
    }

    public void setVillageHouseTypeCode(String villageHouseTypeCode) {
        this.villageHouseTypeCode = villageHouseTypeCode;
    }

    /**
     * A bean tool that reads the getter and setter sees this as the property villageHouseTypeCode.
     * Renaming either accessor changes that property name.
     */
    private String villageHouseTypeCode;

    public String getHouseTypeInfo() {
        return houseTypeInfo;
    }

    public void setHouseTypeInfo(String houseTypeInfo) {
        this.houseTypeInfo = houseTypeInfo;
    }

    private String houseTypeInfo;

    public String getConfigPlanId() {
        return configPlanId;
    }

    public void setConfigPlanId(String configPlanId) {
        this.configPlanId = configPlanId;
    }

    private String configPlanId;

    public int getAppealFlag() {
        return appealFlag;
    }

    public void setAppealFlag(int appealFlag) {
        this.appealFlag = appealFlag;
    }

    public String getAppealContent() {
        return appealContent;
    }

    public void setAppealContent(String appealContent) {
        this.appealContent = appealContent;
    }

    public String getFinallyConfigCost() {
        return finallyConfigCost;
    }

    public void setFinallyConfigCost(String finallyConfigCost) {
        this.finallyConfigCost = finallyConfigCost;
    }

    /**
     * realRentPrice and rentPrice also appear on each RoomVo. Nothing here derives the house-level
     * values from the room ones, so the two levels stay consistent only if the filling code keeps
     * them so.
     */
    public String getRealRentPrice() {
        return realRentPrice;
    }

    public void setRealRentPrice(String realRentPrice) {
        this.realRentPrice = realRentPrice;
    }

    public String getRealReceivePrice() {
        return realReceivePrice;
    }

    public void setRealReceivePrice(String realReceivePrice) {
        this.realReceivePrice = realReceivePrice;
    }

    /**
     * Declared after their accessors. These three price fields stay null until their setters run.
     */
    private String realRentPrice;

    private String realReceivePrice;

    private String receivePrice;

    public String getReceivePrice() {
        return receivePrice;
    }

    public void setReceivePrice(String receivePrice) {
        this.receivePrice = receivePrice;
    }

    public String getPriceChangeInfo() {
        return priceChangeInfo;
    }

    public void setPriceChangeInfo(String priceChangeInfo) {
        this.priceChangeInfo = priceChangeInfo;
    }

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

    public String getReceiveEvaluateId() {
        return receiveEvaluateId;
    }

    public void setReceiveEvaluateId(String receiveEvaluateId) {
        this.receiveEvaluateId = receiveEvaluateId;
    }

    public HintMessage getIncrRateDes() {
        return incrRateDes;
    }

    public void setIncrRateDes(HintMessage incrRateDes) {
        this.incrRateDes = incrRateDes;
    }

    public HintMessage getVacancyDes() {
        return vacancyDes;
    }

    public void setVacancyDes(HintMessage vacancyDes) {
        this.vacancyDes = vacancyDes;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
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

    public String getRoomArea() {
        return roomArea;
    }

    public void setRoomArea(String roomArea) {
        this.roomArea = roomArea;
    }

    /**
     * The accessor names fix the bean property as decorateTevel. Renaming the field or accessors
     * changes the key that name-based mapping code would look for.
     */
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

    private String houseType;
    private String roomArea;
    private String decorateTevel;
    private String productVersion;
    private String productType;

    /**
     * A plain String, like the other prices. It is not the per-room rentPrice held on each RoomVo.
     */
    private String rentPrice; //房租单价
    private String configTotalCost; //装修费用
    /**
     * The element type is the nested PayTypeList class, so each entry carries its own pay type
     * code, text and checked flag. The outer payType int is not tied to any entry's isCheck.
     */
    private List<PayTypeList> payTypeVoList;
    /**
     * Holds strings rather than numbers. An unset list is null, not empty, so readers must test
     * for null before iterating.
     */
    private List<String> repairFund; //维修基金



    /**
     * 年份集合
     * */
    private List<SignYearVo> signYearList;

    /**
     * 房间集合
     * */
    private List<RoomVo> roomVoList;

    /**
     * 配置集合
     * */
    private List<QuoteConfigMajorVo> configCostList;

    /**
     * 标识 ：是否展示配置明细 1展示 0不展示
     * */
    private String quoteConfigMajorDetailsTag;
    /**
     * 居室房间数
     * */
    private int habitableRoomNum;

    /**
     * Returns null until setBroadbandCost has been called. No default text is supplied.
     */
    public String getBroadbandCost() {
        return broadbandCost;
    }

    public void setBroadbandCost(String broadbandCost) {
        this.broadbandCost = broadbandCost;
    }

    //宽带费用
    private String broadbandCost;

    public String getArticleResult() {
        return articleResult;
    }

    public void setArticleResult(String articleResult) {
        this.articleResult = articleResult;
    }

    /**
     * Free-form String with no parsing or format check in this class.
     */
    private String articleResult;

    /**
     * Simple accessor. Its setter appears further down, after the houseCode pair.
     */
    public String getHouseDesc() {
        return houseDesc;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public void setHouseDesc(String houseDesc) {
        this.houseDesc = houseDesc;
    }

    public String getQuoteOrderId() {
        return quoteOrderId;
    }

    public void setQuoteOrderId(String quoteOrderId) {
        this.quoteOrderId = quoteOrderId;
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

    public String getQuoteOrder() {
        return quoteOrder;
    }

    public void setQuoteOrder(String quoteOrder) {
        this.quoteOrder = quoteOrder;
    }

    public String getRentRuleVersion() {
        return rentRuleVersion;
    }

    public void setRentRuleVersion(String rentRuleVersion) {
        this.rentRuleVersion = rentRuleVersion;
    }

    public String getHouseTypeId() {
        return houseTypeId;
    }

    public void setHouseTypeId(String houseTypeId) {
        this.houseTypeId = houseTypeId;
    }

    public String getConfigQuoteId() {
        return configQuoteId;
    }

    public void setConfigQuoteId(String configQuoteId) {
        this.configQuoteId = configQuoteId;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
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

    /**
     * Returns the stored list itself, not a copy. Adding, removing or re-checking entries through
     * it changes the bean's own data.
     */
    public List<PayTypeList> getPayTypeVoList() {
        return payTypeVoList;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list show up in
     * this bean.
     */
    public void setPayTypeVoList(List<PayTypeList> payTypeVoList) {
        this.payTypeVoList = payTypeVoList;
    }

    public List<String> getRepairFund() {
        return repairFund;
    }

    public void setRepairFund(List<String> repairFund) {
        this.repairFund = repairFund;
    }

    public int getSignYear() {
        return signYear;
    }

    public void setSignYear(int signYear) {
        this.signYear = signYear;
    }

    /**
     * Returns the live list of sign-year options, or null if never set. Marking an option's
     * isCheck through it mutates the bean directly.
     */
    public List<SignYearVo> getSignYearList() {
        return signYearList;
    }

    public void setSignYearList(List<SignYearVo> signYearList) {
        this.signYearList = signYearList;
    }

    public List<RoomVo> getRoomVoList() {
        return roomVoList;
    }

    public void setRoomVoList(List<RoomVo> roomVoList) {
        this.roomVoList = roomVoList;
    }

    /**
     * Returns the top level of the configuration tree. Deeper items are reached through each
     * entry's children, so a full walk must recurse.
     */
    public List<QuoteConfigMajorVo> getConfigCostList() {
        return configCostList;
    }

    public void setConfigCostList(List<QuoteConfigMajorVo> configCostList) {
        this.configCostList = configCostList;
    }

    /**
     * The tag is a String, so callers must compare text such as "1", not an int. A null tag
     * matches neither of the two documented values.
     */
    public String getQuoteConfigMajorDetailsTag() {
        return quoteConfigMajorDetailsTag;
    }

    public void setQuoteConfigMajorDetailsTag(String quoteConfigMajorDetailsTag) {
        this.quoteConfigMajorDetailsTag = quoteConfigMajorDetailsTag;
    }

    /**
     * Set independently of roomVoList. Nothing here checks that it equals the size of that list.
     */
    public int getHabitableRoomNum() {
        return habitableRoomNum;
    }

    public void setHabitableRoomNum(int habitableRoomNum) {
        this.habitableRoomNum = habitableRoomNum;
    }

    /**
     * One selectable sign-term option. It carries a price and rates as text, dialog fields, a
     * default detail row and several instalment plans. It implements Serializable with no
     * serialVersionUID, so the JVM derives the id from the class shape, and adding or removing
     * members changes it.
     */
    public static class SignYearVo implements Serializable {
        private String signPrice;               // 单价
        private int signYear;                   // 贴标的年份（能贴几年）
        private int vacancyPeriodFirstYear;     //首年空置天数
        private String dialogContent;
        private String dialogTitle;
        private String dialogFlag;
        private String originalSignPrice;        //原单价
        /**
         * A single YearInfoList row shown when no instalment plan is picked. It is separate from
         * the rows inside yearMoreDetailList.
         */
        private YearInfoList defaultYearMoreDetail; //默认未分期详情展示列表
        /**
         * Typed as ArrayList, not List, so its setter only accepts an ArrayList. It is also a
         * Serializable type, which fits this class's serialization.
         */
        private ArrayList<YearMoreDetailList>  yearMoreDetailList; //分期详情列表
        private String increaseRate;             // 涨幅
        private String assetsProfitRate;             // 空置折算后出租率
        /**
         * Explicitly false, the same as the primitive default. By JavaBeans naming, the
         * isCheck()/setCheck pair exposes this as a property named check, not isCheck.
         */
        private boolean isCheck = false;
        private String dialogType;
        /**
         * Month part of the term, 0 unless set. It is independent of signYear.
         */
        private int signMonth;


        public String getOriginalSignPrice() {
            return originalSignPrice;
        }

        public void setOriginalSignPrice(String originalSignPrice) {
            this.originalSignPrice = originalSignPrice;
        }
        public YearInfoList getDefaultYearMoreDetail() {
            return defaultYearMoreDetail;
        }

        public void setDefaultYearMoreDetail(YearInfoList defaultYearMoreDetail) {
            this.defaultYearMoreDetail = defaultYearMoreDetail;
        }

        public ArrayList<YearMoreDetailList> getYearMoreDetailList() {
            return yearMoreDetailList;
        }

        /**
         * The parameter type forces callers that hold a plain List to copy it into an ArrayList
         * first.
         */
        public void setYearMoreDetailList(ArrayList<YearMoreDetailList> yearMoreDetailList) {
            this.yearMoreDetailList = yearMoreDetailList;
        }

        public int getSignMonth() {
            return signMonth;
        }

        public void setSignMonth(int signMonth) {
            this.signMonth = signMonth;
        }

        /**
         * Starts false. As with isCheck, the accessors isLook()/setLook make the bean property
         * look while the field is isLook.
         */
        private boolean isLook = false;

        /**
         * The field has the same name as this method. Java keeps field and method names in
         * separate namespaces, so the two do not clash.
         */
        public boolean isLook() {
            return isLook;
        }

        public void setLook(boolean look) {
            isLook = look;
        }

        public String getDialogContent() {
            return dialogContent;
        }

        public void setDialogContent(String dialogContent) {
            this.dialogContent = dialogContent;
        }

        public String getDialogTitle() {
            return dialogTitle;
        }

        public void setDialogTitle(String dialogTitle) {
            this.dialogTitle = dialogTitle;
        }

        public String getDialogFlag() {
            return dialogFlag;
        }

        public void setDialogFlag(String dialogFlag) {
            this.dialogFlag = dialogFlag;
        }

        public String getDialogType() {
            return dialogType;
        }

        public void setDialogType(String dialogType) {
            this.dialogType = dialogType;
        }

        public String getIncreaseRate() {
            return increaseRate;
        }

        public void setIncreaseRate(String increaseRate) {
            this.increaseRate = increaseRate;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        /**
         * A second receiveEvaluateId, per option, distinct from the outer bean's field. Nothing
         * copies the chosen option's id to the outer one.
         */
        private String receiveEvaluateId;

        public String getReceiveEvaluateId() {
            return receiveEvaluateId;
        }

        public void setReceiveEvaluateId(String receiveEvaluateId) {
            this.receiveEvaluateId = receiveEvaluateId;
        }

        public int getSignYear() {
            return signYear;
        }

        public void setSignYear(int signYear) {
            this.signYear = signYear;
        }

        public String getSignPrice() {
            return signPrice;
        }

        public void setSignPrice(String signPrice) {
            this.signPrice = signPrice;
        }

        public int getVacancyPeriodFirstYear() {
            return vacancyPeriodFirstYear;
        }

        public void setVacancyPeriodFirstYear(int vacancyPeriodFirstYear) {
            this.vacancyPeriodFirstYear = vacancyPeriodFirstYear;
        }

        public String getAssetsProfitRate() {
            return assetsProfitRate;
        }

        public void setAssetsProfitRate(String assetsProfitRate) {
            this.assetsProfitRate = assetsProfitRate;
        }

        /**
         * One instalment plan: a forwardPayDay value plus its per-year rows. Its isCheck marks
         * whether the plan is selected, and nothing here keeps only one plan checked.
         */
        public static class YearMoreDetailList implements Serializable{
            private String forwardPayDay;
            private List<YearInfoList> yearInfoList;
            /**
             * Defaults to false. The bean property name is check, from the isCheck()/setCheck
             * accessors.
             */
            private boolean isCheck = false;

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            public String getForwardPayDay() {
                return forwardPayDay;
            }

            public void setForwardPayDay(String forwardPayDay) {
                this.forwardPayDay = forwardPayDay;
            }

            public List<YearInfoList> getYearInfoList() {
                return yearInfoList;
            }

            public void setYearInfoList(List<YearInfoList> yearInfoList) {
                this.yearInfoList = yearInfoList;
            }
        }

        /**
         * One year's figures in a plan. Every value, including year and the rates, is a String, so
         * sorting by year or summing amounts requires parsing first.
         */
        public static class YearInfoList implements Serializable{
            /**
             * Also present on YearMoreDetailList. A row may repeat its plan's value, and nothing
             * here keeps the two in step.
             */
            private String forwardPayDay;
            private String year;
            private String vacancyDay;              //空置天数
            private String increaseRate;
            private String benchmarkOccupancyRate; //基准折算出租率
            private String benchmarkServiceRate;    //服务率
            private String baseYearEarnings;       // 年基准收益
            private String yearRevenueSharing; //预期年业主分成
            private String maintenanceFund;


            public String getForwardPayDay() {
                return forwardPayDay;
            }

            public void setForwardPayDay(String forwardPayDay) {
                this.forwardPayDay = forwardPayDay;
            }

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
        }
    }

    /**
     * Per-room data. Unlike SignYearVo, it does not implement Serializable.
     */
    public static class RoomVo {
        private String percentage;

        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        private String roomInfo;
        private String roomCode;
        private String roomArea;
        private String roomOrientation;
        /**
         * The three flags are ints defaulting to 0. No range is enforced, so any integer is
         * accepted.
         */
        private int balconyFlag;
        private int optimizeFlag;
        private int aloneFlag;
        private String rentPrice;
        /**
         * Room-level counterpart to the outer realRentPrice, kept as text and not derived from
         * rentPrice.
         */
        private String realRentPrice;

        public String getRoomInfo() {
            return roomInfo;
        }

        public void setRoomInfo(String roomInfo) {
            this.roomInfo = roomInfo;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }



        public String getRoomArea() {
            return roomArea;
        }

        public void setRoomArea(String roomArea) {
            this.roomArea = roomArea;
        }

        public String getRoomOrientation() {
            return roomOrientation;
        }

        public void setRoomOrientation(String roomOrientation) {
            this.roomOrientation = roomOrientation;
        }

        public int getBalconyFlag() {
            return balconyFlag;
        }

        public void setBalconyFlag(int balconyFlag) {
            this.balconyFlag = balconyFlag;
        }

        public int getOptimizeFlag() {
            return optimizeFlag;
        }

        public void setOptimizeFlag(int optimizeFlag) {
            this.optimizeFlag = optimizeFlag;
        }

        public int getAloneFlag() {
            return aloneFlag;
        }

        public void setAloneFlag(int aloneFlag) {
            this.aloneFlag = aloneFlag;
        }

        public String getRentPrice() {
            return rentPrice;
        }

        public void setRentPrice(String rentPrice) {
            this.rentPrice = rentPrice;
        }

        public String getRealRentPrice() {
            return realRentPrice;
        }

        public void setRealRentPrice(String realRentPrice) {
            this.realRentPrice = realRentPrice;
        }
    }

    /**
     * One node in a configuration cost tree. children holds nested nodes, and
     * parentConfigMajorCode names the parent by code. The two links are set separately, so nothing
     * guarantees that a child's parent code matches the node that lists it.
     */
    public static class QuoteConfigMajorVo {
        private String configMajorCode;
        private String configMajorName;
        private String configMajorCost;
        private int configOrder;
        private int configLevel;
        /**
         * Null for a leaf unless set to an empty list. Recursive walks must handle both null and
         * empty.
         */
        private List<QuoteConfigMajorVo> children;
        private String parentConfigMajorCode;
        /**
         * Starts false. The isEx()/setEx accessors expose it as the property ex.
         */
        private boolean isEx = false;
        /**
         * The field starts with a capital letter, but its accessors make the bean property
         * exChildren. Field-name and accessor-based mapping therefore see different names.
         */
        private List<ConfigurationBean> ExChildren; // (附加明细)


        public List<ConfigurationBean> getExChildren() {
            return ExChildren;
        }

        public void setExChildren(List<ConfigurationBean> exChildren) {
            ExChildren = exChildren;
        }

        public boolean isEx() {
            return isEx;
        }

        public void setEx(boolean ex) {
            isEx = ex;
        }

        public String getParentConfigMajorCode() {
            return parentConfigMajorCode;
        }
        public void setParentConfigMajorCode(String parentConfigMajorCode) {
            this.parentConfigMajorCode = parentConfigMajorCode;
        }

        public String getConfigMajorCode() {
            return configMajorCode;
        }

        public void setConfigMajorCode(String configMajorCode) {
            this.configMajorCode = configMajorCode;
        }

        public String getConfigMajorName() {
            return configMajorName;
        }

        public void setConfigMajorName(String configMajorName) {
            this.configMajorName = configMajorName;
        }

        public String getConfigMajorCost() {
            return configMajorCost;
        }

        public void setConfigMajorCost(String configMajorCost) {
            this.configMajorCost = configMajorCost;
        }

        public int getConfigOrder() {
            return configOrder;
        }

        public void setConfigOrder(int configOrder) {
            this.configOrder = configOrder;
        }

        public int getConfigLevel() {
            return configLevel;
        }

        public void setConfigLevel(int configLevel) {
            this.configLevel = configLevel;
        }

        public List<QuoteConfigMajorVo> getChildren() {
            return children;
        }

        public void setChildren(List<QuoteConfigMajorVo> children) {
            this.children = children;
        }
    }

    /**
     * One pay type option with a numeric code, its display text and a checked flag.
     */
    public static class PayTypeList {

        /**
         * No initializer, so it starts false, the primitive default.
         */
        private boolean isCheck;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        /**
         * Same int code as the outer bean's payType field, but the two are stored independently.
         */
        private int payType;

        private String payTypeDesc;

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

}
