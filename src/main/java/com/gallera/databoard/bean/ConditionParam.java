/*
 * Carries a string-to-string map projectFids and a roleName; both start null, and the setter keeps
 * the passed map itself, not a copy.
 */
package com.gallera.databoard.bean;

import java.util.Map;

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
