/*
 * Query parameters for a traffic analysis request: query code, cycle type, page size, search text,
 * sort column and direction, tab type and view group code. cycleType and viewGroupCode also appear
 * in TrafficOverviewParam and TrafficTrendParam, and tabType also appears in TrafficTrendParam.
 */
package com.gallera.management.model;

public class TrafficAnalysisParam {

    private String queryCode;

    private String cycleType;
    /**
     * Primitive int, so an unset page size is 0.
     */
    private int pageSize;
    private String search;
    private String orderColumn;
    /**
     * A boxed Boolean like FixedDTO.orderType, while orderColumn is a String like
     * FixedDTO.orderColumn, so a cell's ordering pair copies here without conversion; null when
     * unset.
     */
    private Boolean orderType;

    private String tabType;
    private String viewGroupCode;

    public String getViewGroupCode() {
        return viewGroupCode;
    }

    public void setViewGroupCode(String viewGroupCode) {
        this.viewGroupCode = viewGroupCode;
    }

    public String getTabType() {
        return tabType;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    public String getCycleType() {
        return cycleType;
    }

    public void setCycleType(String cycleType) {
        this.cycleType = cycleType;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getOrderColumn() {
        return orderColumn;
    }

    public void setOrderColumn(String orderColumn) {
        this.orderColumn = orderColumn;
    }

    public Boolean isOrderType() {
        return orderType;
    }

    public void setOrderType(Boolean orderType) {
        this.orderType = orderType;
    }

    public String getQueryCode() {
        return queryCode;
    }

    public void setQueryCode(String queryCode) {
        this.queryCode = queryCode;
    }
}
