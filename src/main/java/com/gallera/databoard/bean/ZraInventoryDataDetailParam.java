/*
 * Carries query inputs: an int searchType, startTime and endTime as Strings, a traceId and a
 * string map projectFids. No method parses the times, checks that startTime comes before endTime
 * or validates searchType. Values default to 0 or null, and the map is kept by reference.
 */
package com.gallera.databoard.bean;

import java.util.Map;

public class ZraInventoryDataDetailParam {
    private int searchType;
    private String endTime;
    private String traceId;
    private Map<String,String> projectFids;
    private String startTime;

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public Map<String, String> getProjectFids() {
        return projectFids;
    }

    public void setProjectFids(Map<String, String> projectFids) {
        this.projectFids = projectFids;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
