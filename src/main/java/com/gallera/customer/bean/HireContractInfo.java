/*
 * Serializable record of one hire contract's code, id and address, kept as private strings behind
 * getters and setters. Here the id is a string, while CustomerUserInfo and PayListBean hold
 * hireContractId as an int.
 */
package com.gallera.customer.bean;

import java.io.Serializable;

public class HireContractInfo implements Serializable {
    private String hireContractCode;//合同编号
    private String hireContractId;//合同id
    private String address;//地址

    public String getHireContractCode() {
        return hireContractCode;
    }

    public void setHireContractCode(String hireContractCode) {
        this.hireContractCode = hireContractCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHireContractId() {
        return hireContractId;
    }

    public void setHireContractId(String hireContractId) {
        this.hireContractId = hireContractId;
    }
}
