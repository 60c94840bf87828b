package com.gallera.main.model;

import java.util.List;

/**
 * 待办页标签
 */
public class ZraWaitingTabModel {

    private List<TabsBean> tabs;

    public List<TabsBean> getTabs() {
        return tabs;
    }

    public void setTabs(List<TabsBean> tabs) {
        this.tabs = tabs;
    }

    /**
     * 一个标签
     */
    public static class TabsBean {
        private String code;
        private String name;
        private int num;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }
    }
}
