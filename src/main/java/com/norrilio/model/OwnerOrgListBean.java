package com.norrilio.model;

import java.io.Serializable;

/**
 * An owner organisation option: code, text, whether it is selected (1) or not (0) and whether it is a leaf.
 */
public class OwnerOrgListBean implements Serializable {
    private String code;
    private String text;
    private int isSelected;
    private boolean leaf;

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

    public boolean isLeaf() {
        return leaf;
    }

    public void setLeaf(boolean leaf) {
        this.leaf = leaf;
    }
}
