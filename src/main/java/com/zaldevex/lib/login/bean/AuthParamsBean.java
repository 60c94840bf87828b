/*
 * Carries five string parameters (app key, op token, md5, token and operator) with a plain getter
 * and setter each and no checks, so any value, null included, is stored as given.
 */
package com.zaldevex.lib.login.bean;

public class AuthParamsBean {

    private String appKey;
    private String opToken;
    /**
     * Only stored here; nothing in this class computes or verifies the digest.
     */
    private String md5;
    private String token;
    private String operator;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getOpToken() {
        return opToken;
    }

    public void setOpToken(String opToken) {
        this.opToken = opToken;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
}
