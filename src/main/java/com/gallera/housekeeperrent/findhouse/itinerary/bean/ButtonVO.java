/*
 * Describes one button with its text, whether it can be clicked, a route string and a type string,
 * kept in plain getters and setters with no checks.
 */
package com.gallera.housekeeperrent.findhouse.itinerary.bean;

/**
 * 按钮
 */
public class ButtonVO {

    /** 按钮文案 */
    private String btnText;

    /** 是否可点:true可点 false不可点 */
    private boolean canClick;

    /** 跳转url地址 */
    private String btnRoute;

    /**留电按钮类型(renter:留电交互组件,owner:房客留电信息和交互组件)*/
    private String btnType;

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    /**
     * canClick starts false, so a button built without a call to setCanClick(true) is reported as
     * not clickable.
     */
    public boolean isCanClick() {
        return canClick;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public String getBtnRoute() {
        return btnRoute;
    }

    public void setBtnRoute(String btnRoute) {
        this.btnRoute = btnRoute;
    }

    public String getBtnType() {
        return btnType;
    }

    public void setBtnType(String btnType) {
        this.btnType = btnType;
    }
}
