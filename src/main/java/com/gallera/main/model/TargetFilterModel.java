package com.gallera.main.model;

/**
 * 目标筛选项：编码和名称
 */
public class TargetFilterModel {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
