/*
 * Holds one customer follow-up record as plain mutable fields, with a getter and setter per field
 * and no logic, validation or copying. Several attributes come in up to three parts: a raw String
 * value, a matching ...Text String, and a List of ZraTextValueBean options. Nothing in the class
 * ties those parts together, so whoever fills the bean must keep them consistent. Three properties
 * (intentionArea, intentionAreaText, intentionAreaList) also have a second accessor pair with a
 * lower-case "i" that reads and writes the same field. Every field is an object type, so each
 * starts null until its setter runs, and no method checks for null.
 */
package com.gallera.zra.model;

import com.gallera.commonlib.bean.WorkAddressListBean;

import java.util.List;

/**
 * 跟进信息bean
 */
public class ZraFollowInformationBean {


    //客户姓名
    private String customerName;
    //客户性别
    private String customerGenderText;
    /**
     * Raw gender value, kept beside customerGenderText. Setting one never updates the other. Its
     * options live in customerSexList, whose name does not match this field, so search for both
     * when changing gender handling.
     */
    private String customerGender;
    //租客人数
    private String rentNumber;
    /**
     * Holds a single String, not a List, despite its name. Its accessors pass that String through
     * unchanged, so callers cannot iterate it.
     */
    private String liveNumberList;
    /**
     * Independent of rentNumber and liveNumberList. Nothing in this class derives any of the three
     * from another.
     */
    private String liveNumber;
    //租售类型
    private String rentTypeText;
    /**
     * Raw value paired with rentTypeText and rentTypeList. The class keeps no link between them,
     * so updating only one leaves the others stale.
     */
    private String rentType;
    //预期看房时间
    private String expectVisitTime;
    //意向城市
    private String intentionArea;
    /**
     * Shared by two accessor pairs, getIntentionAreaText/setIntentionAreaText and
     * getintentionAreaText/setintentionAreaText. Whichever setter runs last decides the value both
     * getters return.
     */
    private String intentionAreaText;
    //是否接受短租
    private String shortRentDesText;
    /**
     * shortRent, longRent and shortRentDes are three separate Strings. Setting any one leaves the
     * other two as they were.
     */
    private String shortRent;
    private String longRent;
    //通勤方式
    private String commutingModeText;
    /**
     * Value half of the commutingModeText pair. Both start null and must be set separately;
     * commutingModeList holds the options.
     */
    private String commutingMode;
    //预算范围
    private String budgetRangeText;
    /**
     * Raw budget value. It is not derived from budgetRangeText or budgetRangeList, and nothing
     * checks it against them.
     */
    private String budgetRange;
    //户型
    private String houseTypeText;
    /**
     * houseType with houseTypeText and houseTypeList is one group; houseTypeFid with
     * houseTypeFidText and houseTypeFidList is another. Neither group is filled from the other.
     */
    private String houseType;
    //备注
    private String remark;

    //工作地址
    private String workAddress;

    //工作地址区域
    private String workAddressArea;

    //工作地址编码
    private String workAddressCode;

    //是否可短租
    private String shortRentDes;

    private String houseTypeFidText;
    private String houseTypeFid;

    //业务结束办理时间
    private String businessEndHandleTime;
    /**
     * Holds WorkAddressListBean entries, separate from the single workAddress, workAddressArea and
     * workAddressCode Strings. Nothing here keeps the list and those Strings in step.
     */
    private List<WorkAddressListBean> workAddressList;

    /**
     * Each option list below stays null until its setter runs and is stored by reference as passed
     * in, so readers must check for null before iterating.
     */
    private List<ZraTextValueBean> rentTypeList;
    private List<ZraTextValueBean> rentNumberList;
    private List<ZraTextValueBean> businessEndHandleTimeList;
    private List<ZraTextValueBean> houseTypeList;
    private List<ZraTextValueBean> intentionAreaList;
    private List<ZraTextValueBean> commutingModeList;
    private List<ZraTextValueBean> shortRentDesList;
    private List<ZraTextValueBean> houseTypeFidList;
    private List<ZraTextValueBean> customerSexList;
    private List<ZraTextValueBean> budgetRangeList;
    //期望入住时间
    private String intentionInTime;
    /**
     * Options for intentionInTime, which has no ...Text companion, unlike most other option-backed
     * fields here.
     */
    private List<ZraTextValueBean> intentionInTimeList;

    //等级
    private String grade;
    /**
     * Options for grade. gradeTips is a separate list of the same element type and is set
     * independently.
     */
    private List<ZraTextValueBean> gradeList;
    //小tips
    private List<ZraTextValueBean> gradeTips;

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public List<ZraTextValueBean> getGradeTips() {
        return gradeTips;
    }

