package com.gallera.housekeepermeeting.model;

import java.io.Serializable;
import java.util.List;

/** The two filter lists of the stock house card (left and right), each a list of options. */
public class StockFilterBean implements Serializable {
    private List<ListDTO> list;
    private List<ListDTO> list2;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public List<ListDTO> getList2() {
        return list2;
    }

    public void setList2(List<ListDTO> list2) {
        this.list2 = list2;
    }

    /** A filter option: label shown, value sent, and whether it is the chosen one. */
    public static class ListDTO implements Serializable {
        private String label;
        private String value;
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

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
