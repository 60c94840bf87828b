package com.gallera.databoard.bean;

import java.util.List;

/**
 * Answer of getCategoryEnumList: the brands and the cooperation modes offered as filters. selected is
 * 1 when the option is chosen.
 */
public class ZraProjectSelectClassifyBean {
    private List<BrandEnumsBean> brandEnums;
    private List<CooperationModeEnumsBean> cooperationModeEnums;

    public List<BrandEnumsBean> getBrandEnums() {
        return brandEnums;
    }

    public void setBrandEnums(List<BrandEnumsBean> brandEnums) {
        this.brandEnums = brandEnums;
    }

    public List<CooperationModeEnumsBean> getCooperationModeEnums() {
        return cooperationModeEnums;
    }

    public void setCooperationModeEnums(List<CooperationModeEnumsBean> cooperationModeEnums) {
        this.cooperationModeEnums = cooperationModeEnums;
    }

    public static class BrandEnumsBean {
        private String text;
        private String value;
        private int selected;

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
    }

    public static class CooperationModeEnumsBean {
        private String text;
        private String value;
        private int selected;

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
    }
}
