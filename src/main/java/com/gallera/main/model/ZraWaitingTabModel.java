package com.gallera.main.model;

/**
 * 待办页标签(字段随使用它的标签页补上)
 */
public class ZraWaitingTabModel {

    /**
     * 一个标签
     */
    public static class TabsBean {
    }
}
