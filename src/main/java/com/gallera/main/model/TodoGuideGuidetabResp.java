/*
 * Wraps a list of TGGR_Bean tab entries, each holding a name, type, code and count as Strings,
 * behind plain accessors.
 */
package com.gallera.main.model;

import java.util.List;

/**
 * 待办指引 代办tab数据resp
 *
 */
public class TodoGuideGuidetabResp {
    private List<TGGR_Bean> data;

    /**
     * Returns the stored list reference, which is null until setData is called.
     */
    public List<TGGR_Bean> getData() {
        return data;
    }

    public void setData(List<TGGR_Bean> data) {
        this.data = data;
    }

    public static class TGGR_Bean{
        private String tabName;
        private String tabType;
        private String tabCode;
        /**
         * count is text, so any arithmetic on it needs the caller to parse it and handle null.
         */
        private String count;

        public String getTabName() {
            return tabName;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }

        public String getTabType() {
            return tabType;
        }

        public void setTabType(String tabType) {
            this.tabType = tabType;
        }

        public String getTabCode() {
            return tabCode;
        }

        public void setTabCode(String tabCode) {
            this.tabCode = tabCode;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
