/*
 * Stores the details of one order: the service person, the customer, several times, two bill
 * codes, and three nested lists of plan items, cost items and status entries. Every field is
 * private and is reached only through a plain getter and setter, with no validation or conversion
 * in between. All times are kept as strings exactly as they are given. The numeric flags are ints
 * that are never checked and read 0 when never set. The getters hand back the stored list objects
 * themselves, so a change made to a returned list also changes this item.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.repair;

import java.util.ArrayList;
import java.util.List;

public class InternalOrderDetailItem {

    /**
     * The accessors are spelled getsId and setsId with a lowercase s, unlike getSPic and the
     * others. JavaBeans introspection therefore derives the property sId here but SPic there, so
     * renaming either accessor changes the property name that bean-based mappers see.
     */
    private String sId;

    private String sfyyTime;

    private String signTime; // 标记签到时间

    private String timeInterval; // 服务时间区间

    private String sPic; // 服务人员头像

    /**
     * This is an int rather than a boolean, so any integer can be stored, and it reads 0 when
     * never set.
     */
    private int isPay; // 是否支付

    private int orderType; // 订单类型

    /**
     * A double that reads 0.0 when never set, which cannot be told apart from a stored zero.
     */
    private double sStar; // 服务人员星级

    private String billnum; // 订单编号

    private String mainBillCode;

    private int newState;

    private int sCount; // 服务人员订单数

    private String sName; // 服务人员名字

    private String sPhone; // 服务人员号码

    private String yyTime;

    private String createTime;

    private String address;

    private String cPhone; // 客户电话

    private List<InternalRepairPlanDetailItem> wxxmList; // 服务内容与材料列表

    /**
     * This is declared as ArrayList rather than List. As a result, setSchemeList accepts only an
     * ArrayList and getSchemeList promises one to callers, so changing this type changes both
     * signatures.
     */
    private ArrayList<InternalRepairPlanCostItem> schemeList; // 费用相关数据

    private List<InternalOrderStatusItem> orderStatusList;

    public String getsId() {
        return sId;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    public String getSfyyTime() {
        return sfyyTime;
    }

    public void setSfyyTime(String sfyyTime) {
        this.sfyyTime = sfyyTime;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public String getSPic() {
        return sPic;
    }

    public void setSPic(String sPic) {
        this.sPic = sPic;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public double getSStar() {
        return sStar;
    }

    public void setSStar(double sStar) {
        this.sStar = sStar;
    }

    public String getBillnum() {
        return billnum;
    }

    public void setBillnum(String billnum) {
        this.billnum = billnum;
    }

    public String getMainBillCode() {
        return mainBillCode;
    }

    public void setMainBillCode(String mainBillCode) {
        this.mainBillCode = mainBillCode;
    }

    public int getNewState() {
        return newState;
    }

    public void setNewState(int newState) {
        this.newState = newState;
    }

    public int getSCount() {
        return sCount;
    }

    public void setSCount(int sCount) {
        this.sCount = sCount;
    }

    public String getSName() {
        return sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public String getSPhone() {
        return sPhone;
    }

    public void setSPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    public String getYyTime() {
        return yyTime;
    }

    public void setYyTime(String yyTime) {
        this.yyTime = yyTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCPhone() {
        return cPhone;
    }

    public void setCPhone(String cPhone) {
        this.cPhone = cPhone;
    }

    /**
     * Returns the stored list itself, not a copy, or null if it was never set.
     */
    public List<InternalRepairPlanDetailItem> getWxxmList() {
        return wxxmList;
    }

    public void setWxxmList(List<InternalRepairPlanDetailItem> wxxmList) {
        this.wxxmList = wxxmList;
    }

    public ArrayList<InternalRepairPlanCostItem> getSchemeList() {
        return schemeList;
    }

    public void setSchemeList(ArrayList<InternalRepairPlanCostItem> schemeList) {
        this.schemeList = schemeList;
    }

    /**
     * There is no null check, so passing null clears the list and getOrderStatusList then returns
     * null.
     */
    public void setOrderStatusList(List<InternalOrderStatusItem> orderStatusList) {
        this.orderStatusList = orderStatusList;
    }

    public List<InternalOrderStatusItem> getOrderStatusList() {

        return orderStatusList;
    }
}
