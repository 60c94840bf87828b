package com.gallera.commonlib.model;

/**
 * A plain EventBus message between screens: id says what happened (for example "refresh"),
 * value carries its text (for example the name of the sender or of the picked item).
 */
public class CommonEvent {
    private String id;
    private String value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
