/*
 * Holds one follow-up handling record as a mutable data bean: every field is private and has a
 * matching getter and setter that only read or write it, with no validation, defaults or derived
 * values. Values go in only through the setters or tools that use them and come out the same way,
 * so no call order is required and no field is tied to another. Apart from the two list fields,
 * every value is a String, including counts, times, coordinates and yes/no answers, so any parsing
 * is left to the caller.
 */
package com.gallera.main.agentnew.model;

import java.util.List;

/**
 * No constructor is declared, so Java supplies the public no-argument one; a new instance has
 * every field null, both lists included, and readers must treat null as not yet set rather than as
 * empty.
 */
public class ZraSaveBusinessHandleResultV2 {

    /**
     * The handling fields take any text: no enum or allowed set is checked, so an unknown status
     * or result string is stored exactly as given, and a null setter argument clears the field.
     */
    private String handleRecord;// 处理记录
    private String handleStatus;//处理状态
    private String handleResult;//处理结果
    private String handleDetailMsg;//处理结果描述
    private String customerName;//客户姓名
    /**
     * The phone is a String, so leading zeros or a plus sign survive; no format or length check
     * runs here.
     */
    private String customerPhone;//客户号码
    private String clientType;//新老客
    private String businessKeyTip;//商机标签
    private String currentStatus;//当前状态
    /**
     * A count kept as text: a caller needing the number must parse it, e.g. Integer.parseInt("2")
     * gives 2, while both null and "two" throw NumberFormatException.
     */
    private String rentNumber;//预计租借间数
    /**
     * Times here and below are plain strings, not date types, so their format is whatever the
     * setter received and no order or range between them is checked.
     */
    private String appointVisitTime;//约看时间
    private String businessType;//商机类型
    private String intentionArea;//意向区域

    private String expectVisitTime;//预计再次带看时间
    /**
     * expectTimeRange and haveSuitableTime carry no note; they are stored apart from
     * expectVisitTime and nothing keeps the three consistent.
     */
    private String expectTimeRange;
    private String haveSuitableTime;
    /**
     * The three lose-order fields are independent: setting the code does not fill the reason or
     * the custom text, so each must be set on its own.
     */
    private String loseOrderReasonCode;//战败商机原因code
    private String loseOrderReason;//战败商机原因
    private String loseOrderReasonText;//战败原因自定义

    /**
     * These yes/no answers are Strings, not booleans, so null, an empty string and any marker text
     * are all distinct values; tests must use equals against the exact text the sender uses.
     */
    private String isConfirmLookTime;//能否和客户确认具体的看房时间
    private String isLook;//是否带看
    private String isWillToExperience;
    private String isCheckInPerson;

    /**
     * The follow-up person's code and name are set separately; nothing keeps them in step, so
     * changing one leaves the other as it was.
     */
    private String handleZoCode;//跟进人工号
    private String handleZoName;//跟进人姓名

    private String businessMessage;//留言
    private String isRegister;//用户是否有登记过
    private String intentionInTime;//入住时间
    private String isUnderstand;//是否了解租房规则
    private String isSeen;//是否已见房
    private String isContactCustomer;//能否联系到客户
    /**
     * A single live fid is kept here while liveFids below holds a list; the two are unrelated in
     * this class and setting one does not touch the other.
     */
    private String businessLiveFid;//直播商机fid
    private String businessFromChannelForLive;//商机来源渠道大类
    /**
     * intentionRoomId and intentionRoomNum further down are separate fields with separate
     * accessors.
     */
    private String intentionRoomId;
    private String budgetRange;//预算范围
    private String residenceDesc;//居住地详细地址
    private String residenceArea;//居住地所属地区
    private String residenceCity;//居住地所属城市名称
    /**
     * Coordinates are text: Double.parseDouble("31.2") gives 31.2, a null throws
     * NullPointerException and a non-numeric value throws NumberFormatException; nothing limits
     * latitude to -90..90.
     */
    private String residenceLat;//居住地纬度
    private String residenceLon;//居住地经度
    /**
     * grade and source have no note and, like the rest, accept any string without checks.
     */
    private String grade;
    private String source;

    /**
     * businessFid, projectFid and recommendProjectFid are three separate ids; no rule here
     * requires them to match or differ.
     */
    private String businessFid;
    private String isRecommend;//是否推荐
    private String projectFid;//所跟进的商机关联的房源ID
    private String companyName;//工作公司名称
    private String companyScale;//公司规模
    private String recommendProjectFid;
    /**
     * houseType and houseTypeFid are stored apart, and nothing here keeps them paired when one
     * changes.
     */
    private String houseType;//房源类型
    private String houseTypeFid;
    private String liveSuggestion;//入住建议
    private String rentPeriod;//租期
    private String contractCode;//合同号
    private String contractFid;//合同id
    /**
     * The setter stores the caller's list itself, not a copy, and the getter returns that same
     * object, so later changes through either reference show in both; null stays null.
     */
    private List<String> liveFids;//关联直播

