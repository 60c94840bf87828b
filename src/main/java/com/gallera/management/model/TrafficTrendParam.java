/*
 * Request parameters for a traffic trend: cycle type, room id, tab type and view group code, all
 * Strings that stay null until set.
 */
package com.gallera.management.model;

public class TrafficTrendParam {
    private String cycleType;
    private String roomId;

    /**
     * This is the only field beyond TrafficOverviewParam's three, which share names and types
     * here, so an overview request's values can be copied across field by field.
     */
    private String tabType;
    private String viewGroupCode;

    public String getViewGroupCode() {
        return viewGroupCode;
    }

    public void setViewGroupCode(String viewGroupCode) {
        this.viewGroupCode = viewGroupCode;
    }

    public String getTabType() {
        return tabType;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    public String getCycleType() {
        return cycleType;
    }

    public void setCycleType(String cycleType) {
        this.cycleType = cycleType;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
