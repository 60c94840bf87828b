package com.gallera.exam.bean;

/**
 * A status filter of an exam list: its label and the status code sent with the list request.
 */
public class HomeExamFilterBean {

    private String name;
    private int code;
    private boolean selected;

    public HomeExamFilterBean(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
