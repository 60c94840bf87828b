package com.gallera.okr.bean;

import java.io.Serializable;

/**
 * A member in the left list of the distribute screen.
 */
public class DistributeTargetLeftBean implements Serializable {
    private String userCode;
    private String userName;
    private boolean selected;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
