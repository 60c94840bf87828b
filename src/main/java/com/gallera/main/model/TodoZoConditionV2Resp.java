package com.gallera.main.model;

/**
 * 待办筛选条件
 */
public class TodoZoConditionV2Resp {
    public static class TZCV {
    }
}
