package com.gallera.main.model;

/**
 * 待办二级分类
 */
public class WaitingEventTwoLevelListBean {
}
