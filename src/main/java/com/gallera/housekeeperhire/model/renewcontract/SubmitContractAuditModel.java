/*
 * Holds one string, contractReviewTips, through plain accessors, and unlike its neighbours it does
 * not implement Serializable.
 */
package com.gallera.housekeeperhire.model.renewcontract;

public class SubmitContractAuditModel {

    /*补充提示*/
    private String contractReviewTips;

    public String getContractReviewTips() {
        return contractReviewTips;
    }

    public void setContractReviewTips(String contractReviewTips) {
        this.contractReviewTips = contractReviewTips;
    }
}
