package com.gallera.zra.model;

import java.io.Serializable;
import java.util.List;

/**
 * A tab of the price screen (type 1 my applications, 2 my approvals) with its status filters.
 */
public class ZraPriceApplyAndApproveTabsBean implements Serializable {
    private String name;
    private int type;
    private boolean select;
    private List<StatusBean> status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<StatusBean> getStatus() {
        return status;
    }

    public void setStatus(List<StatusBean> status) {
        this.status = status;
    }

    public static class StatusBean implements Serializable {
        private String text;
        private int value;
        /** 1 when the filter starts selected */
        private int selected;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }
}
