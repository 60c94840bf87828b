package com.gallera.main.agentnew.model;

/**
 * 待办统计
 */
public class ZraBacklogStatisticsV1Bean {
}
