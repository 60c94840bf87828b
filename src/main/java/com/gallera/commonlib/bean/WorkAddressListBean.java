package com.gallera.commonlib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A level of the work-area address tree: the name shown (label), its code (value), the areas under
 * it and whether it is the one picked.
 */
public class WorkAddressListBean implements Serializable {
    private String label;
    private String value;
    private List<WorkAddressListBean> children;
    private boolean selected;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<WorkAddressListBean> getChildren() {
        return children;
    }

    public void setChildren(List<WorkAddressListBean> children) {
        this.children = children;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
