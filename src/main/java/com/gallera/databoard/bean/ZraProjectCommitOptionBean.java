package com.gallera.databoard.bean;

/**
 * A project of getProjectsByCondition's answer (and of the stored selection): value is the project
 * fid, text its name.
 */
public class ZraProjectCommitOptionBean {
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
