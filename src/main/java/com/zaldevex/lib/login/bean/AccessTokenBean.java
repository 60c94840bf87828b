/*
 * Holds an access token with an int lifetime, a refresh token, and openid, scope and unionid
 * strings. The first three fields are camelCase while their getters and setters use underscore
 * names such as getAccess_token, so property names derived from the accessors differ from the
 * field names.
 */
package com.zaldevex.lib.login.bean;

public class AccessTokenBean {
    private String accessToken;
    /**
     * Stored as given; this class fixes no unit and does no expiry check.
     */
    private int expiresIn;
    private String refreshToken;
    private String openid;
    private String scope;
    private String unionid;

    public String getAccess_token() {
        return accessToken;
    }

    public void setAccess_token(String accessToken) {
        this.accessToken = accessToken;
    }

    public int getExpires_in() {
        return expiresIn;
    }

    public void setExpires_in(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getRefresh_token() {
        return refreshToken;
    }

    public void setRefresh_token(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
