/*
 * Groups four identifiers as strings: the contract code and fid, the stock fid and the stock
 * number. They match four fields of ZraContractBean.RowsBean by name and type, and nothing here
 * checks that they belong together.
 */
package com.gallera.main.model;

public class ZraContractDiscountParam {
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
