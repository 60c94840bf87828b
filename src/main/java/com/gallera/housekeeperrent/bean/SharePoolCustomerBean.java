package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * The share pool's tabs with their counts, and whether the viewer manages the pool's business (YWJL).
 */
public class SharePoolCustomerBean {
    private boolean isYWJLManager;
    private List<TabsBean> tabs;

    public boolean isIsYWJLManager() {
        return isYWJLManager;
    }

    public void setIsYWJLManager(boolean isYWJLManager) {
        this.isYWJLManager = isYWJLManager;
    }

    public List<TabsBean> getTabs() {
        return tabs;
    }

    public void setTabs(List<TabsBean> tabs) {
        this.tabs = tabs;
    }

    /**
     * One pool tab: its name, value, customer count and whether it is the one selected.
     */
    public static class TabsBean {
        private String tabName;
        private String tabValue;
        private int num;
        private boolean selected;

        public String getTabName() {
            return tabName;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }

        public String getTabValue() {
            return tabValue;
        }

        public void setTabValue(String tabValue) {
            this.tabValue = tabValue;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
