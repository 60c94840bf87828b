package com.gallera.main.model;

/**
 * 待办筛选的一个状态：名称和值
 */
public class WaitingEventStatus {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
