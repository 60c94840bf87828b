/*
 * Holds contract, house, block, date, rent and payment details as eighteen String fields, each
 * with a plain getter and setter. Nothing is parsed, checked or derived: values come back exactly
 * as they were set, and any field never set reads null. Unlike the grade record and decoration
 * models beside it, this class does not implement Serializable.
 */
package com.gallera.housekeeperhire.model.renew;

/**
 * @desc :续约合同的一些信息
 */

public class RenewContractInfoModel {

    /**
     * hireContractId and hireContractCode are separate values; setting one never updates the
     * other.
     */
    private String hireContractId;// 合同id
    private String hireContractCode;// 合同号
    /**
     * houseSourceCode and houseCode are likewise independent, as are resblockId and resblockName
     * below.
     */
    private String houseSourceCode;// 房源id
    private String houseCode;// 房源编码
    private String resblockId;// 小区id
    private String resblockName;// 小区name
    private String buildingId;// 楼栋id
    /**
     * All dates are kept as text, so an order such as agentStartDate before agentEndDate is not
     * enforced here, and any comparison needs parsing first.
     */
    private String signDate;// 签约日期
    private String agentStartDate;// 委托开始时间
    private String agentEndDate;// 委托结束时间
    /**
     * monthlyRent, configCost and lastPayMoney are money values held as strings; arithmetic on
     * them needs parsing, with null and non-numeric input handled by the caller.
     */
    private String monthlyRent;// 月租金
    private String configCost;// 金额
    private String paymentTypeStr;// 押付方式
    private String firstVacancyPeriodIncrease;// 首次空置期增加
    /**
     * vacancyPeriodDetails and increaseDetails are single strings; any structure inside them is
     * not interpreted by this class.
     */
    private String vacancyPeriodDetails;// 空置期相关
    private String increaseDetails;//续约涨幅相关
    /**
     * lastPayMoney and lastPayDate are set separately, so one can hold a value while the other
     * stays null.
     */
    private String lastPayMoney;//末次缴费金额
    private String lastPayDate;//末次缴费日期

    public String getHireContractId() {
        return hireContractId;
    }

    public void setHireContractId(String hireContractId) {
        this.hireContractId = hireContractId;
    }

    public String getHireContractCode() {
        return hireContractCode;
    }

    public void setHireContractCode(String hireContractCode) {
        this.hireContractCode = hireContractCode;
    }

    public String getHouseSourceCode() {
        return houseSourceCode;
    }

    public void setHouseSourceCode(String houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public String getResblockId() {
        return resblockId;
    }

    public void setResblockId(String resblockId) {
        this.resblockId = resblockId;
    }

    public String getResblockName() {
        return resblockName;
    }

    public void setResblockName(String resblockName) {
        this.resblockName = resblockName;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getAgentStartDate() {
        return agentStartDate;
    }

    public void setAgentStartDate(String agentStartDate) {
        this.agentStartDate = agentStartDate;
    }

    public String getAgentEndDate() {
        return agentEndDate;
    }

    public void setAgentEndDate(String agentEndDate) {
        this.agentEndDate = agentEndDate;
    }

    public String getMonthlyRent() {
        return monthlyRent;
    }

    public void setMonthlyRent(String monthlyRent) {
        this.monthlyRent = monthlyRent;
    }

    public String getConfigCost() {
        return configCost;
    }

    public void setConfigCost(String configCost) {
        this.configCost = configCost;
    }

    public String getPaymentTypeStr() {
        return paymentTypeStr;
    }

    public void setPaymentTypeStr(String paymentTypeStr) {
        this.paymentTypeStr = paymentTypeStr;
    }

    public String getFirstVacancyPeriodIncrease() {
        return firstVacancyPeriodIncrease;
    }

    public void setFirstVacancyPeriodIncrease(String firstVacancyPeriodIncrease) {
        this.firstVacancyPeriodIncrease = firstVacancyPeriodIncrease;
    }

    public String getVacancyPeriodDetails() {
        return vacancyPeriodDetails;
    }

    public void setVacancyPeriodDetails(String vacancyPeriodDetails) {
        this.vacancyPeriodDetails = vacancyPeriodDetails;
    }

    public String getIncreaseDetails() {
        return increaseDetails;
    }

    public void setIncreaseDetails(String increaseDetails) {
        this.increaseDetails = increaseDetails;
    }

    public String getLastPayMoney() {
        return lastPayMoney;
    }

    public void setLastPayMoney(String lastPayMoney) {
        this.lastPayMoney = lastPayMoney;
    }

    public String getLastPayDate() {
        return lastPayDate;
    }

    public void setLastPayDate(String lastPayDate) {
        this.lastPayDate = lastPayDate;
    }
}
