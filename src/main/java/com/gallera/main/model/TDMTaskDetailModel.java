package com.gallera.main.model;

/**
 * 任务详情
 */
public class TDMTaskDetailModel {
}
