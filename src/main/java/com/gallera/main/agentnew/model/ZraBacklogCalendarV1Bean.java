package com.gallera.main.agentnew.model;

/**
 * 待办日历
 */
public class ZraBacklogCalendarV1Bean {
}
