package com.zaldevex.android.manager.bean;

/**
 * Answer of the first QR-code login step: the access token the second step sends.
 */
public class CasAccessToken {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
