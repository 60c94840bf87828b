package com.gallera.housingaudit.audit.bean;

import java.io.Serializable;

public class NewCollectTabBean implements Serializable {
    private int state;
    private boolean selected;
    private String stateName;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }
}
