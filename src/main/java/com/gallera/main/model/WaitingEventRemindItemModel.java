package com.gallera.main.model;

/**
 * 待办提醒项
 */
public class WaitingEventRemindItemModel {
}
