/*
 * Plain getter and setter holder for a meter recharge check: passFlag is an int flag and
 * contextMsg is its text. Nothing here interprets passFlag's values.
 */
package com.zaldevex.android.manager.bean;

/**
 * <p/>描述:水电表是否可充值校验 </p>
 */
public class CheckMeterRecharge {
    /**
     * 是否可充值
     */
    private int passFlag;

    /**
     * 文案
     */
    private String contextMsg;

    public int getPassFlag() {
        return passFlag;
    }

    public void setPassFlag(int passFlag) {
        this.passFlag = passFlag;
    }

    public String getContextMsg() {
        return contextMsg;
    }

    public void setContextMsg(String contextMsg) {
        this.contextMsg = contextMsg;
    }
}
