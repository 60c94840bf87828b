/*
 * Carries the detail of one limited-time price application for display. It holds ids, building,
 * floor and number, revenue and occupancy figures, the listed, target and changed rents, the
 * discount window, and spike information. It also holds two nested button beans, each with a
 * colour and a text. Values are plain fields with getters and setters and no computation. Figures
 * such as RevPar and prices are held as Strings, so any arithmetic must parse them first.
 * isIncrease has two accessor pairs, and both read and write the same field.
 */
package com.gallera.zra.model;

/**
 * 限时价格保存我的申请详情bean
 */
public class ZraPricefindDetailBean {


    private String approvalApplicationFid;//审批申请id
    private String approvalRecordFid;//审批流程id
    private String projectFid;//项目id
    private String projectName;//项目名称
    private String buildingName;//楼栋
    private String houseFloorNumber;//楼层
    private String stockNumber;//房间号
    /**
     * The RevPar figures are Strings that this class neither parses nor formats; they are returned
     * exactly as set.
     */
    private String halfYearRevPar;//半年RevPar
    private String oneYearRevPar;//一年REVPAR
    private String recentlyOutHousePrice;//前1月平均出房价
    private String recentlyContractPeriod;//近一月有合同房子的平均合同周期
    private String houseVacancyDay;//房间空置天数
    /**
     * Dates and times are plain Strings with no format enforced here, so comparing or sorting them
     * needs parsing by the caller.
     */
    private String applicationDate;//申请时间
    private String discountBeginTime;//限时热租开始时间
    private String discountEndTime;//限时热租结束时间
    private String rentPrice;//房间挂牌价
    private String goalPrice;//房间目标价
    /**
     * Stored as a String, whereas the save param holds this value as an Integer. changeRange and
     * isIncrease are stored as given, and nothing checks that they agree with rentPrice or this
     * value.
     */
    private String changeDiscountPrice;//改变后的租金
    private String changeRange;//变化幅度
    /**
     * Read and written both by isIncrease/setIncrease and by isIsIncrease/setIsIncrease. All four
     * methods touch this single field, which is false until set.
     */
    private boolean isIncrease;//金额是否上涨
    private String applyReason;//申请原因
    /**
     * Both button beans stay null until set, so callers reading color or text must check for null
     * first.
     */
    private RejectButtonBean rejectButton;
    private PassButtonBean passButton;
    /**
     * occupancyRate, guestWeek and guestMonth are Strings that are stored and returned unchanged.
     */
    private String occupancyRate;
    private String guestWeek;
    private String guestMonth;
    private String spikeStockCount;//项目抢占房源数
    private String projectSpikeStockCount;//项目挂牌房源数
    private String applicationReasonEnumText;//申请轮期和抢占字段说明

    private boolean isSpike;//是否抢占


    private Integer changePriceType;//申请方式
    private String changePriceTypeName;//申请方式名称


    /**
     * Returns the Integer as stored, possibly null. Unboxing it into an int would throw
     * NullPointerException.
     */
    public Integer getChangePriceType() {
        return changePriceType;
    }

    public void setChangePriceType(Integer changePriceType) {
        this.changePriceType = changePriceType;
    }

    public String getChangePriceTypeName() {
        return changePriceTypeName;
    }

    public void setChangePriceTypeName(String changePriceTypeName) {
        this.changePriceTypeName = changePriceTypeName;
    }

    /**
     * Same field as isIsIncrease. Bean introspection names this pair's property increase, while
     * the other pair yields isIncrease.
     */
    public boolean isIncrease() {
        return isIncrease;
    }

    /**
     * Changes the value that isIsIncrease also returns.
     */
    public void setIncrease(boolean increase) {
        isIncrease = increase;
    }

    /**
     * Returns false until setSpike runs, since a boolean field defaults to false.
     */
    public boolean isSpike() {
        return isSpike;
    }

    public void setSpike(boolean spike) {
        isSpike = spike;
    }

    /**
     * Declared among the methods; field order has no effect. This String is set independently of
     * isSpike, and nothing keeps the two consistent.
     */
    private String spikeName;

    public String getSpikeName() {
        return spikeName;
    }

    public void setSpikeName(String spikeName) {
        this.spikeName = spikeName;
    }

    public String getOccupancyRate() {
        return occupancyRate;
    }

    public void setOccupancyRate(String occupancyRate) {
        this.occupancyRate = occupancyRate;
    }

    public String getGuestWeek() {
        return guestWeek;
    }

    public void setGuestWeek(String guestWeek) {
        this.guestWeek = guestWeek;
    }

    public String getGuestMonth() {
        return guestMonth;
    }

    public void setGuestMonth(String guestMonth) {
        this.guestMonth = guestMonth;
    }

    public String getSpikeStockCount() {
        return spikeStockCount;
    }

    public void setSpikeStockCount(String spikeStockCount) {
        this.spikeStockCount = spikeStockCount;
    }

    public String getProjectSpikeStockCount() {
        return projectSpikeStockCount;
    }

