package com.zaldevex.android.manager.bean;

import java.util.List;

/**
 * The field an option opens when picked (a text input, a date or a second list of options).
 */
public class RelatedFieldModel {
    private String field;
    private String fieldCode;
    /** INPUT, DATEPICKER, OPTIONS... */
    private String type;
    private String index;
    private String placeholder;
    private int maxLength;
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

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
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

    public List<OptionsItemModel> getOptions() {
        return options;
    }

    public void setOptions(List<OptionsItemModel> options) {
        this.options = options;
    }
}
