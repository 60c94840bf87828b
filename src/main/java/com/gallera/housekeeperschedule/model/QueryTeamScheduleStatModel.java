package com.gallera.housekeeperschedule.model;

/**
 * 团队进度表格的一个单元格: 行标识, 显示的值, 是否可点击("1" 可点击)与点击跳转地址.
 * columnCount 是表头单元格所跨的子列数.
 */
public class QueryTeamScheduleStatModel {
    public String indexValue;
    public String dataValue;
    public String isCanClick;
    public String routeUrl;
    public int columnCount;
}
