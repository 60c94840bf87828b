/*
 * Holds a role name and a string-to-string projectFids map as form input. The map is kept as
 * passed, so later changes to it by the caller show through here.
 */
package com.gallera.main.model;

import java.util.Map;

//筛选用表单入参实体类
public class ConditionParam {
    private Map<String,String> projectFids;
    private String roleName;

    public Map<String, String> getProjectFids() {
        return projectFids;
    }

    public void setProjectFids(Map<String, String> projectFids) {
        this.projectFids = projectFids;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
