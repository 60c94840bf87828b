package com.zaldevex.android.manager.bean;

/**
 * One pay company of a station: key is the company code, value the name shown in the menu.
 */
public class MaintenancePayCompanyBean {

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
