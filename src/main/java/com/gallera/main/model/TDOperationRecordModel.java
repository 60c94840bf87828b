package com.gallera.main.model;

/**
 * 操作记录
 */
public class TDOperationRecordModel {
}
