/*
 * Gathers the query values for fetching a page of contracts: role and operator codes, agreement
 * state, an expiry window, lease type, intention status, free search text, project and zo
 * identifiers, and page and limit. Every value except page and limit is a String, so no type or
 * range checking happens here.
 */
package com.gallera.main.model;

public class ZraContractParam {
    private String roleCode; // 管家角色
    /**
     * Held as a String, while ZraContractBean.RowsBean keeps agreementState as an int, so a value
     * copied between them needs converting, for example 3 to "3".
     */
    private String agreementState;
    /**
     * The start and end of the expiry window are plain strings; nothing checks their format or
     * that the start comes before the end.
     */
    private String expireEndTime;
    private String expireStartTime;
    private String leaseType;
    private String searchText;
    private String projectName;
    private String projectFid;
    private String zoFid;
    /**
     * page and limit are ints and read 0 until set, so a request built without setting them
     * carries 0 for both; no minimum is enforced.
     */
    private int page;
    private int limit;
    private String operatorCode;
    private String intentionStatus;

    public String getIntentionStatus() {
        return intentionStatus;
    }

    public void setIntentionStatus(String intentionStatus) {
        this.intentionStatus = intentionStatus;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getProjectFid() {
        return projectFid;
    }

    public void setProjectFid(String projectFid) {
        this.projectFid = projectFid;
    }

    public String getZoFid() {
        return zoFid;
    }

    public void setZoFid(String zoFid) {
        this.zoFid = zoFid;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getAgreementState() {
        return agreementState;
    }

    public void setAgreementState(String agreementState) {
        this.agreementState = agreementState;
    }

    public String getExpireEndTime() {
        return expireEndTime;
    }

    public void setExpireEndTime(String expireEndTime) {
        this.expireEndTime = expireEndTime;
    }

    public String getExpireStartTime() {
        return expireStartTime;
    }

    public void setExpireStartTime(String expireStartTime) {
        this.expireStartTime = expireStartTime;
    }

    public String getLeaseType() {
        return leaseType;
    }

    public void setLeaseType(String leaseType) {
        this.leaseType = leaseType;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
