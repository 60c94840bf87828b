/*
 * Wraps a single list of ZraBacklogStatisticsV1Bean, set and returned by reference, null until
 * set.
 */
package com.gallera.main.agentnew.model;

import java.util.List;

public class BacklogStatisticsV1DataBean {
    List<ZraBacklogStatisticsV1Bean> list;

    public List<ZraBacklogStatisticsV1Bean> getList() {
        return list;
    }

    public void setList(List<ZraBacklogStatisticsV1Bean> list) {
        this.list = list;
    }
}
