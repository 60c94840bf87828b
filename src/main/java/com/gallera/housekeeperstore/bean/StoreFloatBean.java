/*
 * Mutable holder for the receive-list floating window response, with a count, a display-type code
 * and tip text, each exposed through a plain getter and setter.
 */
package com.gallera.housekeeperstore.bean;

public class StoreFloatBean {
    private int receiveNum;
    private int showType;
    private String showTip;

    public int getReceiveNum() {
        return receiveNum;
    }

    public void setReceiveNum(int receiveNum) {
        this.receiveNum = receiveNum;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getShowTip() {
        return showTip;
    }

    public void setShowTip(String showTip) {
        this.showTip = showTip;
    }
}
