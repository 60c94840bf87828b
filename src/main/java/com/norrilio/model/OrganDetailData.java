package com.norrilio.model;

import java.io.Serializable;

/**
 * A cell of an organisation table: code, name, type and value.
 */
public class OrganDetailData implements Serializable {
    private String code;
    private String name;
    private String type;
    private String value;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
