package com.gallera.main.model;

/**
 * 管理者待办状态列表(字段随使用它的列表页补上)
 */
public class ZraTodoMangerStatusListBean {
}
