package com.gallera.housekeeperhire.utils;

/**
 * 商机筛选标签的位置
 */
public class BusOppPositionUtils {

    /**
     * 重置筛选时选中的标签位置：无论之前选的 code 是什么，都回到第一个标签（“全部”），即位置 0
     */
    public static int resetBusoppPosition(String code) {
        return 0;
    }
}
