/*
 * Holds the two header counts for the house-notes view as strings, which are set and read as-is
 * with no parsing or checks.
 */
package com.zaldevex.housekeeperstock.checkempty.model;

/**
 * 空看申请房源笔记头部信息
 */
public class EmptyCheckRecordDescBean {
    private String subCount;
    private String totalCount;

    public String getSubCount() {
        return subCount;
    }

    public void setSubCount(String subCount) {
        this.subCount = subCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
