package com.gallera.databoard.bean;

import java.util.List;

/**
 * A city of getCityAndProjects with its projects (children). Child 0 of a city with several children
 * stands for the whole city. select marks the city shown in the first list; iNumber is the count of
 * projects picked in it, shown beside the city (kept on the client, 0 until something is picked).
 */
public class ZraProjectSelectCityBean {
    private String text;
    private String value;
    private boolean select;
    private Integer iNumber = 0;
    private List<ChildrenBean> children;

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

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public Integer getiNumber() {
        return iNumber;
    }

    public void setiNumber(Integer iNumber) {
        this.iNumber = iNumber;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    public static class ChildrenBean {
        private String text;
        private String value;
        private boolean select;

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

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
