package com.gallera.main.model;

/**
 * 时间页签
 */
public class TimeTabModel {
}
