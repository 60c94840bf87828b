package com.gallera.housekeepermeeting.model;

import java.io.Serializable;

public class TokenModel implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
