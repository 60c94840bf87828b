package com.gallera.management.model;

import java.io.Serializable;

public class ManagementSearchHistoryItemBean implements Serializable {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
