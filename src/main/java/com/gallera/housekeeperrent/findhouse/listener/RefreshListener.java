/*
 * Single-method callback used to ask for data to be reloaded.
 */
package com.gallera.housekeeperrent.findhouse.listener;

/**
 * 刷新数据接口
 */
public interface RefreshListener {

    void onReFresh();
}
