package com.gallera.okr.bean;

import java.io.Serializable;

/**
 * A value a target formula can name: its index (the formula's variable), name and value. NumberUtils finds anchors by index and writes the computed value back.
 */
public class FormulaAnchorVO implements Serializable {
    private String index;
    private String name;
    private String value;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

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
