/*
 * Holds a zoCode string and a projectFids list, both null until set; the setter keeps the caller's
 * list itself, not a copy.
 */
package com.gallera.main.agentnew.model;

import java.util.List;

public class ZraBacklogCalendarV1Param {

    private String zoCode;

    private List<String> projectFids;

    public String getZoCode() {
        return zoCode;
    }

    public void setZoCode(String zoCode) {
        this.zoCode = zoCode;
    }

    public List<String> getProjectFids() {
        return projectFids;
    }

    public void setProjectFids(List<String> projectFids) {
        this.projectFids = projectFids;
    }
}
