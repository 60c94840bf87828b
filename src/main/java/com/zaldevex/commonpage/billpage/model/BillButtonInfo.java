/*
 * Describes one action button: a title, numeric type and style codes, a target with its parameter,
 * and an optional alert built from BillHeaderInfo's title, subtitle and left/right texts.
 */
package com.zaldevex.commonpage.billpage.model;

public class BillButtonInfo {

    private String btnTitle;
    /**
     * Left unset, btnType and btnStyle both read as 0, so 0 cannot be told apart from an absent
     * value.
     */
    private int btnType;
    private int btnStyle;
    private String target;
    private String parameter;
    /**
     * Same shape as a page header; null means the button carries no alert data.
     */
    private BillHeaderInfo alertInfo;

    public String getBtnTitle() {
        return btnTitle;
    }

    public void setBtnTitle(String btnTitle) {
        this.btnTitle = btnTitle;
    }

    public int getBtnType() {
        return btnType;
    }

    public void setBtnType(int btnType) {
        this.btnType = btnType;
    }

    public int getBtnStyle() {
        return btnStyle;
    }

    public void setBtnStyle(int btnStyle) {
        this.btnStyle = btnStyle;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public BillHeaderInfo getAlertInfo() {
        return alertInfo;
    }

    public void setAlertInfo(BillHeaderInfo alertInfo) {
        this.alertInfo = alertInfo;
    }
}
