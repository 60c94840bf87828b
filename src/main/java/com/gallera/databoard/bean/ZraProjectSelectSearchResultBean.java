package com.gallera.databoard.bean;

/**
 * A project found by getProjectAuthByUidAndProName: its fid and name.
 */
public class ZraProjectSelectSearchResultBean {
    private String fid;
    private String projectName;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
