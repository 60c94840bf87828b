/*
 * Holds a title, content and subtitle text plus a list of receiving bank accounts. Each
 * AccountEntity pairs every value with its own title string, so the labels arrive with the data
 * instead of being fixed in code. All fields are plain strings stored as given, with no checks.
 */
package com.gallera.housekeeperhire.model;

import java.util.List;

/**
 * 首次装修费入账方式
 */

public class FirstDecorateAmountModel {


    private String title;
    private String content;
    private String subtitle;
    /**
     * Null until set. The getter returns the stored list itself, and an empty list simply holds no
     * accounts.
     */
    private List<AccountEntity> account;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<AccountEntity> getAccount() {
        return account;
    }

    public void setAccount(List<AccountEntity> account) {
        this.account = account;
    }

    /**
     * Eight strings forming four label-and-value pairs, for the account name, account code, bank
     * and cNAPS.
     */
    public static class AccountEntity {
        /**
         * accountNameTitle : 收款单位/户名标题
         * accountName : 收款单位/户名
         * accountCodeTitle : 银行账号标题
         * accountCode : 银行账号
         * bankTitle : 开户行名称标题
         * bank : 开户行名称
         * cNAPSTitle : 行号标题
         * cNAPS : 行号
         */

        private String accountNameTitle;
        private String accountName;
        private String accountCodeTitle;
        /**
         * Kept as a string, so leading zeros and long digit runs survive unchanged, which an int
         * or long could lose or overflow.
         */
        private String accountCode;
        private String bankTitle;
        private String bank;
        private String cNAPSTitle;
        /**
         * The accessors keep the lower-case c, as in getcNAPS, so code that maps properties by
         * accessor name sees cNAPS, not CNAPS.
         */
        private String cNAPS;

        public String getAccountNameTitle() {
            return accountNameTitle;
        }

        public void setAccountNameTitle(String accountNameTitle) {
            this.accountNameTitle = accountNameTitle;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getAccountCodeTitle() {
            return accountCodeTitle;
        }

        public void setAccountCodeTitle(String accountCodeTitle) {
            this.accountCodeTitle = accountCodeTitle;
        }

        public String getAccountCode() {
            return accountCode;
        }

        public void setAccountCode(String accountCode) {
            this.accountCode = accountCode;
        }

        public String getBankTitle() {
            return bankTitle;
        }

        public void setBankTitle(String bankTitle) {
            this.bankTitle = bankTitle;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getcNAPSTitle() {
            return cNAPSTitle;
        }

        public void setcNAPSTitle(String cNAPSTitle) {
            this.cNAPSTitle = cNAPSTitle;
        }

        public String getcNAPS() {
            return cNAPS;
        }

        public void setcNAPS(String cNAPS) {
            this.cNAPS = cNAPS;
        }
    }
}
