/*
 * Wraps one contract identifier string, contractFid, which is null until set and is not checked.
 */
package com.gallera.main.model;

public class IsSendSignParam {

    private String contractFid;

    public String getContractFid() {
        return contractFid;
    }

    public void setContractFid(String contractFid) {
        this.contractFid = contractFid;
    }
}
