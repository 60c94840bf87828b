package com.zaldevex.android.manager.bean;

import java.util.List;

/**
 * One field of a follow-up feedback form as the server describes it: its label (field) and code,
 * its type (PIC, INPUT, DATEPICKER, options...), input hints and limits, and its options.
 */
public class FeedbackItemModel {
    private String field;
    private String fieldCode;
    private String type;
    private String tip;
    private String placeholder;
    private int maxLength;
    private String index;
    private String GJFK;
    private List<OptionsItemModel> options;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getFieldCode() {
        return fieldCode;
    }

    public void setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getGJFK() {
        return GJFK;
    }

    public void setGJFK(String GJFK) {
        this.GJFK = GJFK;
    }

    public List<OptionsItemModel> getOptions() {
        return options;
    }

    public void setOptions(List<OptionsItemModel> options) {
        this.options = options;
    }
}