    /**
     * returnVisitTime has no note and is stored as the given text.
     */
    private String returnVisitTime;
    /**
     * 期望入住时间年月日格式化
     */
    private String expectCheckinTimeStr;
    /**
     * The lower-case h in twoLevelhandleResult also appears in its accessor names, so under
     * JavaBeans naming the property is twoLevelhandleResult; renaming one side alone breaks that
     * match.
     */
    private String twoLevelhandleResult;
    /**
     * budgetPriceRange is separate from budgetRange above; each range is one string, not split
     * into lower and upper bounds.
     */
    private String budgetPriceRange;
    /**
     * The work address group mirrors the residence group: text, latitude, longitude, description,
     * area and city, all Strings with no coordinate or address check.
     */
    private String workAddress;
    private String workAddressLat;
    private String workAddressLon;
    private String workAddressDesc;
    private String workAddressArea;
    private String workAddressCity;

    // 通勤方式
    private String commutingMode;
    // 通勤时长
    private String commutingDuration;

    /**
     * Room and check-in counts are text too; parse them before any arithmetic.
     */
    private String intentionRoomNum;
    private String checkinNum;
    private String stayPersonType;
    private String contractIntention;// 租约意向
    private String ageRange;//年龄范围
    /**
     * residence is kept apart from residenceDesc, residenceArea and residenceCity and is not built
     * from them.
     */
    private String residence;

    /**
     * Stored as one string, so any bounds in it stay unparsed.
     */
    private String reimbursementRange;//报销比例范围
    private String paySubject;//费用主体

    /**
     * expectDays is kept by reference like liveFids; no sorting, duplicate removal or null
     * filtering is done, so the list comes back exactly as the caller built it.
     */
    private List<String> expectDays;
    private String shortRentReason;//短租原因

    /**
     * These three have no link to companyName or customerName above; customerCompany and
     * companyName are separate fields.
     */
    private String customerGender;// 性别
    private String isCommunication;//能否沟通
    private String customerCompany;//公司

    /**
     * Accessors follow a different order from the fields; each is a direct read or write with no
     * side effects, so setters can be called in any order and repeated calls keep the last value.
     */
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

    public String getAgeRange() {
        return ageRange;
    }

    public void setAgeRange(String ageRange) {
        this.ageRange = ageRange;
    }

    public String getAppointVisitTime() {
        return appointVisitTime;
    }

    /**
     * Accepts any string, including null or empty, without parsing it as a time.
     */
    public void setAppointVisitTime(String appointVisitTime) {
        this.appointVisitTime = appointVisitTime;
    }

    public String getBudgetPriceRange() {
        return budgetPriceRange;
    }

    public void setBudgetPriceRange(String budgetPriceRange) {
        this.budgetPriceRange = budgetPriceRange;
    }

    public String getBudgetRange() {
        return budgetRange;
    }

    public void setBudgetRange(String budgetRange) {
        this.budgetRange = budgetRange;
    }

    public String getBusinessFid() {
        return businessFid;
    }

    public void setBusinessFid(String businessFid) {
        this.businessFid = businessFid;
    }

    public String getBusinessFromChannelForLive() {
        return businessFromChannelForLive;
    }

    public void setBusinessFromChannelForLive(String businessFromChannelForLive) {
        this.businessFromChannelForLive = businessFromChannelForLive;
    }

    public String getBusinessKeyTip() {
        return businessKeyTip;
    }

    public void setBusinessKeyTip(String businessKeyTip) {
        this.businessKeyTip = businessKeyTip;
    }

    public String getBusinessLiveFid() {
        return businessLiveFid;
    }

    public void setBusinessLiveFid(String businessLiveFid) {
        this.businessLiveFid = businessLiveFid;
    }

    public String getBusinessMessage() {
        return businessMessage;
    }

