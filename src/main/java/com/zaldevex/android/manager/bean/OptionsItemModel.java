package com.zaldevex.android.manager.bean;

/**
 * One option of a feedback field: its code (submitted), name and text (shown), whether the server
 * marks it "selected", and the field that opens when it is picked.
 */
public class OptionsItemModel {
    private String code;
    private String name;
    private String text;
    private String selected;
    private RelatedFieldModel relatedField;
    /** The tag's state on screen, set from selected and toggled by the user. */
    private boolean checked;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public RelatedFieldModel getRelatedField() {
        return relatedField;
    }

    public void setRelatedField(RelatedFieldModel relatedField) {
        this.relatedField = relatedField;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
