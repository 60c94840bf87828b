/*
 * Button description that carries int type and style codes, a title, a target and parameter string
 * pair, and an optional BillHeaderInfo alert from the bill page model. Every field is private with
 * a plain accessor. The ints default to 0 and the references to null, so a caller reading
 * alertInfo must allow for null when none was set.
 */
package com.zaldevex.bean;

import com.zaldevex.commonpage.billpage.model.BillHeaderInfo;

public class ButtonInfoBean2 {

    private int btnType;

    private int btnStyle;

    /**
     * Target and parameter are both plain strings, kept as given with no parsing.
     */
    private String target;
    private String parameter;

    private BillHeaderInfo alertInfo;

    private String btnTitle;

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
