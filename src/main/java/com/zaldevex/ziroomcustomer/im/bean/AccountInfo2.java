/*
 * Holds an account's id and user name as a plain mutable pair; neither value is checked, and both
 * read back null until set.
 */
package com.zaldevex.ziroomcustomer.im.bean;

/**
 * <p>账号信息</p>
 * <p/>
 */
public class AccountInfo2 {
    private String accountId;
    private String username;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
