/*
 * Holds four String ids and codes for a contract and a stock, with plain accessors and no checks.
 * Its field names match the first four fields of LeaseInfoBean in ZraRenewAgreementDetailBean, so
 * values can be copied across one to one.
 */
package com.gallera.main.model;

public class ZraInitSendSignInviteParam {


    private String contractCode;
    private String contractFid;
    private String stockFid;

    private String stockNumber;

    public String getStockNumber() {
        return stockNumber;
    }

    public void setStockNumber(String stockNumber) {
        this.stockNumber = stockNumber;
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

    public String getStockFid() {
        return stockFid;
    }

    public void setStockFid(String stockFid) {
        this.stockFid = stockFid;
    }

}
