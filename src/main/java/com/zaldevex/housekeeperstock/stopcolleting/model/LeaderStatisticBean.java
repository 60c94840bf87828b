/*
 * Holds a statistics table: an overTime string, column headers as name/key pairs, and
 * per-trusteeship rows with warden and resblock counts and a proportion string.
 */
package com.zaldevex.housekeeperstock.stopcolleting.model;

import java.util.List;

public class LeaderStatisticBean {

    public String overTime;
    public List<HeadItemBean> headList;
    public List<StatisticsBean> statistics;

    public static class HeadItemBean {
        public String name;
        public String key;
    }

    public static class StatisticsBean {
        public String trusteeshipName;
        public int wardenCount;
        public int resblockCount;
        public String proportion;
    }
}
