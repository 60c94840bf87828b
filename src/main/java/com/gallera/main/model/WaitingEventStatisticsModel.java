package com.gallera.main.model;

/**
 * 待办统计
 */
public class WaitingEventStatisticsModel {
    public static class ThBean {
    }

    public static class StatisticsBean {
    }

    public static class KeeperTypeBean {
    }
}
