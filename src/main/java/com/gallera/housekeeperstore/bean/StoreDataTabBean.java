package com.gallera.housekeeperstore.bean;

import java.io.Serializable;

public class StoreDataTabBean implements Serializable {
    private String tabName;
    private boolean selected;
    private int code;

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
