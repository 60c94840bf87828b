package com.gallera.main.model;

/**
 * 今日待办
 */
public class TodayWaitingModel {
}
