package com.gallera.main.model;

/**
 * 待办一级分类
 */
public class WaitingEventOneLevelListBean {
}
