package com.gallera.management.model;

/**
 * 运营首页埋点
 *
 */
public class ManagementExposePointEventModel {
}
