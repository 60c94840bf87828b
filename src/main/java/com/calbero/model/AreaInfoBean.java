package com.calbero.model;

/**
 * 直播编辑页可选的商圈/区域
 */
public class AreaInfoBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
