package com.gallera.management.model;

import java.io.Serializable;

public class ManagementSearchHistoryItemBean implements Serializable {
    private String text;
    private String id;
    private String type;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