    public void setBusinessMessage(String businessMessage) {
        this.businessMessage = businessMessage;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getCheckinNum() {
        return checkinNum;
    }

    public void setCheckinNum(String checkinNum) {
        this.checkinNum = checkinNum;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getCommutingDuration() {
        return commutingDuration;
    }

    public void setCommutingDuration(String commutingDuration) {
        this.commutingDuration = commutingDuration;
    }

    public String getCommutingMode() {
        return commutingMode;
    }

    public void setCommutingMode(String commutingMode) {
        this.commutingMode = commutingMode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyScale() {
        return companyScale;
    }

    public void setCompanyScale(String companyScale) {
        this.companyScale = companyScale;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public String getContractFid() {
        return contractFid;
    }

    public void setContractFid(String contractFid) {
        this.contractFid = contractFid;
    }

    public String getContractIntention() {
        return contractIntention;
    }

    public void setContractIntention(String contractIntention) {
        this.contractIntention = contractIntention;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getCustomerCompany() {
        return customerCompany;
    }

    public void setCustomerCompany(String customerCompany) {
        this.customerCompany = customerCompany;
    }

    public String getCustomerGender() {
        return customerGender;
    }

    public void setCustomerGender(String customerGender) {
        this.customerGender = customerGender;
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

    public String getExpectTimeRange() {
        return expectTimeRange;
    }

    public void setExpectTimeRange(String expectTimeRange) {
        this.expectTimeRange = expectTimeRange;
    }

    public String getExpectVisitTime() {
        return expectVisitTime;
    }

    public void setExpectVisitTime(String expectVisitTime) {
        this.expectVisitTime = expectVisitTime;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getHandleDetailMsg() {
        return handleDetailMsg;
    }

    public void setHandleDetailMsg(String handleDetailMsg) {
        this.handleDetailMsg = handleDetailMsg;
    }

    public String getHandleRecord() {
        return handleRecord;
    }

    public void setHandleRecord(String handleRecord) {
        this.handleRecord = handleRecord;
    }

    public String getHandleResult() {
        return handleResult;
    }

    public void setHandleResult(String handleResult) {
        this.handleResult = handleResult;
    }

    public String getHandleStatus() {
        return handleStatus;
    }

    public void setHandleStatus(String handleStatus) {
        this.handleStatus = handleStatus;
    }

    public String getHaveSuitableTime() {
        return haveSuitableTime;
    }

    public void setHaveSuitableTime(String haveSuitableTime) {
        this.haveSuitableTime = haveSuitableTime;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getHouseTypeFid() {
        return houseTypeFid;
    }

    public void setHouseTypeFid(String houseTypeFid) {
        this.houseTypeFid = houseTypeFid;
    }

    public String getIntentionArea() {
        return intentionArea;
    }

    public void setIntentionArea(String intentionArea) {
        this.intentionArea = intentionArea;
    }

    public String getIntentionInTime() {
        return intentionInTime;
    }

    public void setIntentionInTime(String intentionInTime) {
        this.intentionInTime = intentionInTime;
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

    public String getIsCheckInPerson() {
        return isCheckInPerson;
    }

    public void setIsCheckInPerson(String isCheckInPerson) {
        this.isCheckInPerson = isCheckInPerson;
    }

    public String getIsConfirmLookTime() {
        return isConfirmLookTime;
    }

    public void setIsConfirmLookTime(String isConfirmLookTime) {
        this.isConfirmLookTime = isConfirmLookTime;
    }

    public String getIsContactCustomer() {
        return isContactCustomer;
    }

    public void setIsContactCustomer(String isContactCustomer) {
        this.isContactCustomer = isContactCustomer;
    }

    public String getIsLook() {
        return isLook;
    }

    public void setIsLook(String isLook) {
        this.isLook = isLook;
    }

    public String getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(String isRegister) {
        this.isRegister = isRegister;
    }

    public String getIsSeen() {
        return isSeen;
    }

    public void setIsSeen(String isSeen) {
        this.isSeen = isSeen;
    }

    public String getIsUnderstand() {
        return isUnderstand;
    }

    public void setIsUnderstand(String isUnderstand) {
        this.isUnderstand = isUnderstand;
    }

    public String getIsWillToExperience() {
        return isWillToExperience;
    }

    public void setIsWillToExperience(String isWillToExperience) {
        this.isWillToExperience = isWillToExperience;
    }

    public String getLiveSuggestion() {
        return liveSuggestion;
    }

    public void setLiveSuggestion(String liveSuggestion) {
        this.liveSuggestion = liveSuggestion;
    }

    public String getLoseOrderReason() {
        return loseOrderReason;
    }

    public void setLoseOrderReason(String loseOrderReason) {
        this.loseOrderReason = loseOrderReason;
    }

    public String getLoseOrderReasonCode() {
        return loseOrderReasonCode;
    }

    public void setLoseOrderReasonCode(String loseOrderReasonCode) {
        this.loseOrderReasonCode = loseOrderReasonCode;
    }

    public String getLoseOrderReasonText() {
        return loseOrderReasonText;
    }

    public void setLoseOrderReasonText(String loseOrderReasonText) {
        this.loseOrderReasonText = loseOrderReasonText;
    }

    public String getPaySubject() {
        return paySubject;
    }

    public void setPaySubject(String paySubject) {
        this.paySubject = paySubject;
    }

    public String getProjectFid() {
        return projectFid;
    }

    public void setProjectFid(String projectFid) {
        this.projectFid = projectFid;
    }

    public String getRecommendProjectFid() {
        return recommendProjectFid;
    }

    public void setRecommendProjectFid(String recommendProjectFid) {
        this.recommendProjectFid = recommendProjectFid;
    }

    public String getReimbursementRange() {
        return reimbursementRange;
    }

    public void setReimbursementRange(String reimbursementRange) {
        this.reimbursementRange = reimbursementRange;
    }

    public String getRentNumber() {
        return rentNumber;
    }

    public void setRentNumber(String rentNumber) {
        this.rentNumber = rentNumber;
    }

    public String getRentPeriod() {
        return rentPeriod;
    }

    public void setRentPeriod(String rentPeriod) {
        this.rentPeriod = rentPeriod;
    }

    public String getResidence() {
        return residence;
    }

    public void setResidence(String residence) {
        this.residence = residence;
    }

    public String getResidenceArea() {
        return residenceArea;
    }

    public void setResidenceArea(String residenceArea) {
        this.residenceArea = residenceArea;
    }

    public String getResidenceCity() {
        return residenceCity;
    }

    public void setResidenceCity(String residenceCity) {
        this.residenceCity = residenceCity;
    }

    public String getResidenceDesc() {
        return residenceDesc;
    }

    public void setResidenceDesc(String residenceDesc) {
        this.residenceDesc = residenceDesc;
    }

    public String getResidenceLat() {
        return residenceLat;
    }

    public void setResidenceLat(String residenceLat) {
        this.residenceLat = residenceLat;
    }

    public String getResidenceLon() {
        return residenceLon;
    }

    public void setResidenceLon(String residenceLon) {
        this.residenceLon = residenceLon;
    }

    public String getReturnVisitTime() {
        return returnVisitTime;
    }

    public void setReturnVisitTime(String returnVisitTime) {
        this.returnVisitTime = returnVisitTime;
    }

    public String getShortRentReason() {
        return shortRentReason;
    }

    public void setShortRentReason(String shortRentReason) {
        this.shortRentReason = shortRentReason;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getStayPersonType() {
        return stayPersonType;
    }

    public void setStayPersonType(String stayPersonType) {
        this.stayPersonType = stayPersonType;
    }

    public String getTwoLevelhandleResult() {
        return twoLevelhandleResult;
    }

    /**
     * Stores the value without checking it against handleResult; the two results are independent
     * fields.
     */
    public void setTwoLevelhandleResult(String twoLevelhandleResult) {
        this.twoLevelhandleResult = twoLevelhandleResult;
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

    public String getWorkAddressCity() {
        return workAddressCity;
    }

    public void setWorkAddressCity(String workAddressCity) {
        this.workAddressCity = workAddressCity;
    }

    public String getWorkAddressDesc() {
        return workAddressDesc;
    }

    public void setWorkAddressDesc(String workAddressDesc) {
        this.workAddressDesc = workAddressDesc;
    }

    public String getWorkAddressLat() {
        return workAddressLat;
    }

    public void setWorkAddressLat(String workAddressLat) {
        this.workAddressLat = workAddressLat;
    }

    public String getWorkAddressLon() {
        return workAddressLon;
    }

    public void setWorkAddressLon(String workAddressLon) {
        this.workAddressLon = workAddressLon;
    }

    /**
     * Returns the stored list itself, so callers that modify it change this bean.
     */
    public List<String> getExpectDays() {
        return expectDays;
    }

    /**
     * Stores the given list without copying, so later edits by the caller show through
     * getExpectDays.
     */
    public void setExpectDays(List<String> expectDays) {
        this.expectDays = expectDays;
    }

    public List<String> getLiveFids() {
        return liveFids;
    }

    /**
     * Passing null clears the list, while an empty list stays empty and non-null, and readers can
     * tell the two apart.
     */
    public void setLiveFids(List<String> liveFids) {
        this.liveFids = liveFids;
    }

    /**
     * Because the field is a String, the getter uses the get prefix rather than is, so bean tools
     * see a property named isRecommend; the same holds for the other is-named fields.
     */
    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getIsCommunication() {
        return isCommunication;
    }

    public void setIsCommunication(String isCommunication) {
        this.isCommunication = isCommunication;
    }

    public String getExpectCheckinTimeStr() {
        return expectCheckinTimeStr;
    }

    /**
     * Stores the text as given; any year-month-day formatting must already be done by the caller.
     */
    public void setExpectCheckinTimeStr(String expectCheckinTimeStr) {
        this.expectCheckinTimeStr = expectCheckinTimeStr;
    }
}
