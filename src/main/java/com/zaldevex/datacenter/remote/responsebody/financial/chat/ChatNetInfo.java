/*
 * Holds broadband details for a chat case: the account and its credentials, the start and end
 * dates, the supplier, the handler and a numeric handle status. Each field has a plain getter and
 * setter that store and return values unchanged.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.chat;

/**
 * <p>聊天和在线客服--宽带问题信息</p>
 *
 */
public class ChatNetInfo {

    private String bandwidth;
    private String broadbandAccount;
    private String broadbandPassword;
    /**
     * Both dates are raw strings with no parsing, so checking whether a period has ended is left
     * to the caller.
     */
    private String endDate;
    private String startDate;
    private String serviceSupplier;
    /**
     * supplierPhone and suplierTel are two separate fields with their own accessors; setting one
     * leaves the other unchanged, so code reading supplier contact data must choose which one it
     * uses.
     */
    private String supplierPhone;
    private String suplierTel;
    private String broadbandHandler;
    /**
     * A primitive int, so it reads 0 when never set and cannot tell "unset" apart from a real 0
     * status.
     */
    private int handleStatus;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getServiceSupplier() {
        return serviceSupplier;
    }

    public void setServiceSupplier(String serviceSupplier) {
        this.serviceSupplier = serviceSupplier;
    }

    public String getBroadbandHandler() {
        return broadbandHandler;
    }

    public void setBroadbandHandler(String broadbandHandler) {
        this.broadbandHandler = broadbandHandler;
    }

    public String getBroadbandAccount() {
        return broadbandAccount;
    }

    public void setBroadbandAccount(String broadbandAccount) {
        this.broadbandAccount = broadbandAccount;
    }

    public String getBroadbandPassword() {
        return broadbandPassword;
    }

    public void setBroadbandPassword(String broadbandPassword) {
        this.broadbandPassword = broadbandPassword;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getSuplierTel() {
        return suplierTel;
    }

    public void setSuplierTel(String suplierTel) {
        this.suplierTel = suplierTel;
    }

    public String getSupplierPhone() {
        return supplierPhone;
    }

    public void setSupplierPhone(String supplierPhone) {
        this.supplierPhone = supplierPhone;
    }

    public int getHandleStatus() {
        return handleStatus;
    }

    public void setHandleStatus(int handleStatus) {
        this.handleStatus = handleStatus;
    }

    public String getBandwidth() {
        return bandwidth;
    }

    public void setBandwidth(String bandwidth) {
        this.bandwidth = bandwidth;
    }
}
