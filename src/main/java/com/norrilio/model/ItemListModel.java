package com.norrilio.model;

import java.io.Serializable;

/**
 * A figure: its name, unit and value.
 */
public class ItemListModel implements Serializable {
    private String name;
    private String unitString;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnitString() {
        return unitString;
    }

    public void setUnitString(String unitString) {
        this.unitString = unitString;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
