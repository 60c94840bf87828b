package com.norrilio.event;

/**
 * Posted when a row of an organisation table is picked inside the detail: the level type, the
 * department code and the name shown in the navigation. OrganSeriesActivity opens that level.
 */
public class OrganSelectEvent {
    private String type;
    private String deptCode;
    private String naviName;

    public OrganSelectEvent(String type, String deptCode, String naviName) {
        this.type = type;
        this.deptCode = deptCode;
        this.naviName = naviName;
    }

    public String getType() {
        return type;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getNaviName() {
        return naviName;
    }
}
