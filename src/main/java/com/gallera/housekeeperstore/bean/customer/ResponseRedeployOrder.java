/*
 * Serializable reply carrying one int flag about whether a reassignment may go ahead, read and
 * written through a plain getter and setter.
 */
package com.gallera.housekeeperstore.bean.customer;

import java.io.Serializable;

public class ResponseRedeployOrder implements Serializable {
    /**
     * 判定是否存在待完成的续谈、联动、改派订单，存在则不允许改派
     */
    private int redeployFlag;

    public int getRedeployFlag() {
        return redeployFlag;
    }

    public void setRedeployFlag(int redeployFlag) {
        this.redeployFlag = redeployFlag;
    }
}
