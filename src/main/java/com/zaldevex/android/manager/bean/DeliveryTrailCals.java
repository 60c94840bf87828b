/*
 * Carries one meter's readings, balances, unit price and flags for a delivery step, all as text
 * except isSpell. Every field is public and also has a getter and setter. Direct access and the
 * accessors therefore read and write the same value.
 */
package com.zaldevex.android.manager.bean;

public class DeliveryTrailCals {
    public String meterName;//表计名称名称
    public String meterState; // 表计状态
    public String oldMeterDisplay;//返回旧表的底数
    public String useUnitPrice;//返回旧表的单价
    public String beforeBalance;  //表示结余  单位千瓦时  显示数据
    public String beforeNum;        //表示上次交割数  单位千瓦时   显示数据
    public String displayBalance;   //表示当前结余  显示数据
    public String displayNum;    //表示当前读数 显示数据
    /**
     * Kept as a String, so the flag is tested as text, for example "1".equals(isAdvancePay), not
     * as a number; it stays null until set.
     */
    public String isAdvancePay;    //(0,1)   是否是一户多表的预付费     1表示是一户多表的预付费
    /**
     * Also text, so compare it with "1" or "0"; a null means the value was never supplied.
     */
    public String isZZ;        //是否是转租户（是=1 否=0）
    public String meterCode;        //表计编号
    /**
     * The only flag held as an int, so it reads 0 when never set, while the String flags read
     * null.
     */
    public int isSpell;

    public int getIsSpell() {
        return isSpell;
    }

    public void setIsSpell(int isSpell) {
        this.isSpell = isSpell;
    }

    public String getMeterCode() {
        return meterCode;
    }

    public void setMeterCode(String meterCode) {
        this.meterCode = meterCode;
    }

    /**
     * Returns the stored text as is; nothing here parses or converts units, so callers turn
     * balances and readings into numbers themselves.
     */
    public String getBeforeBalance() {
        return beforeBalance;
    }

    public void setBeforeBalance(String beforeBalance) {
        this.beforeBalance = beforeBalance;
    }

    public String getBeforeNum() {
        return beforeNum;
    }

    public void setBeforeNum(String beforeNum) {
        this.beforeNum = beforeNum;
    }

    public String getDisplayBalance() {
        return displayBalance;
    }

    public void setDisplayBalance(String displayBalance) {
        this.displayBalance = displayBalance;
    }

    public String getDisplayNum() {
        return displayNum;
    }

    public void setDisplayNum(String displayNum) {
        this.displayNum = displayNum;
    }

    public String getIsAdvancePay() {
        return isAdvancePay;
    }

    public void setIsAdvancePay(String isAdvancePay) {
        this.isAdvancePay = isAdvancePay;
    }

    public String getIsZZ() {
        return isZZ;
    }

    public void setIsZZ(String isZZ) {
        this.isZZ = isZZ;
    }

    public String getMeterName() {
        return meterName;
    }

    public void setMeterName(String meterName) {
        this.meterName = meterName;
    }

    public String getMeterState() {
        return meterState;
    }

    public void setMeterState(String meterState) {
        this.meterState = meterState;
    }

    public String getOldMeterDisplay() {
        return oldMeterDisplay;
    }

    public void setOldMeterDisplay(String oldMeterDisplay) {
        this.oldMeterDisplay = oldMeterDisplay;
    }

    public String getUseUnitPrice() {
        return useUnitPrice;
    }

    public void setUseUnitPrice(String useUnitPrice) {
        this.useUnitPrice = useUnitPrice;
    }

}
