package com.gallera.commonlib.bean;

import java.io.Serializable;

/**
 * A filter/tab option the server sends: the code sent back when it is picked and the text shown;
 * value, unit and goalValue are the figures the card and rank rows show with it. checked marks
 * the picked option, disabled one that cannot be picked.
 */
public class CommonFilterModel implements Serializable {
    private String code;
    private String text;
    private String value;
    private String unit;
    private String goalValue;
    private boolean checked;
    private boolean disabled;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getGoalValue() {
        return goalValue;
    }

    public void setGoalValue(String goalValue) {
        this.goalValue = goalValue;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }
}
