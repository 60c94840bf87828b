package com.gallera.housekeepermeeting.model;

import java.io.Serializable;

public class SocketModel implements Serializable {
    private int t;
    private RbModel rb;
    private int v;
    private String id;
    private String bt;
    private MeetingSocketModel m;

    public int getT() {
        return t;
    }

    public void setT(int t) {
        this.t = t;
    }

    public RbModel getRb() {
        return rb;
    }

    public void setRb(RbModel rb) {
        this.rb = rb;
    }

    public int getV() {
        return v;
    }

    public void setV(int v) {
        this.v = v;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBt() {
        return bt;
    }

    public void setBt(String bt) {
        this.bt = bt;
    }

    public MeetingSocketModel getM() {
        return m;
    }

    public void setM(MeetingSocketModel m) {
        this.m = m;
    }
}
