package com.gallera.main.model;

/**
 * 状态列表
 */
public class ZraTodoMangerStatusListBean {
}
