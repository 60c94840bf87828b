/*
 * Model for an action button holding its display name, a reason string, whether it may be shown,
 * and an enum-like identifier kept as a String. canShow is a boolean, so an unset instance reports
 * false until it is set true.
 */
package com.zaldevex.bean;

public class ButtonInfoBean {
    private String buttonName;
    private String reason;
    private boolean canShow;
    private String buttonEnum;

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getReason() {
        return reason;
    }

    public boolean isCanShow() {
        return canShow;
    }

    public void setCanShow(boolean canShow) {
        this.canShow = canShow;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getButtonEnum() {
        return buttonEnum;
    }

    public void setButtonEnum(String buttonEnum) {
        this.buttonEnum = buttonEnum;
    }
}
