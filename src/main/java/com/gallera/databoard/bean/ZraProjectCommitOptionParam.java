package com.gallera.databoard.bean;

import java.util.List;

/**
 * Body of getProjectsByCondition: the chosen projects, brands and cooperation modes, the single project when only one is offered, and the caller's role and account.
 */
public class ZraProjectCommitOptionParam {
    private List<String> projectFids;
    private List<String> brands;
    private List<String> cooperationModes;
    private String projectFid;
    private String roleName;
    private String uid;

    public List<String> getProjectFids() {
        return projectFids;
    }

    public void setProjectFids(List<String> projectFids) {
        this.projectFids = projectFids;
    }

    public List<String> getBrands() {
        return brands;
    }

    public void setBrands(List<String> brands) {
        this.brands = brands;
    }

    public List<String> getCooperationModes() {
        return cooperationModes;
    }

    public void setCooperationModes(List<String> cooperationModes) {
        this.cooperationModes = cooperationModes;
    }

    public String getProjectFid() {
        return projectFid;
    }

    public void setProjectFid(String projectFid) {
        this.projectFid = projectFid;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
