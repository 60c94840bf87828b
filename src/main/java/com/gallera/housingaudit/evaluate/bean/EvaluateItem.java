package com.gallera.housingaudit.evaluate.bean;

import java.io.Serializable;

public class EvaluateItem implements Serializable {
    private int isRequired;
    private String value;
    private String title;
    private int minLength;
    private String reminder;
    private int maxLength;
    private String contentReminder;

    public int getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(int isRequired) {
        this.isRequired = isRequired;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMinLength() {
        return minLength;
    }

    public void setMinLength(int minLength) {
        this.minLength = minLength;
    }

    public String getReminder() {
        return reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public String getContentReminder() {
        return contentReminder;
    }

    public void setContentReminder(String contentReminder) {
        this.contentReminder = contentReminder;
    }
}
