package com.gallera.main.model;

import java.util.List;

/**
 * One filter option of the ZRA lists: shown text, value sent to the server, selected 1 when chosen, an optional sub text and the second-level options under it.
 */
public class ZraFilterListBean {
    private String text;
    private String value;
    private int selected;
    private String subText;
    private List<ZraFilterListBean> subSelect;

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

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public List<ZraFilterListBean> getSubSelect() {
        return subSelect;
    }

    public void setSubSelect(List<ZraFilterListBean> subSelect) {
        this.subSelect = subSelect;
    }
}
