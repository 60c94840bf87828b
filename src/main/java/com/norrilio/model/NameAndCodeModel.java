package com.norrilio.model;

import java.io.Serializable;

/**
 * A checkable option: its name and code.
 */
public class NameAndCodeModel implements Serializable {
    private String name;
    private String code;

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
}
