/*
 * A mutable data holder for one hire quote's detail: progress entries, the proposed project, the
 * priced result, quote identity and status, and a list of action buttons. The outer model only
 * groups nested static types, which are built and filled through their no-argument constructors
 * and setters. Most nested types hold plain text, so any numbers arrive as strings and no
 * arithmetic or validation happens here. The code computes nothing except QuoteInfo.isFastRent.
 * Status and action codes are compared against the constants declared in the nested interfaces.
 */
package com.gallera.housekeeperhire.model;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every reference field null
 * and hasSendReport zero until a setter runs. None of the classes here override equals or
 * hashCode, so two instances holding the same values still compare unequal.
 */
public class HireQuoteDetailModel {

    /**
     * Entries keep whatever order the supplied list has. The class never sorts or filters them,
     * and the field stays null rather than empty when nothing is set.
     */
    private List<QuoteProgress> quoteProgressList;
    private QuoteProject quoteProject;
    private QuoteResult quoteResult;
    private QuoteInfo quoteInfo;
    /**
     * Held as an int rather than a boolean, so any value can be stored. It reads as zero until
     * setHasSendReport is called, and this class gives no meaning to any particular number.
     */
    private int hasSendReport;
    /**
     * Each Button carries a code that callers match against Button.ButtonCode. The list is kept as
     * given, so duplicates or unknown codes pass through unchanged.
     */
    private List<HireQuoteDetailModel.Button> buttonList;


    /**
     * Returns the stored list itself, so changes a caller makes to the returned list show up in
     * this model too.
     */
    public List<HireQuoteDetailModel.QuoteProgress> getQuoteProgressList() {
        return quoteProgressList;
    }

    public void setQuoteProgressList(List<HireQuoteDetailModel.QuoteProgress> quoteProgressList) {
        this.quoteProgressList = quoteProgressList;
    }

    public HireQuoteDetailModel.QuoteProject getQuoteProject() {
        return quoteProject;
    }

    public void setQuoteProject(HireQuoteDetailModel.QuoteProject quoteProject) {
        this.quoteProject = quoteProject;
    }

    public HireQuoteDetailModel.QuoteResult getQuoteResult() {
        return quoteResult;
    }

    public void setQuoteResult(HireQuoteDetailModel.QuoteResult quoteResult) {
        this.quoteResult = quoteResult;
    }

    public QuoteInfo getQuoteInfo() {
        return quoteInfo;
    }

    public void setQuoteInfo(QuoteInfo quoteInfo) {
        this.quoteInfo = quoteInfo;
    }

