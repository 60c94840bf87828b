package com.gallera.housekeeperstore.bean;

import java.io.Serializable;

public class StoreDropDownDataBean implements Serializable {
    private String name;
    private String id;

    public StoreDropDownDataBean() {
    }

    /**
     * A picker entry: its numeric code (kept as text, as the request sends it) and its label.
     */
    public StoreDropDownDataBean(int id, String name) {
        this.id = String.valueOf(id);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
