/*
 * Carries one detail table: a title, a description, an update-time string, a first-column list and
 * a grid of OrganDetailData. The accessors store and return references unchanged.
 */
package com.norrilio.model;

import java.util.List;

public class OrganDetailList {
    private String updateTimeString;
    private String tableTitle;
    private OrganTableDesc tableDesc;
    private List<OrganDetailData> firstColumn; // 第一列文案
    /**
     * Nothing links this grid's sizes to firstColumn. Inner lists may differ in length, and no
     * size check is made.
     */
    private List<List<OrganDetailData>> data; // 表格数据

    public String getUpdateTimeString() {
        return updateTimeString;
    }

    public void setUpdateTimeString(String updateTimeString) {
        this.updateTimeString = updateTimeString;
    }

    public String getTableTitle() {
        return tableTitle;
    }

    public void setTableTitle(String tableTitle) {
        this.tableTitle = tableTitle;
    }

    public OrganTableDesc getTableDesc() {
        return tableDesc;
    }

    public void setTableDesc(OrganTableDesc tableDesc) {
        this.tableDesc = tableDesc;
    }

    public List<OrganDetailData> getFirstColumn() {
        return firstColumn;
    }

    public void setFirstColumn(List<OrganDetailData> firstColumn) {
        this.firstColumn = firstColumn;
    }

    public List<List<OrganDetailData>> getData() {
        return data;
    }

    public void setData(List<List<OrganDetailData>> data) {
        this.data = data;
    }
}
