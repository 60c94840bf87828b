package com.gallera.main.model;

/**
 * Risk warning for the chosen renewal term: flag "0" (no risk) or "1" (risk) and the message shown.
 */
public class ZraTermRiskWarmBean {

    private String flag;
    private String msg;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