    public void setGradeTips(List<ZraTextValueBean> gradeTips) {
        this.gradeTips = gradeTips;
    }

    public List<ZraTextValueBean> getGradeList() {
        return gradeList;
    }

    public void setGradeList(List<ZraTextValueBean> gradeList) {
        this.gradeList = gradeList;
    }

    /**
     * Declared among the methods rather than with the other fields. Its position has no effect on
     * initialisation, and it starts null like the rest.
     */
    private String handleStatus;

    public String getHandleStatus() {
        return handleStatus;
    }

    public void setHandleStatus(String handleStatus) {
        this.handleStatus = handleStatus;
    }

    public String getWorkAddressArea() {
        return workAddressArea;
    }

    public void setWorkAddressArea(String workAddressArea) {
        this.workAddressArea = workAddressArea;
    }

    public String getWorkAddressCode() {
        return workAddressCode;
    }

    public void setWorkAddressCode(String workAddressCode) {
        this.workAddressCode = workAddressCode;
    }

    public String getIntentionAreaText() {
        return intentionAreaText;
    }

    public void setIntentionAreaText(String intentionAreaText) {
        this.intentionAreaText = intentionAreaText;
    }

    public String getIntentionInTime() {
        return intentionInTime;
    }

    public void setIntentionInTime(String intentionInTime) {
        this.intentionInTime = intentionInTime;
    }

    public String getIntentionArea() {
        return intentionArea;
    }

    public void setIntentionArea(String intentionArea) {
        this.intentionArea = intentionArea;
    }

    public List<ZraTextValueBean> getIntentionInTimeList() {
        return intentionInTimeList;
    }

    public void setIntentionInTimeList(List<ZraTextValueBean> intentionInTimeList) {
        this.intentionInTimeList = intentionInTimeList;
    }

    public List<ZraTextValueBean> getIntentionAreaList() {
        return intentionAreaList;
    }

    public void setIntentionAreaList(List<ZraTextValueBean> intentionAreaList) {
        this.intentionAreaList = intentionAreaList;
    }

    public String getCommutingMode() {
        return commutingMode;
    }

    public void setCommutingMode(String commutingMode) {
        this.commutingMode = commutingMode;
    }

    public String getHouseTypeText() {
        return houseTypeText;
    }

    public void setHouseTypeText(String houseTypeText) {
        this.houseTypeText = houseTypeText;
    }

