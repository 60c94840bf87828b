package com.gallera.housingaudit.evaluate.bean;

import java.io.Serializable;

public class WaitingAuditFilterBean implements Serializable {
    private boolean selected;
    private String name;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
