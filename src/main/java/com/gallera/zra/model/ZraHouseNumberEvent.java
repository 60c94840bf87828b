package com.gallera.zra.model;

import java.io.Serializable;

/**
 * Posted when a house (room) number is picked on the search screen: its text and room id.
 */
public class ZraHouseNumberEvent implements Serializable {
    private String text;
    private String value;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
