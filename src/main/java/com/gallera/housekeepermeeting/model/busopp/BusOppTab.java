package com.gallera.housekeepermeeting.model.busopp;

import java.io.Serializable;

public class BusOppTab implements Serializable {
    private String list;
    private String label;
    private boolean selected;
    private String tabLeftTitle;
    private String tabRightTitle;
    private String value;
    private String tabDesc;

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTabLeftTitle() {
        return tabLeftTitle;
    }

    public void setTabLeftTitle(String tabLeftTitle) {
        this.tabLeftTitle = tabLeftTitle;
    }

    public String getTabRightTitle() {
        return tabRightTitle;
    }

    public void setTabRightTitle(String tabRightTitle) {
        this.tabRightTitle = tabRightTitle;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTabDesc() {
        return tabDesc;
    }

    public void setTabDesc(String tabDesc) {
        this.tabDesc = tabDesc;
    }
}
