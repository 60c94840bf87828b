/*
 * Mutable holder for one filter entry, pairing a left text and value with a right text and value
 * under a code, plus checked and disabled flags; it has no logic.
 */
package com.gallera.commonlib.bean;

/**
 * Does not implement Serializable, so writing it with ObjectOutputStream throws
 * NotSerializableException.
 */
public class CommonLeftOrRightFilterModel {
    private String code;
    private String leftText;
    private String leftValue;
    private String rightText;
    private String rightValue;
    /**
     * Both flags start false; nothing ties checked to disabled, so a disabled entry can still be
     * checked.
     */
    private boolean checked;
    private boolean disabled;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLeftText() {
        return leftText;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public String getLeftValue() {
        return leftValue;
    }

    public void setLeftValue(String leftValue) {
        this.leftValue = leftValue;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public String getRightValue() {
        return rightValue;
    }

    public void setRightValue(String rightValue) {
        this.rightValue = rightValue;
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
