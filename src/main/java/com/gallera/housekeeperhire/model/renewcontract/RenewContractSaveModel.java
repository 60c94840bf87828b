/*
 * Carries back the id of a saved renewal contract in a single String field, which is null until
 * set.
 */
package com.gallera.housekeeperhire.model.renewcontract;

public class RenewContractSaveModel {
    private String renewContractId;

    public String getRenewContractId() {
        return renewContractId;
    }

    public void setRenewContractId(String renewContractId) {
        this.renewContractId = renewContractId;
    }
}
