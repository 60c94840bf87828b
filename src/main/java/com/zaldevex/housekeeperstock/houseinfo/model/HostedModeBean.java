package com.zaldevex.housekeeperstock.houseinfo.model;

/**
 * One hosting mode option: title, value and whether it is selected.
 */
public class HostedModeBean {
    private String title;
    private String value;
    private boolean selected;

    public HostedModeBean() {
    }

    public HostedModeBean(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
