package com.gallera.main.model;

/**
 * 待办页签
 */
public class ZraWaitingTabModel {
}
