/*
 * Carries a score table as three lists: a grid of KanbanRentTableBean cells, the first-column
 * labels and the header keepers. Getters and setters only store and return the references. Nothing
 * here checks that the row count matches firstColumn or that each row's length matches keeperIds.
 */
package com.gallera.service.servicescore.model;

import java.util.List;

/**
 * 服务分明细
 */
public class ServiceScoreDtlBean {
    /**
     * 二维数组表格数据
     */
    private List<List<KanbanRentTableBean>> valueList;
    /**
     * 第一列数据
     */
    private List<String> firstColumn;
    /**
     * 表头数据
     */
    private List<KeeperId> keeperIds;

    /**
     * Returns the outer list itself. Each row is an inner list, and rows may differ in length
     * because no rectangular shape is enforced.
     */
    public List<List<KanbanRentTableBean>> getValueList() {
        return valueList;
    }

    public void setValueList(List<List<KanbanRentTableBean>> valueList) {
        this.valueList = valueList;
    }

    public List<String> getFirstColumn() {
        return firstColumn;
    }

    public void setFirstColumn(List<String> firstColumn) {
        this.firstColumn = firstColumn;
    }

    public List<KeeperId> getKeeperIds() {
        return keeperIds;
    }

    public void setKeeperIds(List<KeeperId> keeperIds) {
        this.keeperIds = keeperIds;
    }

    /**
     * 表头数据结构
     */
    public class KeeperId {
        /**
         * The id is kept as a String. The enclosing KeeperId is an inner class, so every instance
         * needs an outer ServiceScoreDtlBean, as in bean.new KeeperId().
         */
        private String keeperId;
        /**
         * 管家姓名
         */
        private String keeperName;

        public String getKeeperName() {
            return keeperName;
        }

        public void setKeeperName(String keeperName) {
            this.keeperName = keeperName;
        }

        public String getKeeperId() {
            return keeperId;
        }

        public void setKeeperId(String keeperId) {
            this.keeperId = keeperId;
        }
    }
}
