/*
 * Describes a tab bar: a list of TabBean entries, each with a split dimension type, a display name
 * and a selected flag, plus a cacheToast string. Accessors pass values through, and the list is
 * stored by reference.
 */
package com.gallera.okr.bean;

import java.util.List;

public class KrTabBean {
    private List<TabBean> splitDimensionList;
    private String cacheToast;

    public String getCacheToast() {
        return cacheToast;
    }

    public void setCacheToast(String cacheToast) {
        this.cacheToast = cacheToast;
    }

    public List<TabBean> getSplitDimensionList() {
        return splitDimensionList;
    }

    public void setSplitDimensionList(List<TabBean> splitDimensionList) {
        this.splitDimensionList = splitDimensionList;
    }

    public static class TabBean {
        private String splitDimensionType;
        private String splitDimensionName;
        /**
         * Defaults to false, and nothing in this class limits how many tabs are selected at once,
         * so none or several may be true.
         */
        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Shares its name with the splitDimensionType field in KrReqBean and GetSetKrBean; no
         * check here links them.
         */
        public String getSplitDimensionType() {
            return splitDimensionType;
        }

        public void setSplitDimensionType(String splitDimensionType) {
            this.splitDimensionType = splitDimensionType;
        }

        public String getSplitDimensionName() {
            return splitDimensionName;
        }

        public void setSplitDimensionName(String splitDimensionName) {
            this.splitDimensionName = splitDimensionName;
        }
    }
}
