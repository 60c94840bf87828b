/*
 * Amount prepared for display, carried entirely as strings: a unit, a full amount string, a color,
 * and the amount split into yuan, fen and point parts, plus an int animation flag. The split parts
 * are stored independently of moneyStr; nothing here derives one from another or keeps them
 * consistent, so a supplier must fill each part it needs.
 */
package com.zaldevex.commonpage.billpage.model;

public class BillMoneyInfo {

    private String moneyUnit;
    private String moneyStr;
    private String moneyColor;
    private String moneyYuan;
    private String moneyFen;
    private String moneyPoint;
    /**
     * Int flag that reads 0 when unset; this class gives no other value a meaning and accepts any
     * int.
     */
    private int showAnimate;

    public String getMoneyUnit() {
        return moneyUnit;
    }

    public void setMoneyUnit(String moneyUnit) {
        this.moneyUnit = moneyUnit;
    }

    public String getMoneyStr() {
        return moneyStr;
    }

    public void setMoneyStr(String moneyStr) {
        this.moneyStr = moneyStr;
    }

    public String getMoneyColor() {
        return moneyColor;
    }

    public void setMoneyColor(String moneyColor) {
        this.moneyColor = moneyColor;
    }

    public String getMoneyYuan() {
        return moneyYuan;
    }

    public void setMoneyYuan(String moneyYuan) {
        this.moneyYuan = moneyYuan;
    }

    public String getMoneyFen() {
        return moneyFen;
    }

    public void setMoneyFen(String moneyFen) {
        this.moneyFen = moneyFen;
    }

    public String getMoneyPoint() {
        return moneyPoint;
    }

    public void setMoneyPoint(String moneyPoint) {
        this.moneyPoint = moneyPoint;
    }

    public int getShowAnimate() {
        return showAnimate;
    }

    public void setShowAnimate(int showAnimate) {
        this.showAnimate = showAnimate;
    }
}
