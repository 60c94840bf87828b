package com.gallera.main.model;

/**
 * 待办检查
 */
public class WaitingEventCheckModel {
}
