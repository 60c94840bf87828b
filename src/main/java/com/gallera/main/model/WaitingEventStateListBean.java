package com.gallera.main.model;

/**
 * 待办状态列表项
 */
public class WaitingEventStateListBean {
}
