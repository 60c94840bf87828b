package com.gallera.databoard.bean;

import java.util.Map;

/**
 * Body of the new-sign detail request: data type, date range, role, the projects and the zo keepers (fid to name).
 */
public class ZraNewSignDetailParam {
    private int dataType;
    private String startDate;
    private String endDate;
    private String roleName;
    private Map<String, String> projectFids;
    private Map<String, String> zoFids;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public Map<String, String> getProjectFids() {
        return projectFids;
    }

    public void setProjectFids(Map<String, String> projectFids) {
        this.projectFids = projectFids;
    }

    public Map<String, String> getZoFids() {
        return zoFids;
    }

    public void setZoFids(Map<String, String> zoFids) {
        this.zoFids = zoFids;
    }
}
