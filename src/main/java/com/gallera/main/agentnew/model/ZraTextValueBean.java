/*
 * Pairs a display text with a value and subText, plus two untyped selected and subSelect slots;
 * accessors only read or write the fields.
 */
package com.gallera.main.agentnew.model;

public class ZraTextValueBean {
    private String subText;

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    /**
     * Typed as Object, so any value fits; readers must cast, and a wrong cast throws
     * ClassCastException.
     */
    private Object selected;

    public Object getSelected() {
        return selected;
    }

    public void setSelected(Object selected) {
        this.selected = selected;
    }

    public Object getSubSelect() {
        return subSelect;
    }

    public void setSubSelect(Object subSelect) {
        this.subSelect = subSelect;
    }

    private Object subSelect;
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
