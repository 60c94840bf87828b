/*
 * Holds the details of a hire contract as a flat set of fields with plain getters and setters and
 * no logic between them. Nothing is validated or converted. Dates such as signDate, acceptDate and
 * renewalEndDate stay strings in whatever format they were set. Prices are split between String
 * fields (sellPrice, salesPrice, configurationTotalCost) and int fields (monthlyRent,
 * renewalSalesPrice). Until a setter runs, String fields read null and int fields read 0, so an
 * unset id or rent cannot be told apart from a real zero.
 */
package com.gallera.main.model;

public class HireContractInfoBean {

    /**
     * sellPrice and salesPrice are both Strings with no link between them, so setting one leaves
     * the other unchanged.
     */
    private String sellPrice;
    private String signDate;
    private String salesPrice;
    private String acceptDate;
    private String agentEndDate;
    private String agentStartDate;
    /**
     * auditState is a bare int code; no values are defined here, and 0 is also what an unset bean
     * returns.
     */
    private int auditState;
    private String configurationTotalCost;
    private String hireContractCode;
    /**
     * hireContractId and lastRenewalContractId are both int ids, so an id that was never set and
     * an id of 0 both read as 0.
     */
    private int hireContractId;
    /**
     * hireYear and hireMonth are separate ints, and nothing checks that the month lies in 1 to 12.
     */
    private int hireMonth;
    private String hireStatusCode;
    private int hireYear;
    private String houseSourceCode;
    /**
     * isRenewal is an int rather than a boolean, so any value can be stored and readers decide
     * which values count as a renewal.
     */
    private int isRenewal;
    private int lastRenewalContractId;
    /**
     * monthlyRent and renewalSalesPrice are ints, unlike the String prices above, so they can be
     * added directly but cannot hold fractions.
     */
    private int monthlyRent;
    private String renewalEndDate;
    private int renewalSalesPrice;
    /**
     * zaldevexVersionId and zaldevexVersionName are set independently, and nothing keeps the id
     * and the name in step.
     */
    private int zaldevexVersionId;
    private String zaldevexVersionName;

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(String salesPrice) {
        this.salesPrice = salesPrice;
    }

    public String getAcceptDate() {
        return acceptDate;
    }

    public void setAcceptDate(String acceptDate) {
        this.acceptDate = acceptDate;
    }

    public String getAgentEndDate() {
        return agentEndDate;
    }

    public void setAgentEndDate(String agentEndDate) {
        this.agentEndDate = agentEndDate;
    }

    public String getAgentStartDate() {
        return agentStartDate;
    }

    public void setAgentStartDate(String agentStartDate) {
        this.agentStartDate = agentStartDate;
    }

    public int getAuditState() {
        return auditState;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public String getConfigurationTotalCost() {
        return configurationTotalCost;
    }

    public void setConfigurationTotalCost(String configurationTotalCost) {
        this.configurationTotalCost = configurationTotalCost;
    }

    public String getHireContractCode() {
        return hireContractCode;
    }

    public void setHireContractCode(String hireContractCode) {
        this.hireContractCode = hireContractCode;
    }

    public int getHireContractId() {
        return hireContractId;
    }

    public void setHireContractId(int hireContractId) {
        this.hireContractId = hireContractId;
    }

    public int getHireMonth() {
        return hireMonth;
    }

    public void setHireMonth(int hireMonth) {
        this.hireMonth = hireMonth;
    }

    public String getHireStatusCode() {
        return hireStatusCode;
    }

    public void setHireStatusCode(String hireStatusCode) {
        this.hireStatusCode = hireStatusCode;
    }

    public int getHireYear() {
        return hireYear;
    }

    public void setHireYear(int hireYear) {
        this.hireYear = hireYear;
    }

    public String getHouseSourceCode() {
        return houseSourceCode;
    }

    public void setHouseSourceCode(String houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
    }

    public int getIsRenewal() {
        return isRenewal;
    }

    public void setIsRenewal(int isRenewal) {
        this.isRenewal = isRenewal;
    }

    public int getLastRenewalContractId() {
        return lastRenewalContractId;
    }

    public void setLastRenewalContractId(int lastRenewalContractId) {
        this.lastRenewalContractId = lastRenewalContractId;
    }

    public int getMonthlyRent() {
        return monthlyRent;
    }

    public void setMonthlyRent(int monthlyRent) {
        this.monthlyRent = monthlyRent;
    }

    public String getRenewalEndDate() {
        return renewalEndDate;
    }

    public void setRenewalEndDate(String renewalEndDate) {
        this.renewalEndDate = renewalEndDate;
    }

    public int getRenewalSalesPrice() {
        return renewalSalesPrice;
    }

    public void setRenewalSalesPrice(int renewalSalesPrice) {
        this.renewalSalesPrice = renewalSalesPrice;
    }

    public int getZaldevexVersionId() {
        return zaldevexVersionId;
    }

    public void setZaldevexVersionId(int zaldevexVersionId) {
        this.zaldevexVersionId = zaldevexVersionId;
    }

    public String getZaldevexVersionName() {
        return zaldevexVersionName;
    }

    public void setZaldevexVersionName(String zaldevexVersionName) {
        this.zaldevexVersionName = zaldevexVersionName;
    }
}
