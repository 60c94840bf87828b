package com.gallera.main.model;

/**
 * 管理者待办状态列表(字段随使用它的列表页补上)
 */
public class ZraTodoMangerStatusListBean {

    /** The status shown in the picker. */
    private String name;
    /** The status code the list request sends. */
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
