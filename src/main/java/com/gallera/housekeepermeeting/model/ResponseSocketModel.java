package com.gallera.housekeepermeeting.model;

import java.io.Serializable;

public class ResponseSocketModel implements Serializable {
    private String t;
    private String m;

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public String getM() {
        return m;
    }

    public void setM(String m) {
        this.m = m;
    }
}