    public void setProjectSpikeStockCount(String projectSpikeStockCount) {
        this.projectSpikeStockCount = projectSpikeStockCount;
    }

    public String getApplicationReasonEnumText() {
        return applicationReasonEnumText;
    }

    public void setApplicationReasonEnumText(String applicationReasonEnumText) {
        this.applicationReasonEnumText = applicationReasonEnumText;
    }

    public String getProjectFid() {
        return projectFid;
    }

    public void setProjectFid(String projectFid) {
        this.projectFid = projectFid;
    }

    /**
     * Reads stockFid, whose declaration comes after this method. Java allows methods to use fields
     * declared later in the class body.
     */
    public String getStockFid() {
        return stockFid;
    }

    public void setStockFid(String stockFid) {
        this.stockFid = stockFid;
    }

    private String stockFid;

    public String getApprovalApplicationFid() {
        return approvalApplicationFid;
    }

    public void setApprovalApplicationFid(String approvalApplicationFid) {
        this.approvalApplicationFid = approvalApplicationFid;
    }

    public String getApprovalRecordFid() {
        return approvalRecordFid;
    }

    public void setApprovalRecordFid(String approvalRecordFid) {
        this.approvalRecordFid = approvalRecordFid;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getHouseFloorNumber() {
        return houseFloorNumber;
    }

    public void setHouseFloorNumber(String houseFloorNumber) {
        this.houseFloorNumber = houseFloorNumber;
    }

    public String getStockNumber() {
        return stockNumber;
    }

    public void setStockNumber(String stockNumber) {
        this.stockNumber = stockNumber;
    }

    public String getHalfYearRevPar() {
        return halfYearRevPar;
    }

    public void setHalfYearRevPar(String halfYearRevPar) {
        this.halfYearRevPar = halfYearRevPar;
    }

    public String getOneYearRevPar() {
        return oneYearRevPar;
    }

    public void setOneYearRevPar(String oneYearRevPar) {
        this.oneYearRevPar = oneYearRevPar;
    }

    public String getRecentlyOutHousePrice() {
        return recentlyOutHousePrice;
    }

    public void setRecentlyOutHousePrice(String recentlyOutHousePrice) {
        this.recentlyOutHousePrice = recentlyOutHousePrice;
    }

    public String getRecentlyContractPeriod() {
        return recentlyContractPeriod;
    }

    public void setRecentlyContractPeriod(String recentlyContractPeriod) {
        this.recentlyContractPeriod = recentlyContractPeriod;
    }

    public String getHouseVacancyDay() {
        return houseVacancyDay;
    }

    public void setHouseVacancyDay(String houseVacancyDay) {
        this.houseVacancyDay = houseVacancyDay;
    }

    public String getApplicationDate() {
        return applicationDate;
    }

    public void setApplicationDate(String applicationDate) {
        this.applicationDate = applicationDate;
    }

    public String getDiscountBeginTime() {
        return discountBeginTime;
    }

    public void setDiscountBeginTime(String discountBeginTime) {
        this.discountBeginTime = discountBeginTime;
    }

    public String getDiscountEndTime() {
        return discountEndTime;
    }

    public void setDiscountEndTime(String discountEndTime) {
        this.discountEndTime = discountEndTime;
    }

    public String getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }

    public String getGoalPrice() {
        return goalPrice;
    }

    public void setGoalPrice(String goalPrice) {
        this.goalPrice = goalPrice;
    }

    public String getChangeDiscountPrice() {
        return changeDiscountPrice;
    }

    public void setChangeDiscountPrice(String changeDiscountPrice) {
        this.changeDiscountPrice = changeDiscountPrice;
    }

    public String getChangeRange() {
        return changeRange;
    }

    public void setChangeRange(String changeRange) {
        this.changeRange = changeRange;
    }

    /**
     * Second getter for the isIncrease field, always returning the same value as isIncrease().
     */
    public boolean isIsIncrease() {
        return isIncrease;
    }

    /**
     * Overwrites the field shared with setIncrease, so whichever of the two setters runs last
     * wins.
     */
    public void setIsIncrease(boolean isIncrease) {
        this.isIncrease = isIncrease;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public RejectButtonBean getRejectButton() {
        return rejectButton;
    }

    public void setRejectButton(RejectButtonBean rejectButton) {
        this.rejectButton = rejectButton;
    }

    public PassButtonBean getPassButton() {
        return passButton;
    }

    public void setPassButton(PassButtonBean passButton) {
        this.passButton = passButton;
    }


    /**
     * Static nested, so instances need no outer bean. It has the same two String fields as
     * PassButtonBean, but the types are distinct and cannot be assigned to each other.
     */
    public static class RejectButtonBean {

        private String color;
        private String text;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Mirrors RejectButtonBean field for field. An instance of one is independent of the other, so
     * each button must be set on its own.
     */
    public static class PassButtonBean {

        /**
         * color and text are free Strings, returned as set. Nothing here checks the colour's
         * format or whether the text is empty.
         */
        private String color;
        private String text;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

}
