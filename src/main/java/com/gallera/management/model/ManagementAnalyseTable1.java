/*
 * Holds the data for a popup table: a table model plus a list of cycle tabs, each with a selection
 * flag, a type string and a display name. Both classes are plain mutable holders whose getters
 * return the stored references, so changing a returned list changes this object's state. Nothing
 * here checks the values.
 */
package com.gallera.management.model;

import com.gallera.commonlib.model.DynamicAdsorptionTableModel;

import java.util.List;

/**
 * 供给分析、拓展分析弹窗接口数据表格
 */
public class ManagementAnalyseTable1 {
    private DynamicAdsorptionTableModel table;
    
    private List<CycleTimeTabListDTO> cycleTimeTabList;
    
    public DynamicAdsorptionTableModel getTable() {
        return table;
    }

    public void setTable(DynamicAdsorptionTableModel table) {
        this.table = table;
    }

    public List<CycleTimeTabListDTO> getCycleTimeTabList() {
        return cycleTimeTabList;
    }

    public void setCycleTimeTabList(List<CycleTimeTabListDTO> cycleTimeTabList) {
        this.cycleTimeTabList = cycleTimeTabList;
    }

    /**
     * Static nested class, so tabs can be built without an instance of the outer table class.
     */
    public static class CycleTimeTabListDTO {
        /**
         * 是否选中
         */
        private boolean isSelected;
        /**
         * 类型
         */
        private String tabType;
        /**
         * 名称
         */
        private String tabName;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getTabType() {
            return tabType;
        }

        public void setTabType(String tabType) {
            this.tabType = tabType;
        }

        public String getTabName() {
            return tabName;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }
    }
}
