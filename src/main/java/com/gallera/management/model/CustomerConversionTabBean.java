package com.gallera.management.model;

import com.gallera.commonlib.model.TipsModel;

import java.io.Serializable;
import java.util.List;

/**
 * The customer conversion tab: the conversion figures (the main one and its sibling, each with text,
 * value and unit), the tabs and the tips.
 */
public class CustomerConversionTabBean implements Serializable {
    private DataBean data;
    private List<TextCodeBean> tabList;
    private List<TipsModel> tips;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public List<TextCodeBean> getTabList() {
        return tabList;
    }

    public void setTabList(List<TextCodeBean> tabList) {
        this.tabList = tabList;
    }

    public List<TipsModel> getTips() {
        return tips;
    }

    public void setTips(List<TipsModel> tips) {
        this.tips = tips;
    }

    public static class DataBean implements Serializable {
        private ListBean atomIndicatorData;
        private ListBean siblingData;

        public ListBean getAtomIndicatorData() {
            return atomIndicatorData;
        }

        public void setAtomIndicatorData(ListBean atomIndicatorData) {
            this.atomIndicatorData = atomIndicatorData;
        }

        public ListBean getSiblingData() {
            return siblingData;
        }

        public void setSiblingData(ListBean siblingData) {
            this.siblingData = siblingData;
        }

        public static class ListBean implements Serializable {
            private String text;
            private String value;
            private String unit;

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

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }
    }
}
