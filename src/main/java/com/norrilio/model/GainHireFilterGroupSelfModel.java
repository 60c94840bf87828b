package com.norrilio.model;

import java.io.Serializable;

/**
 * A filter option (a month, a product type, an organisation): its code and text, whether it is
 * selected (1) or not (0), whether it can be chosen, and whether it is a leaf of the organisation
 * tree.
 */
public class GainHireFilterGroupSelfModel implements Serializable {
    private String code;
    private String text;
    private int isSelected;
    private boolean disabled;
    private boolean leaf;

    public GainHireFilterGroupSelfModel() {
    }

    public GainHireFilterGroupSelfModel(String code, String text, int isSelected) {
        this.code = code;
        this.text = text;
        this.isSelected = isSelected;
    }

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

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isLeaf() {
        return leaf;
    }

    public void setLeaf(boolean leaf) {
        this.leaf = leaf;
    }
}
