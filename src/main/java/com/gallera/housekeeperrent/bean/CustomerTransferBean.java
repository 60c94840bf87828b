/*
 * Carries one string, the new relation code for a customer transfer, which is null until set.
 */
package com.gallera.housekeeperrent.bean;

public class CustomerTransferBean {

    private String newRelationCode;

    public String getNewRelationCode() {
        return newRelationCode;
    }

    public void setNewRelationCode(String newRelationCode) {
        this.newRelationCode = newRelationCode;
    }
}
