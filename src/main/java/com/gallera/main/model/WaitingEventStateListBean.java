package com.gallera.main.model;

/**
 * One entry of a to-do filter list (state, category or status): the text shown and the code or
 * value sent back when it is picked.
 */
public class WaitingEventStateListBean {
    private String name;
    private String code;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
