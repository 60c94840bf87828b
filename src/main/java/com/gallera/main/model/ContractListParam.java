/*
 * Bundles a role code, a projectFids map and a zoFid for a contract list query, storing each value
 * exactly as passed.
 */
package com.gallera.main.model;

import java.util.HashMap;

//待发起合同列表用参数
public class ContractListParam {
    private String roleCode;    //权限code
    private HashMap<String, String> projectFids;//管家的 projectFids 表单返回参数
    private String zoFid;  //查询房间的必要参数

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public HashMap<String, String> getProjectFids() {
        return projectFids;
    }

    /**
     * This setter takes a HashMap, not a Map, so a caller holding another Map type must copy it
     * into a HashMap first.
     */
    public void setProjectFids(HashMap<String, String> projectFids) {
        this.projectFids = projectFids;
    }

    public String getZoFid() {
        return zoFid;
    }

    public void setZoFid(String zoFid) {
        this.zoFid = zoFid;
    }
}
