/*
 * Carries the handling result recorded for one business entry. It holds identifiers for the
 * project and the business, the handler's code and name, and the customer's details. It also holds
 * visit and follow-up times, results at two levels, and many intention fields such as area, budget
 * and commute. Every field, including counts like checkinNum and flags like isLook, is a String
 * that stays null until set, so any parsing or code checks happen outside this class.
 */
package com.gallera.zra.model;

public class ZraBusinessHandleLResultParam {
    private String projectFid;//品牌公寓Fid
    private String businessFid;
    /**
     * isLook is a String, so its accessors are getIsLook and setIsLook rather than isLook(). Any
     * value other than the coded ones passes through unchecked.
     */
    private String isLook;//是否带看 Enum{0:否;1:是}
    private String handleZoCode;//处理人 开户帐号 的编码
    /**
     * handleZoCode and handleZoName are independent; setting the code does not look up or change
     * the name.
     */
    private String handleZoName;//处理人姓名

    private String customerName;//姓名
    private String customerPhone;//手机号
    private String customerGender;//性别 1男 2女
    /**
     * Dates and times here, such as appointVisitTime and returnVisitTime, are plain strings with
     * no format enforced by this class.
     */
    private String appointVisitTime;//预约带看日期
    /**
     * houseType holds a coded value, while houseTypeFid further down is a separate string; this
     * class does not link the two.
     */
    private String houseType;//房屋类型 1合租，2整租
    private String grade;//客户等级
    /**
     * handleStatus and twoLevelhandleResult are stored independently; nothing here checks that a
     * second-level result fits the first-level status it belongs under.
     */
    private String handleStatus;//一级处理结果 1当前跟进,2无效线索,3成交客户
    private String handleRecord;//跟进记录
    private String isConfirmLookTime;//是否确认带看时间 0否1是
    private String twoLevelhandleResult;//二级处理结果
    private String houseTypeFid;//意向房间类型：整租、1居
    /**
     * intentionRoomId and intentionRoomNum are set separately, so nothing keeps the id and the
     * room number pointing at the same room.
     */
    private String intentionRoomId;//意向房间id
    private String intentionRoomNum;//意向房间
    private String loseOrderReason;//战败原因
    private String returnVisitTime;//回访时间
    /**
     * Counts such as checkinNum and rentNumber are Strings, so a value like "2" must be parsed
     * before arithmetic, and non-numeric text is accepted as is.
     */
    private String checkinNum;//入住人数
    private String intentionArea;//意向区域
    private String rentPeriod;//出租周期
    private String rentNumber;//出租数量
    private String shortRentReason;//短租原因
    /**
     * workAddress and workAddressArea are independent strings; neither setter fills in or updates
     * the other.
     */
    private String workAddress;//工作地址
    private String commutingMode;//通勤方式
    private String workAddressArea;//工作地址精确到区
    private String budgetRange;//预算范围
    private String intentionInTime;//意向入住

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getIntentionRoomId() {
        return intentionRoomId;
    }

    public void setIntentionRoomId(String intentionRoomId) {
        this.intentionRoomId = intentionRoomId;
    }

    public String getIntentionRoomNum() {
        return intentionRoomNum;
    }

    public void setIntentionRoomNum(String intentionRoomNum) {
        this.intentionRoomNum = intentionRoomNum;
    }

    public String getLoseOrderReason() {
        return loseOrderReason;
    }

    public void setLoseOrderReason(String loseOrderReason) {
        this.loseOrderReason = loseOrderReason;
    }

    public String getProjectFid() {
        return projectFid;
    }

    public void setProjectFid(String projectFid) {
        this.projectFid = projectFid;
    }

    public String getBusinessFid() {
        return businessFid;
    }

    public void setBusinessFid(String businessFid) {
        this.businessFid = businessFid;
    }

    public String getHandleStatus() {
        return handleStatus;
    }

