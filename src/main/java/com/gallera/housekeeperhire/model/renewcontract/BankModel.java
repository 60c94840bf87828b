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

    public static class Bank implements Serializable {
        private String bankName;
        private String bankCode;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }
    }
}
