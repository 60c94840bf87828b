package com.gallera.housingaudit.audit.bean;

import java.io.Serializable;

public class NewCollectTabBean implements Serializable {
    private String state;
    private boolean selected;
    private String stateName;

    public String getState() {
        return state;
    }

    public void setState(String state) {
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
