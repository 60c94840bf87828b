/*
 * Holds two relative request path strings, for filter configuration and for interval statistics.
 */
package com.zaldevex.housekeeperstock.api;

public class StockApiPaths {


    /**
     * 筛选配置
     */
    public static String filterInfoPath = "crmapi/goal/getFilterInfo";
    /**
     * 区间统计
     */
    public static String leftStartDaysStatisticsPath = "paladin/api/inv/leftstartDays/statistics";

}
