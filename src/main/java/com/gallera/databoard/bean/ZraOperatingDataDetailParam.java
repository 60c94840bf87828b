package com.gallera.databoard.bean;

import java.util.Map;

/**
 * Body of the operating data detail request (getOpProDataDetail): date range, role and the projects (fid to name).
 */
public class ZraOperatingDataDetailParam {
    private String startDate;
    private String endDate;
    private String roleName;
    private Map<String, String> projectFids;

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
}
