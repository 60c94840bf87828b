package com.gallera.housekeeperownerreport.model;

import java.io.Serializable;

/**
 * A product type of the fast evaluation (key is its code).
 */
public class FastEvaluatePriceProductTypeModel implements Serializable {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
