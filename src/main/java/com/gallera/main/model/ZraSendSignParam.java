/*
 * Carries ten String values as one parameter object, each read and written through a plain getter
 * and setter with no validation or conversion. Every field is a String, so the dates, phone and
 * room number stay as whatever text the caller sets, and no parsing happens here.
 */
package com.gallera.main.model;

public class ZraSendSignParam {

    /**
     * Has the same name as the field in ZraSendSmsParam, but the two objects are independent, so
     * the key must be set on each.
     */
    private String contractFid;
    /**
     * A String rather than an enum, so any text is accepted.
     */
    private String leaseType;
    private String projectFid;
    /**
     * Kept as text, so nothing here checks that it parses or that it falls after signStartDate.
     */
    private String signEndDate;
    private String signPhone;
    private String signRoomNum;
    private String signStartDate;
    private String stockFid;
    /**
     * Paired with handleZoName; setting one never sets the other.
     */
    private String handleZoCode;
    private String handleZoName;

    public String getContractFid() {
        return contractFid;
    }

    public void setContractFid(String contractFid) {
        this.contractFid = contractFid;
    }

    public String getLeaseType() {
        return leaseType;
    }

    public void setLeaseType(String leaseType) {
        this.leaseType = leaseType;
    }

    public String getProjectFid() {
        return projectFid;
    }

    public void setProjectFid(String projectFid) {
        this.projectFid = projectFid;
    }

    public String getSignEndDate() {
        return signEndDate;
    }

    public void setSignEndDate(String signEndDate) {
        this.signEndDate = signEndDate;
    }

    public String getSignPhone() {
        return signPhone;
    }

    public void setSignPhone(String signPhone) {
        this.signPhone = signPhone;
    }

    public String getSignRoomNum() {
        return signRoomNum;
    }

    public void setSignRoomNum(String signRoomNum) {
        this.signRoomNum = signRoomNum;
    }

    public String getSignStartDate() {
        return signStartDate;
    }

    public void setSignStartDate(String signStartDate) {
        this.signStartDate = signStartDate;
    }

    public String getStockFid() {
        return stockFid;
    }

    public void setStockFid(String stockFid) {
        this.stockFid = stockFid;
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
}
