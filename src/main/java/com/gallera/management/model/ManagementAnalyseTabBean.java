package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

public class ManagementAnalyseTabBean implements Serializable {
    private List<TabListZSDTO> tabListZS;

    public List<TabListZSDTO> getTabListZS() {
        return tabListZS;
    }

    public void setTabListZS(List<TabListZSDTO> tabListZS) {
        this.tabListZS = tabListZS;
    }

    /**
     * One business-line tab: its label, the type sent with the table requests, and whether it is
     * the selected one.
     */
    public static class TabListZSDTO implements Serializable {
        private String tabName;
        private String tabType;
        private boolean selected;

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

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
