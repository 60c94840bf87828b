/*
 * Holds a single statisticsDesc string with plain accessors. It is null until set.
 */
package com.zaldevex.housekeeperstock.houseinfo.model;

public class StatisticsDesc {

    private String statisticsDesc;

    public String getStatisticsDesc() {
        return statisticsDesc;
    }

    public void setStatisticsDesc(String statisticsDesc) {
        this.statisticsDesc = statisticsDesc;
    }
}
