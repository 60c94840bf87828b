package com.gallera.main.model;

/**
 * 房源止损标签
 */
public class TagBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
