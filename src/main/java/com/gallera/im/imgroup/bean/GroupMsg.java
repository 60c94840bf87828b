package com.gallera.im.imgroup.bean;

/**
 * One entry of the no-plan warning answer (imConstructionPlan/noPlanWarn): the tip to show.
 */
public class GroupMsg {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
