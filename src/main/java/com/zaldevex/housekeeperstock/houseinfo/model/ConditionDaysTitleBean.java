package com.zaldevex.housekeeperstock.houseinfo.model;

/**
 * A tab of the days filter (空置天数 / 待租天数) and whether it is the selected one.
 */
public class ConditionDaysTitleBean {
    private String title;
    private boolean selected;

    public ConditionDaysTitleBean(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
