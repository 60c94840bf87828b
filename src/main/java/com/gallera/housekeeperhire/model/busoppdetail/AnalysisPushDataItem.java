/*
 * Holds one row of housekeeper business-analysis data: an indicator type, a first-level category
 * and a header time. All three are kept as plain strings, with no parsing or checks.
 */
package com.gallera.housekeeperhire.model.busoppdetail;

/**
 * 管家业务分析布点数据(工作台-管家业务布点；管家维度下业务id维度)
 */
public class AnalysisPushDataItem {
    //指标类型
    private String indicatorType;
    //一级分类
    private String type1;
    //表头时间
    private String bizzTime1;

    public String getIndicatorType() {
        return indicatorType;
    }

    public void setIndicatorType(String indicatorType) {
        this.indicatorType = indicatorType;
    }

    public String getType1() {
        return type1;
    }

    public void setType1(String type1) {
        this.type1 = type1;
    }

    public String getBizzTime1() {
        return bizzTime1;
    }

    public void setBizzTime1(String bizzTime1) {
        this.bizzTime1 = bizzTime1;
    }
}
