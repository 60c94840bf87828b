package com.gallera.housekeeperhire.model.renewcontract;

import java.io.Serializable;

public class BankModel implements Serializable {
    private String bankList;

    public String getBankList() {
        return bankList;
    }

    public void setBankList(String bankList) {
        this.bankList = bankList;
    }
}
