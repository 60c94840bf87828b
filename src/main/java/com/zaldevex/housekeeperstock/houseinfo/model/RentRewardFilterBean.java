package com.zaldevex.housekeeperstock.houseinfo.model;

/**
 * One rent-reward filter option: its name and whether it is selected.
 */
public class RentRewardFilterBean {
    private String filterName;
    private boolean selected;

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
