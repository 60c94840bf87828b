/*
 * Holds a popup table model and a tree of tabs in public fields; each tab can hold two lists of
 * child tabs of its own type, so nesting has no fixed depth.
 */
package com.gallera.management.model;

import com.gallera.commonlib.model.DynamicAdsorptionTableModel;

import java.util.List;

/**
 * 供给分析、拓展分析弹窗接口数据表格
 */
public class ManagementAnalyseTable2 {
    public DynamicAdsorptionTableModel table;
    
    public List<CycleTimeTabListBean> cycleTimeTabList;
    
    public static class CycleTimeTabListBean {
        public List<CycleTimeTabListBean> caseTypeTabList;
        public List<CycleTimeTabListBean> resblockTypeTabList;
        public String tabName;
        public String tabType;
    }
}
