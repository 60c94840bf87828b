package com.gallera.housekeepermeeting.model;

import java.io.Serializable;

public class MeetingMultiFunctionTextBean implements Serializable {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
