package com.calbero.model;

/**
 * 直播间 IM 自定义消息：t 为消息类型，c 为消息内容
 */
public class CustomTIMMsg {

    private int t;
    private String c;

    public int getT() {
        return t;
    }

    public void setT(int t) {
        this.t = t;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }
}
