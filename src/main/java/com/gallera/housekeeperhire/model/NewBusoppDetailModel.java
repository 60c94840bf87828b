/*
 * Holds the detail of one renewal business opportunity: owner name and phone, agency end date with
 * the days remaining, number, address, status, intent, top-flag settings, next follow deadline and
 * the list of life-cycle steps. Each field is independent; for example agentEndDays is stored as
 * given, not computed from agentEndDate. toString covers only some of the fields, and it nests the
 * life-cycle list through each step's own toString.
 */
package com.gallera.housekeeperhire.model;

import java.util.List;

public class NewBusoppDetailModel{

    private String ownerName; //客户名称
    private String agentEndDate; //到期时间
    private String renewBusOppNum; //商机编号
    private String renewBusOppAddress; //商机地址
    /**
     * The getter and setter hand over the list reference itself, so changes made through either
     * side affect this model. The list is null until set.
     */
    private List<NewBusoopLifeCycleModel> renewBusOppLifeList;//生命周期
    private String ownerPhone;
    /**
     * Stored separately from agentEndDate. Nothing here recomputes it when the date changes, so
     * the two can drift apart if only one is updated.
     */
    private int agentEndDays; //距离到期还有多少天
    private int id;
    private String customerIntent; // 客户意向
    /**
     * Both flags are int codes; topFlag records the current state and canTop whether the state may
     * be changed. Neither is checked against the other here.
     */
    private int topFlag; //是否置顶

    private int canTop;// 是否可置顶
    private String renewBusOppStatus; // 客户状态
    /**
     * Kept as a raw string, so its format is whatever the data source supplies; no parsing happens
     * in this class.
     */
    private String nextOverTime;            //下次跟进到期时间

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getAgentEndDate() {
        return agentEndDate;
    }

    public void setAgentEndDate(String agentEndDate) {
        this.agentEndDate = agentEndDate;
    }

    public String getRenewBusOppNum() {
        return renewBusOppNum;
    }

    public void setRenewBusOppNum(String renewBusOppNum) {
        this.renewBusOppNum = renewBusOppNum;
    }

    public String getRenewBusOppAddress() {
        return renewBusOppAddress;
    }

    public void setRenewBusOppAddress(String renewBusOppAddress) {
        this.renewBusOppAddress = renewBusOppAddress;
    }

    public List<NewBusoopLifeCycleModel> getRenewBusOppLifeList() {
        return renewBusOppLifeList;
    }

    public void setRenewBusOppLifeList(List<NewBusoopLifeCycleModel> renewBusOppLifeList) {
        this.renewBusOppLifeList = renewBusOppLifeList;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public int getAgentEndDays() {
        return agentEndDays;
    }

    public void setAgentEndDays(int agentEndDays) {
        this.agentEndDays = agentEndDays;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCanTop() {
        return canTop;
    }

    public void setCanTop(int canTop) {
        this.canTop = canTop;
    }

    public int getTopFlag() {
        return topFlag;
    }

    public void setTopFlag(int topFlag) {
        this.topFlag = topFlag;
    }

    public String getRenewBusOppStatus() {
        return renewBusOppStatus;
    }

    public void setRenewBusOppStatus(String renewBusOppStatus) {
        this.renewBusOppStatus = renewBusOppStatus;
    }

    public String getCustomerIntent() {
        return customerIntent;
    }

    public void setCustomerIntent(String customerIntent) {
        this.customerIntent = customerIntent;
    }


    public String getNextOverTime() {
        return nextOverTime;
    }

    public void setNextOverTime(String nextOverTime) {
        this.nextOverTime = nextOverTime;
    }

    @Override
    public String toString() {
        // Leaves out customerIntent, topFlag, canTop and nextOverTime. The life-cycle list prints
        // through List.toString, which calls each NewBusoopLifeCycleModel.toString and so shows
        // only that step's four summary fields.
        return "NewBusoppDetailModel{" +
                "ownerName='" + ownerName + '\'' +
                ", agentEndDate='" + agentEndDate + '\'' +
                ", renewBusOppNum='" + renewBusOppNum + '\'' +
                ", renewBusOppAddress='" + renewBusOppAddress + '\'' +
                ", ownerPhone='" + ownerPhone + '\'' +
                ", agentEndDays=" + agentEndDays +
                ", id=" + id +
                ", renewBusOppStatus='" + renewBusOppStatus + '\'' +
                ", renewBusOppLifeList=" + renewBusOppLifeList +
                '}';
    }
}
