/*
 * Plain mutable holder for three strings, uid, alias and account. Every field starts null, and the
 * setters store values without checks.
 */
package com.zaldevex.pushlib.bean;

public class PushBinding {
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    private String uid;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    private String alias;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    private String account;
}
