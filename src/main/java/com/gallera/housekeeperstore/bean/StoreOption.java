package com.gallera.housekeeperstore.bean;

import java.io.Serializable;

public class StoreOption implements Serializable {
    private String code;
    private boolean selected;
    private String text;
    private boolean multipleChoice;

    public StoreOption() {
    }

    public StoreOption(String text, String code, boolean selected) {
        this(text, code, selected, false);
    }

    public StoreOption(String text, String code, boolean selected, boolean multipleChoice) {
        this.text = text;
        this.code = code;
        this.selected = selected;
        this.multipleChoice = multipleChoice;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isMultipleChoice() {
        return multipleChoice;
    }

    public void setMultipleChoice(boolean multipleChoice) {
        this.multipleChoice = multipleChoice;
    }
}
