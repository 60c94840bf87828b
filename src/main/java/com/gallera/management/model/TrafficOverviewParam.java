/*
 * Request parameters for a traffic overview: cycle type, room id and view group code, all Strings
 * that stay null until set; TrafficTrendParam holds the same three plus tabType.
 */
package com.gallera.management.model;

public class TrafficOverviewParam {

    private String cycleType;
    private String roomId;
    private String viewGroupCode;

    public String getViewGroupCode() {
        return viewGroupCode;
    }

    public void setViewGroupCode(String viewGroupCode) {
        this.viewGroupCode = viewGroupCode;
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