    public String getRentType() {
        return rentType;
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns a String, so a caller expecting a collection from this name must treat the result as
     * text.
     */
    public String getLiveNumberList() {
        return liveNumberList;
    }

    public void setLiveNumberList(String liveNumberList) {
        this.liveNumberList = liveNumberList;
    }

    /**
     * Returns the same field as getIntentionAreaText; the two getters differ only in the case of
     * one letter.
     */
    public String getintentionAreaText() {
        return intentionAreaText;
    }

    /**
     * Overwrites the value also seen through getIntentionAreaText, so mixing the two setters means
     * the last call wins.
     */
    public void setintentionAreaText(String intentionAreaText) {
        this.intentionAreaText = intentionAreaText;
    }

    public String getShortRentDes() {
        return shortRentDes;
    }

    public void setShortRentDes(String shortRentDes) {
        this.shortRentDes = shortRentDes;
    }

    public String getRentTypeText() {
        return rentTypeText;
    }

    public void setRentTypeText(String rentTypeText) {
        this.rentTypeText = rentTypeText;
    }

    public String getBudgetRange() {
        return budgetRange;
    }

    public void setBudgetRange(String budgetRange) {
        this.budgetRange = budgetRange;
    }

    public String getBusinessEndHandleTime() {
        return businessEndHandleTime;
    }

    public void setBusinessEndHandleTime(String businessEndHandleTime) {
        this.businessEndHandleTime = businessEndHandleTime;
    }

    public String getCommutingModeText() {
        return commutingModeText;
    }

    public void setCommutingModeText(String commutingModeText) {
        this.commutingModeText = commutingModeText;
    }

    public String getShortRentDesText() {
        return shortRentDesText;
    }

    public void setShortRentDesText(String shortRentDesText) {
        this.shortRentDesText = shortRentDesText;
    }

    public String getRentNumber() {
        return rentNumber;
    }

    public void setRentNumber(String rentNumber) {
        this.rentNumber = rentNumber;
    }

    public String getCustomerGender() {
        return customerGender;
    }

    public void setCustomerGender(String customerGender) {
        this.customerGender = customerGender;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getBudgetRangeText() {
        return budgetRangeText;
    }

    public void setBudgetRangeText(String budgetRangeText) {
        this.budgetRangeText = budgetRangeText;
    }

    public String getHouseTypeFidText() {
        return houseTypeFidText;
    }

    public void setHouseTypeFidText(String houseTypeFidText) {
        this.houseTypeFidText = houseTypeFidText;
    }

    public String getCustomerGenderText() {
        return customerGenderText;
    }

    public void setCustomerGenderText(String customerGenderText) {
        this.customerGenderText = customerGenderText;
    }

    public String getHouseTypeFid() {
        return houseTypeFid;
    }

    public void setHouseTypeFid(String houseTypeFid) {
        this.houseTypeFid = houseTypeFid;
    }

    /**
     * Second getter for intentionArea, returning exactly what getIntentionArea returns.
     */
    public String getintentionArea() {
        return intentionArea;
    }

    /**
     * Writes the same field as setIntentionArea. Either setter replaces a value set through the
     * other.
     */
    public void setintentionArea(String intentionArea) {
        this.intentionArea = intentionArea;
    }

    public String getExpectVisitTime() {
        return expectVisitTime;
    }

    public void setExpectVisitTime(String expectVisitTime) {
        this.expectVisitTime = expectVisitTime;
    }

    public String getLiveNumber() {
        return liveNumber;
    }

    public void setLiveNumber(String liveNumber) {
        this.liveNumber = liveNumber;
    }

    public String getShortRent() {
        return shortRent;
    }

    public void setShortRent(String shortRent) {
        this.shortRent = shortRent;
    }

    public String getLongRent() {
        return longRent;
    }

    public void setLongRent(String longRent) {
        this.longRent = longRent;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result alter this
     * bean's state.
     */
    public List<WorkAddressListBean> getWorkAddressList() {
        return workAddressList;
    }

    /**
     * Keeps the caller's list reference. Later edits to that list by the caller show up through
     * getWorkAddressList.
     */
    public void setWorkAddressList(List<WorkAddressListBean> workAddressList) {
        this.workAddressList = workAddressList;
    }

    public List<ZraTextValueBean> getBudgetRangeList() {
        return budgetRangeList;
    }

    public void setBudgetRangeList(List<ZraTextValueBean> budgetRangeList) {
        this.budgetRangeList = budgetRangeList;
    }

    /**
     * Supplies the options behind customerGender and customerGenderText, despite the "Sex" in its
     * name.
     */
    public List<ZraTextValueBean> getCustomerSexList() {
        return customerSexList;
    }

    public void setCustomerSexList(List<ZraTextValueBean> customerSexList) {
        this.customerSexList = customerSexList;
    }

    public List<ZraTextValueBean> getHouseTypeFidList() {
        return houseTypeFidList;
    }

    public void setHouseTypeFidList(List<ZraTextValueBean> houseTypeFidList) {
        this.houseTypeFidList = houseTypeFidList;
    }

    public List<ZraTextValueBean> getShortRentDesList() {
        return shortRentDesList;
    }

    public void setShortRentDesList(List<ZraTextValueBean> shortRentDesList) {
        this.shortRentDesList = shortRentDesList;
    }

    public List<ZraTextValueBean> getCommutingModeList() {
        return commutingModeList;
    }

    public void setCommutingModeList(List<ZraTextValueBean> commutingModeList) {
        this.commutingModeList = commutingModeList;
    }

    /**
     * Same list object as getIntentionAreaList returns; the two getters share one field.
     */
    public List<ZraTextValueBean> getintentionAreaList() {
        return intentionAreaList;
    }

    /**
     * Replaces the list also returned by getIntentionAreaList. Passing null clears it for both
     * getters.
     */
    public void setintentionAreaList(List<ZraTextValueBean> intentionAreaList) {
        this.intentionAreaList = intentionAreaList;
    }

    public List<ZraTextValueBean> getHouseTypeList() {
        return houseTypeList;
    }

    public void setHouseTypeList(List<ZraTextValueBean> houseTypeList) {
        this.houseTypeList = houseTypeList;
    }

    public List<ZraTextValueBean> getBusinessEndHandleTimeList() {
        return businessEndHandleTimeList;
    }

    public void setBusinessEndHandleTimeList(List<ZraTextValueBean> businessEndHandleTimeList) {
        this.businessEndHandleTimeList = businessEndHandleTimeList;
    }

    public List<ZraTextValueBean> getRentNumberList() {
        return rentNumberList;
    }

    public void setRentNumberList(List<ZraTextValueBean> rentNumberList) {
        this.rentNumberList = rentNumberList;
    }

    public List<ZraTextValueBean> getRentTypeList() {
        return rentTypeList;
    }

    /**
     * Stores the reference as given, with no copy or null check; getRentTypeList hands back that
     * same object.
     */
    public void setRentTypeList(List<ZraTextValueBean> rentTypeList) {
        this.rentTypeList = rentTypeList;
    }


}
