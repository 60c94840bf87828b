package com.zaldevex.housekeeperstock.model;

/**
 * A tab heading of the filter popup (楼盘选择 / 组织选择) and whether it is selected.
 */
public class DistrictHeadBean {
    private String headName;
    private boolean select;

    public String getHeadName() {
        return headName;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