    /**
     * Button and HireQuoteDetailModel.Button name the same nested type, so this getter and the
     * field's declared type agree.
     */
    public List<Button> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<Button> buttonList) {
        this.buttonList = buttonList;
    }

    public int getHasSendReport() {
        return hasSendReport;
    }

    public void setHasSendReport(int hasSendReport) {
        this.hasSendReport = hasSendReport;
    }

    /**
     * One step of the quote's progress. It pairs display text with a jump type and the details of
     * the person who applied. Two fields, expand and reasonLines, are plain settable values that
     * nothing here derives from the other fields.
     */
    public static class QuoteProgress {
        private String progressTitle;
        private String progressDesc;
        /**
         * Meant to hold one of the values in QuoteProgressJumpType (1 to 4). The default of zero
         * matches none of them, so an entry whose type was never set reads as no listed type.
         */
        private int progressJumpType;
        private String appealRecordUrl;
        private String progressReason;
        /**
         * The field is named isExpand, but its accessors are isExpand and setExpand, so bean-style
         * tools that read accessors see a property called expand. Anything that maps fields
         * directly sees isExpand instead.
         */
        private boolean isExpand;
        /**
         * Stored as given and never worked out from progressReason here. A count of zero is simply
         * the default when nothing set it.
         */
        private int reasonLines;
        private String applicanRole;
        private String applicanName;
        private String applicanPhone;
        /**
         * A long with a default of zero. This class never converts or compares it, so the unit and
         * the reference point depend entirely on whatever fills it.
         */
        private long quoteInvalidTime;


        public int getReasonLines() {
            return reasonLines;
        }

        public void setReasonLines(int reasonLines) {
            this.reasonLines = reasonLines;
        }

        public boolean isExpand() {
            return isExpand;
        }

        /**
         * The parameter is named expand and is written straight to the isExpand field. There is no
         * this. prefix because the names differ.
         */
        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public String getProgressReason() {
            return progressReason;
        }

        public void setProgressReason(String progressReason) {
            this.progressReason = progressReason;
        }

        public String getProgressTitle() {
            return progressTitle;
        }

        public void setProgressTitle(String progressTitle) {
            this.progressTitle = progressTitle;
        }

        public String getProgressDesc() {
            return progressDesc;
        }

        public void setProgressDesc(String progressDesc) {
            this.progressDesc = progressDesc;
        }

        public int getProgressJumpType() {
            return progressJumpType;
        }

        public void setProgressJumpType(int progressJumpType) {
            this.progressJumpType = progressJumpType;
        }

        public String getAppealRecordUrl() {
            return appealRecordUrl;
        }

        public void setAppealRecordUrl(String appealRecordUrl) {
            this.appealRecordUrl = appealRecordUrl;
        }

        public String getApplicanRole() {
            return applicanRole;
        }

        public void setApplicanRole(String applicanRole) {
            this.applicanRole = applicanRole;
        }

        public String getApplicanName() {
            return applicanName;
        }

        public void setApplicanName(String applicanName) {
            this.applicanName = applicanName;
        }

        public String getApplicanPhone() {
            return applicanPhone;
        }

        public void setApplicanPhone(String applicanPhone) {
            this.applicanPhone = applicanPhone;
        }

        public long getQuoteInvalidTime() {
            return quoteInvalidTime;
        }

        public void setQuoteInvalidTime(long quoteInvalidTime) {
            this.quoteInvalidTime = quoteInvalidTime;
        }

        /**
         * Plain int constants for progressJumpType, with each of the four values distinct. Because
         * this is an interface, the fields are implicitly public static final and can be used
         * without an instance.
         */
        public interface QuoteProgressJumpType {
            int TYPE_BZJ_SP = 1;
            int TYPE_PRICE_SP = 2;
            int TYPE_SS_PROGRESS = 3;
            int TYPE_PROGRESS_DETAIL = 4;
        }
    }


    /**
     * The proposed project shown for the quote, almost entirely as text. Rates, amounts and day
     * counts such as decorateDays or monthRepayRate are stored as strings, so a caller that needs
     * numbers must parse them and handle null or non-numeric text itself.
     */
    public static class QuoteProject {
        private String signProjectTitle;
        private String changeHouseInfo;
        private String dealInfo;
        private String decorateInfo;
        private String firstYearVacancyPeriod;
        private String assetsProfitRate;
        /**
         * Uses the same Vacancy type as SignProject.vacancyPeriodList, but the two lists are
         * separate fields. Filling one does not fill the other.
         */
        private List<Vacancy> vacancyPeriodList;
        private String decrotionName;
        /**
         * Each SignProject carries its own title and vacancy list, independent of this project's
         * signProjectTitle and vacancyPeriodList.
         */
        private List<SignProject> signProjectList;
        /**
         * QuoteResult also declares decoratePayInfo and decorateRealPrice. These are separate
         * fields, so setting one copy leaves the other unchanged.
         */
        private String decoratePayInfo;
        private String decorateLoan;
        private String monthRepayRate;
        private String monthRepayAvg;
        private String decorateRealPrice;
        private String monthDeducteAvg;
        private String decorateDays;
        private String airQualityCheckDays;
        private String serviceRateStr;

        public String getChangeHouseInfo() {
            return changeHouseInfo;
        }

        public void setChangeHouseInfo(String changeHouseInfo) {
            this.changeHouseInfo = changeHouseInfo;
        }

        public String getDecorateInfo() {
            return decorateInfo;
        }

        public void setDecorateInfo(String decorateInfo) {
            this.decorateInfo = decorateInfo;
        }

        public String getDealInfo() {
            return dealInfo;
        }

        public void setDealInfo(String dealInfo) {
            this.dealInfo = dealInfo;
        }

        public String getFirstYearVacancyPeriod() {
            return firstYearVacancyPeriod;
        }

        public void setFirstYearVacancyPeriod(String firstYearVacancyPeriod) {
            this.firstYearVacancyPeriod = firstYearVacancyPeriod;
        }

        public String getAssetsProfitRate() {
            return assetsProfitRate;
        }

        public void setAssetsProfitRate(String assetsProfitRate) {
            this.assetsProfitRate = assetsProfitRate;
        }

        public String getSignProjectTitle() {
            return signProjectTitle;
        }

        public void setSignProjectTitle(String signProjectTitle) {
            this.signProjectTitle = signProjectTitle;
        }

        public List<Vacancy> getVacancyPeriodList() {
            return vacancyPeriodList;
        }

        public void setVacancyPeriodList(List<Vacancy> vacancyPeriodList) {
            this.vacancyPeriodList = vacancyPeriodList;
        }

        public String getDecrotionName() {
            return decrotionName;
        }

        public void setDecrotionName(String decrotionName) {
            this.decrotionName = decrotionName;
        }

        public List<SignProject> getSignProjectList() {
            return signProjectList;
        }

        public void setSignProjectList(List<SignProject> signProjectList) {
            this.signProjectList = signProjectList;
        }

        public String getDecoratePayInfo() {
            return decoratePayInfo;
        }

        public void setDecoratePayInfo(String decoratePayInfo) {
            this.decoratePayInfo = decoratePayInfo;
        }

        public String getDecorateLoan() {
            return decorateLoan;
        }

        public void setDecorateLoan(String decorateLoan) {
            this.decorateLoan = decorateLoan;
        }

        public String getMonthRepayRate() {
            return monthRepayRate;
        }

        public void setMonthRepayRate(String monthRepayRate) {
            this.monthRepayRate = monthRepayRate;
        }

        public String getMonthRepayAvg() {
            return monthRepayAvg;
        }

        public void setMonthRepayAvg(String monthRepayAvg) {
            this.monthRepayAvg = monthRepayAvg;
        }

        public String getDecorateRealPrice() {
            return decorateRealPrice;
        }

        public void setDecorateRealPrice(String decorateRealPrice) {
            this.decorateRealPrice = decorateRealPrice;
        }

        public String getMonthDeducteAvg() {
            return monthDeducteAvg;
        }

        public void setMonthDeducteAvg(String monthDeducteAvg) {
            this.monthDeducteAvg = monthDeducteAvg;
        }

        public String getDecorateDays() {
            return decorateDays;
        }

        public void setDecorateDays(String decorateDays) {
            this.decorateDays = decorateDays;
        }

        public String getAirQualityCheckDays() {
            return airQualityCheckDays;
        }

        public void setAirQualityCheckDays(String airQualityCheckDays) {
            this.airQualityCheckDays = airQualityCheckDays;
        }

        public String getServiceRateStr() {
            return serviceRateStr;
        }

        public void setServiceRateStr(String serviceRateStr) {
            this.serviceRateStr = serviceRateStr;
        }
    }


    /**
     * An alternative project inside QuoteProject.signProjectList. It bundles a title and
     * forwardPayDay, both plain text, with its own list of Vacancy rows.
     */
    public static class SignProject {
        private String signProjectTitle;
        private String forwardPayDay;
        private List<Vacancy> vacancyPeriodList;

        public String getSignProjectTitle() {
            return signProjectTitle;
        }

        public void setSignProjectTitle(String signProjectTitle) {
            this.signProjectTitle = signProjectTitle;
        }

        public String getForwardPayDay() {
            return forwardPayDay;
        }

        public void setForwardPayDay(String forwardPayDay) {
            this.forwardPayDay = forwardPayDay;
        }

        public List<Vacancy> getVacancyPeriodList() {
            return vacancyPeriodList;
        }

        public void setVacancyPeriodList(List<Vacancy> vacancyPeriodList) {
            this.vacancyPeriodList = vacancyPeriodList;
        }
    }

    /**
     * 空置期
     */
    public static class Vacancy {
        /**
         * All three values are strings, so a year such as "1" and a rate such as "5%" are kept
         * exactly as supplied, without parsing or range checks.
         */
        private String contractYear;
        private String vacancyPeriod;
        private String increaseRate;

        public String getContractYear() {
            return contractYear;
        }

        public void setContractYear(String contractYear) {
            this.contractYear = contractYear;
        }

        public String getVacancyPeriod() {
            return vacancyPeriod;
        }

        public void setVacancyPeriod(String vacancyPeriod) {
            this.vacancyPeriod = vacancyPeriod;
        }

        public String getIncreaseRate() {
            return increaseRate;
        }

        public void setIncreaseRate(String increaseRate) {
            this.increaseRate = increaseRate;
        }
    }

    /**
     * The priced outcome of the quote. It holds rent, share and fee figures as text, one int
     * switch, per-year detail rows and maintenance fund rows. Fields and accessors are interleaved
     * in the source, which makes no difference in Java, so a field can appear below the getter
     * that reads it.
     */
    public static class QuoteResult {
        /**
         * These trailing notes, like the others in this class, describe each field's meaning. The
         * values themselves are strings and nothing here checks that they are numeric.
         */
        private String baseRentMonth; // 基准月租金
        private String realRentMonth; // 到手月租金
        private String ownerShareRate; // 分成比例
        private String serviceRate; // 服务费率
        private String configTotalCost;
        private String rentPrice;
        private String receivePrice;

        public String getReceivePrice() {
            return receivePrice;
        }

        public void setReceivePrice(String receivePrice) {
            this.receivePrice = receivePrice;
        }

        public String getRentPrice() {
            return rentPrice;
        }

        public void setRentPrice(String rentPrice) {
            this.rentPrice = rentPrice;
        }


        /**
         * An int rather than a boolean, and zero until set. No constants for it exist in this
         * class, so callers decide which values mean the details jump is shown.
         */
        private int isDisplayDetailsJump;
        private String extendedInsuranceAmount;
        private String extendedInsuranceDetail;

        public String getOriginalServiceRate() {
            return originalServiceRate;
        }

        public void setOriginalServiceRate(String originalServiceRate) {
            this.originalServiceRate = originalServiceRate;
        }

        /**
         * Declared after its accessors, which is legal because field order in a class body does
         * not affect method access.
         */
        private String originalServiceRate;

        public String getQuoteResultTipText() {
            return quoteResultTipText;
        }

        public void setQuoteResultTipText(String quoteResultTipText) {
            this.quoteResultTipText = quoteResultTipText;
        }

        private String quoteResultTipText;

        /**
         * Each YearMoreDetail groups one contract year with its list of ServiceRate options. The
         * field stays null until setYearMoreDetailList is called.
         */
        private List<YearMoreDetail> yearMoreDetailList;

        public String getConfigTotalCost() {
            return configTotalCost;
        }

        public void setConfigTotalCost(String configTotalCost) {
            this.configTotalCost = configTotalCost;
        }

        public List<YearMoreDetail> getYearMoreDetailList() {
            return yearMoreDetailList;
        }

        public void setYearMoreDetailList(List<YearMoreDetail> yearMoreDetailList) {
            this.yearMoreDetailList = yearMoreDetailList;
        }

        public String getExtendedInsuranceAmount() {
            return extendedInsuranceAmount;
        }

        public void setExtendedInsuranceAmount(String extendedInsuranceAmount) {
            this.extendedInsuranceAmount = extendedInsuranceAmount;
        }

        public String getExtendedInsuranceDetail() {
            return extendedInsuranceDetail;
        }

        public void setExtendedInsuranceDetail(String extendedInsuranceDetail) {
            this.extendedInsuranceDetail = extendedInsuranceDetail;
        }

        public String getBaseRentMonth() {
            return baseRentMonth;
        }

        public void setBaseRentMonth(String baseRentMonth) {
            this.baseRentMonth = baseRentMonth;
        }

        public String getRealRentMonth() {
            return realRentMonth;
        }

        public void setRealRentMonth(String realRentMonth) {
            this.realRentMonth = realRentMonth;
        }

        public String getOwnerShareRate() {
            return ownerShareRate;
        }

        public void setOwnerShareRate(String ownerShareRate) {
            this.ownerShareRate = ownerShareRate;
        }

        public String getServiceRate() {
            return serviceRate;
        }

        public void setServiceRate(String serviceRate) {
            this.serviceRate = serviceRate;
        }

        /**
         * A list of MaintenanceFund rows, each pairing a numberYear with a fund amount, both as
         * strings, in the order supplied.
         */
        private List<MaintenanceFund> maintenanceFund;   // 账单年份和款项

        /**
         * Independent of QuoteProject.decoratePayInfo. The two objects are filled separately, and
         * nothing keeps their values in step.
         */
        private String decoratePayInfo;   // 装修付款信息

        private String decoratePayPrice; // 应缴装修款

        private String decorateRealPrice;  // 已缴装修款

        private String firstDecorateAmount; // 前置装修款

        private String shareYears; //年份

        private String monthlyRent; // 月租金

        private String suggestedMonthlyRent; // 建议月租金

        private String realReceivePrice; // 业主到手总收益

        public String getRealReceivePrice() {
            return realReceivePrice;
        }

        public void setRealReceivePrice(String realReceivePrice) {
            this.realReceivePrice = realReceivePrice;
        }

        public List<MaintenanceFund> getMaintenanceFund() {
            return maintenanceFund;
        }

        public void setMaintenanceFund(List<MaintenanceFund> maintenanceFund) {
            this.maintenanceFund = maintenanceFund;
        }

        public String getDecoratePayInfo() {
            return decoratePayInfo;
        }

        public void setDecoratePayInfo(String decoratePayInfo) {
            this.decoratePayInfo = decoratePayInfo;
        }

        public String getDecoratePayPrice() {
            return decoratePayPrice;
        }

        public void setDecoratePayPrice(String decoratePayPrice) {
            this.decoratePayPrice = decoratePayPrice;
        }

        public String getDecorateRealPrice() {
            return decorateRealPrice;
        }

        public void setDecorateRealPrice(String decorateRealPrice) {
            this.decorateRealPrice = decorateRealPrice;
        }

        public String getFirstDecorateAmount() {
            return firstDecorateAmount;
        }

        public void setFirstDecorateAmount(String firstDecorateAmount) {
            this.firstDecorateAmount = firstDecorateAmount;
        }

        public String getShareYears() {
            return shareYears;
        }

        public void setShareYears(String shareYears) {
            this.shareYears = shareYears;
        }

        public String getMonthlyRent() {
            return monthlyRent;
        }

        public void setMonthlyRent(String monthlyRent) {
            this.monthlyRent = monthlyRent;
        }

        public String getSuggestedMonthlyRent() {
            return suggestedMonthlyRent;
        }

        public void setSuggestedMonthlyRent(String suggestedMonthlyRent) {
            this.suggestedMonthlyRent = suggestedMonthlyRent;
        }

        public int getIsDisplayDetailsJump() {
            return isDisplayDetailsJump;
        }

        public void setIsDisplayDetailsJump(int isDisplayDetailsJump) {
            this.isDisplayDetailsJump = isDisplayDetailsJump;
        }
    }

    /**
     * One year's row in the result's detail list. It holds the contract year, the base earnings
     * and a list of ServiceRate choices. firstServiceRate is a separate string and is not read out
     * of serviceRateList, so the two can differ.
     */
    public static class YearMoreDetail {
        private String contractYear;
        private String baseYearEarnings;
        private List<ServiceRate> serviceRateList;
        private String firstServiceRate;

        public String getContractYear() {
            return contractYear;
        }

        public void setContractYear(String contractYear) {
            this.contractYear = contractYear;
        }

        public String getBaseYearEarnings() {
            return baseYearEarnings;
        }

        public void setBaseYearEarnings(String baseYearEarnings) {
            this.baseYearEarnings = baseYearEarnings;
        }

        public List<ServiceRate> getServiceRateList() {
            return serviceRateList;
        }

        public void setServiceRateList(List<ServiceRate> serviceRateList) {
            this.serviceRateList = serviceRateList;
        }

        public String getFirstServiceRate() {
            return firstServiceRate;
        }

        public void setFirstServiceRate(String firstServiceRate) {
            this.firstServiceRate = firstServiceRate;
        }
    }

    /**
     * A single rate option paired with the yearly profit that goes with it. Both are strings, and
     * nothing here ties one to the other.
     */
    public static class ServiceRate {
        private String rate;
        private String yearProfit;

        public String getYearProfit() {
            return yearProfit;
        }

        public void setYearProfit(String yearProfit) {
            this.yearProfit = yearProfit;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }

    /**
     * One row of the maintenance fund schedule: a year label and an amount, both as text with no
     * validation.
     */
    public static class MaintenanceFund {
        private String numberYear;
        private String fund;

        public String getNumberYear() {
            return numberYear;
        }

        public void setNumberYear(String numberYear) {
            this.numberYear = numberYear;
        }

        public String getFund() {
            return fund;
        }

        public void setFund(String fund) {
            this.fund = fund;
        }
    }

    /**
     * Identity, room and status information for the quote. It holds numeric status codes with
     * their display names kept alongside as separate strings, several related ids, and the flow
     * type that isFastRent checks. Status ints default to zero until set.
     */
    public static class QuoteInfo {
        private String bedroom;
        private String bedroomNum;
        private String villageId;
        private String renewExploreId;
        private String surveyRecordCode;
        /**
         * isFastRent reads this string, so its exact spelling and case decide whether the quote
         * counts as fast rent.
         */
        private String flowType;
        /**
         * Intended to match an OrderStatus constant. The default of zero matches none of them, so
         * an unset order status reads as no listed state.
         */
        private int orderStatus;
        private String quoteOrder;
        private String quoteId;
        private String orderStatusName;
        /**
         * The default of zero equals ApproveStatus.STATUS_SHZ. An instance whose approveStatus was
         * never set is therefore indistinguishable from one explicitly set to that status.
         */
        private int approveStatus;

        public String getVillageId() {
            return villageId;
        }

        public void setVillageId(String villageId) {
            this.villageId = villageId;
        }

        public String getRenewExploreId() {
            return renewExploreId;
        }

        public void setRenewExploreId(String renewExploreId) {
            this.renewExploreId = renewExploreId;
        }

        public String getBedroom() {
            return bedroom;
        }

        public void setBedroom(String bedroom) {
            this.bedroom = bedroom;
        }

        public String getBedroomNum() {
            return bedroomNum;
        }

        public void setBedroomNum(String bedroomNum) {
            this.bedroomNum = bedroomNum;
        }

        public String getAppealUrl() {
            return appealUrl;
        }

        public void setAppealUrl(String appealUrl) {
            this.appealUrl = appealUrl;
        }

        public String getSurveyRecordCode() {
            return surveyRecordCode;
        }

        public void setSurveyRecordCode(String surveyRecordCode) {
            this.surveyRecordCode = surveyRecordCode;
        }

        /**
         * Kept apart from approveStatus and never derived from it. If only the int is updated, the
         * name can go stale.
         */
        private String approveStatusName;

        public String getFlowType() {
            return flowType;
        }

        public void setFlowType(String flowType) {
            this.flowType = flowType;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getQuoteOrder() {
            return quoteOrder;
        }

        public void setQuoteOrder(String quoteOrder) {
            this.quoteOrder = quoteOrder;
        }

        public String getQuoteId() {
            return quoteId;
        }

        public void setQuoteId(String quoteId) {
            this.quoteId = quoteId;
        }

        public String getOrderStatusName() {
            return orderStatusName;
        }

        public void setOrderStatusName(String orderStatusName) {
            this.orderStatusName = orderStatusName;
        }

        public int getApproveStatus() {
            return approveStatus;
        }

        public void setApproveStatus(int approveStatus) {
            this.approveStatus = approveStatus;
        }

        public String getApproveStatusName() {
            return approveStatusName;
        }

        public void setApproveStatusName(String approveStatusName) {
            this.approveStatusName = approveStatusName;
        }

        public int getAppealStatus() {
            return appealStatus;
        }

        public void setAppealStatus(int appealStatus) {
            this.appealStatus = appealStatus;
        }

        public String getAppealStatusName() {
            return appealStatusName;
        }

        public void setAppealStatusName(String appealStatusName) {
            this.appealStatusName = appealStatusName;
        }

        public String getVillageHouseTypeCode() {
            return villageHouseTypeCode;
        }

        public void setVillageHouseTypeCode(String villageHouseTypeCode) {
            this.villageHouseTypeCode = villageHouseTypeCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStandardId() {
            return standardId;
        }

        public void setStandardId(String standardId) {
            this.standardId = standardId;
        }

        public String getConfigPlanId() {
            return configPlanId;
        }

        public void setConfigPlanId(String configPlanId) {
            this.configPlanId = configPlanId;
        }

        public String getConfigQuoteId() {
            return configQuoteId;
        }

        public void setConfigQuoteId(String configQuoteId) {
            this.configQuoteId = configQuoteId;
        }

        /**
         * Compared with AppealStatus, whose values start at 10, so the default of zero matches no
         * appeal state.
         */
        private int appealStatus;
        private String appealStatusName;
        private String appealUrl;
        private String villageHouseTypeCode;
        private String createTime;
        private String standardId;
        private String configPlanId;
        private String configQuoteId;

        /**
         * Uses the constant-first equals call, so a null flowType returns false instead of
         * throwing. The match is exact and case-sensitive: "fast_rent" gives true, while
         * "FAST_RENT" or "fast_rent " (with a trailing space) give false.
         */
        public boolean isFastRent(){
            return "fast_rent".equals(getFlowType());
        }

        /**
         * Values 1 through 12 each appear exactly once but are not declared in numeric order, with
         * 4 coming second and 10 fifth. Compare statuses by value, and don't infer a sequence from
         * where a constant is declared.
         */
        public interface OrderStatus {
            int STATUS_DSH = 1;
            int STATUS_DHTTJSH = 4;
            int STATUS_DBDHT = 2;
            int STATUS_DYZQR = 3;
            int STATUS_DDJ = 10;
            int STATUS_DSHTG = 5;
            int STATUS_HTSHTG = 6;
            int STATUS_GQSX = 7;
            int STATUS_TSBJ = 8;
            int STATUS_PZCBSSZ = 9;
            int STATUS_DTJSH = 11;   //待提交审核
            int STATUS_YZF = 12;     //已作废
        }

        /**
         * Five consecutive codes from 0 to 4. Because the first is zero, it coincides with the int
         * default of approveStatus.
         */
        public interface ApproveStatus {
            int STATUS_SHZ = 0;
            int STATUS_SPTG = 1;
            int STATUS_SPBJJ = 2;
            int STATUS_WXSP = 3;
            int STATUS_CX = 4;
        }

        /**
         * Codes run in steps of ten from 10 to 60. A value such as 25 or the default zero matches
         * none of them.
         */
        public interface AppealStatus {
            int STATUS_DCS = 10;
            int STATUS_DZS = 20;
            int STATUS_CSYJJ = 30;
            int STATUS_ZSYTG = 40;
            int STATUS_ZSYTZ = 50;
            int STATUS_ZSYJJ = 60;
        }
    }

    /**
     * An action offered for the quote. It holds a code to match against ButtonCode, a display
     * name, and an int type whose values this class does not define.
     */
    public static class Button {
        private String code;
        private String name;
        /**
         * Zero until set. No constants for it are declared here, so its meaning rests on the code
         * that fills and reads it.
         */
        private int type;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * String constants for Button.code. Match them with equals rather than ==, because a code
         * parsed from input is a different String instance from the literal even when the text is
         * the same.
         */
        public interface ButtonCode {
            String CODE_GO_SIGN = "go_sign"; // 去签约
            String CODE_CHOOSE_OTHER_PROJECT = "choose_other_project"; // 选择其他方案
            String CODE_AGAIN_PRICE = "again_price"; // 去询价
            String CODE_BACK_OUT = "back_out"; // 主动退出
            String CODE_DELETE_QUOTE = "delete_quote"; // 删除询价单
            String CODE_COST_APPEAL = "cost_appeal"; // 费用申诉
            /**
             * The constant's name and its value differ: a button whose code is "update_quote"
             * matches CODE_CHANGE_INFO. Search by the value, not the name, when tracing where this
             * action comes from.
             */
            String CODE_CHANGE_INFO = "update_quote"; // 修改信息
            String CODE_APPLY_PRICE = "apply_price";
            String CODE_BACK_OUT_PRICE_APPLY = "back_out_price_apply";
            String ORDER_MEASURE = "order_measure"; // 预约丈量
            String ORDERED_MEASURE = "ordered_measure"; // 已预约丈量
            String UPDATE_MEASURE = "update_measure"; // 修改丈量
            String CANCEL_MEASURE = "cancel_measure"; // 取消丈量
            String SYNC_HOUSE_UPGRADE_PLAN = "sync_house_upgrade_plan"; // 同步房改方案
            String MAKE_HOUSE_UPGRADE_PLAN = "make_house_upgrade_plan"; // 制定房改方案
            String RESERVED_HOUSE_UPGRADE_PLAN = "reserved_house_upgrade_plan"; // 预约房改方案
            String CANCEL_HOUSE_UPGRADE_PLAN = "cancel_house_upgrade_plan"; // 取消预约房改方案
            String CODE_LOOK_PROGRESS = "look_progress"; // 查看进度
            String CODE_LOOK_QUOTE = "look_quote"; // 查看方案
            String CODE_MAKE_RENTAL_PLAN = "make_rental_plan";
            String MAKE_RENEW_REPORT = "make_renew_report"; // 生成续约报告
            String UPDATE_VILLA_QUOTE = "update_villa_quote";
            String AGAIN_PRICE_ONE = "again_price_one";
            String ACCURATE_PRICE_ING = "accurate_price_ing";
            String BACK_OUT_DESIGN_APPLY = "back_out_design_apply";
        }
    }
}
