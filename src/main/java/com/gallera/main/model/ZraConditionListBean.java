package com.gallera.main.model;

/**
 * 筛选条件
 */
public class ZraConditionListBean {
}
