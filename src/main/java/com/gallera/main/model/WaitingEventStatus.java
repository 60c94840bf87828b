package com.gallera.main.model;

/**
 * 待办状态
 */
public class WaitingEventStatus {
}
