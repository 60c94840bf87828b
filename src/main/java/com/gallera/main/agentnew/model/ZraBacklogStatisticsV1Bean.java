package com.gallera.main.agentnew.model;

/**
 * 待办统计(v1)(字段随使用它的统计页补上)
 */
public class ZraBacklogStatisticsV1Bean {
    private String text;
    private String value;

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