    public void setHandleStatus(String handleStatus) {
        this.handleStatus = handleStatus;
    }

    public String getHandleRecord() {
        return handleRecord;
    }

    public void setHandleRecord(String handleRecord) {
        this.handleRecord = handleRecord;
    }

    public String getTwoLevelhandleResult() {
        return twoLevelhandleResult;
    }

    public void setTwoLevelhandleResult(String twoLevelhandleResult) {
        this.twoLevelhandleResult = twoLevelhandleResult;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getCustomerGender() {
        return customerGender;
    }

    public void setCustomerGender(String customerGender) {
        this.customerGender = customerGender;
    }

    public String getIsLook() {
        return isLook;
    }

    public void setIsLook(String isLook) {
        this.isLook = isLook;
    }

    public String getHandleZoCode() {
        return handleZoCode;
    }

    public void setHandleZoCode(String handleZoCode) {
        this.handleZoCode = handleZoCode;
    }

    public String getHandleZoName() {
        return handleZoName;
    }

    public void setHandleZoName(String handleZoName) {
        this.handleZoName = handleZoName;
    }

    /**
     * These accessors sit above the field they use. Java allows this, because an instance field
     * declared later in the class body is still visible to every method.
     */
    public String getHandleDetailMsg() {
        return handleDetailMsg;
    }

    public void setHandleDetailMsg(String handleDetailMsg) {
        this.handleDetailMsg = handleDetailMsg;
    }

    /**
     * The only field declared below the accessor block, so it does not appear among the fields at
     * the top; its getter and setter are just above it.
     */
    private String handleDetailMsg;//#设备型号+设备系统版本号+APP版本号+处理类型(ios)"



    public String getIsConfirmLookTime() {
        return isConfirmLookTime;
    }

    public void setIsConfirmLookTime(String isConfirmLookTime) {
        this.isConfirmLookTime = isConfirmLookTime;
    }

    public String getReturnVisitTime() {
        return returnVisitTime;
    }

    public void setReturnVisitTime(String returnVisitTime) {
        this.returnVisitTime = returnVisitTime;
    }

    public String getAppointVisitTime() {
        return appointVisitTime;
    }

    public void setAppointVisitTime(String appointVisitTime) {
        this.appointVisitTime = appointVisitTime;
    }

    public String getHouseTypeFid() {
        return houseTypeFid;
    }

    public void setHouseTypeFid(String houseTypeFid) {
        this.houseTypeFid = houseTypeFid;
    }

    public String getIntentionInTime() {
        return intentionInTime;
    }

    public void setIntentionInTime(String intentionInTime) {
        this.intentionInTime = intentionInTime;
    }

    public String getBudgetRange() {
        return budgetRange;
    }

    public void setBudgetRange(String budgetRange) {
        this.budgetRange = budgetRange;
    }

    public String getCommutingMode() {
        return commutingMode;
    }

    public void setCommutingMode(String commutingMode) {
        this.commutingMode = commutingMode;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getCheckinNum() {
        return checkinNum;
    }

    public void setCheckinNum(String checkinNum) {
        this.checkinNum = checkinNum;
    }

    public String getIntentionArea() {
        return intentionArea;
    }

    public void setIntentionArea(String intentionArea) {
        this.intentionArea = intentionArea;
    }

    public String getRentPeriod() {
        return rentPeriod;
    }

    public void setRentPeriod(String rentPeriod) {
        this.rentPeriod = rentPeriod;
    }

    public String getRentNumber() {
        return rentNumber;
    }

    public void setRentNumber(String rentNumber) {
        this.rentNumber = rentNumber;
    }

    public String getShortRentReason() {
        return shortRentReason;
    }

    public void setShortRentReason(String shortRentReason) {
        this.shortRentReason = shortRentReason;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }

    public String getWorkAddressArea() {
        return workAddressArea;
    }

    public void setWorkAddressArea(String workAddressArea) {
        this.workAddressArea = workAddressArea;
    }
}
