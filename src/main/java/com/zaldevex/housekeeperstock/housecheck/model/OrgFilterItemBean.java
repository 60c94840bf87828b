package com.zaldevex.housekeeperstock.housecheck.model;

/**
 * One organisation level entry of the house-check filter: its shown name, its view type and group
 * code (the key of the next level) and whether it can be picked.
 */
public class OrgFilterItemBean implements IFilterItemBean {
    private String viewGroupName;
    private int viewType;
    private String viewGroupCode;
    private boolean canClick;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getViewGroupCode() {
        return viewGroupCode;
    }

    public void setViewGroupCode(String viewGroupCode) {
        this.viewGroupCode = viewGroupCode;
    }

    public boolean isCanClick() {
        return canClick;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public String getViewGroupName() {
        return viewGroupName;
    }

    public void setViewGroupName(String viewGroupName) {
        this.viewGroupName = viewGroupName;
    }

    @Override
    public String getContent() {
        return viewGroupName;
    }
}
