package com.gallera.commonlib.bean;

import java.util.List;

/**
 * One row of a drop-down list popup: its label, whether it is the chosen one, and the rows of
 * the second level under it.
 */
public class DownListPopupWindowBean {
    private String label;
    private boolean selected;
    private List<DownListPopupWindowBean> children;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<DownListPopupWindowBean> getChildren() {
        return children;
    }

    public void setChildren(List<DownListPopupWindowBean> children) {
        this.children = children;
    }
}
