/*
 * Mutable holder for one table: a title, a description, the labels of the first column and the
 * cells as a list of rows, each row a list of cells.
 */
package com.norrilio.model;

import java.util.List;

public class TableListModel {
    //表格的标题
    private String tableTitle;

    //表格描述信息
    private OrganTableDesc tableDesc;

    //第一列
    private List<String> firstColumn;

    private List<List<OrganDetailData>> data;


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

    public List<String> getFirstColumn() {
        return firstColumn;
    }

    public void setFirstColumn(List<String> firstColumn) {
        this.firstColumn = firstColumn;
    }

    /**
     * Returns the stored list itself, so any change made through it changes this model.
     */
    public List<List<OrganDetailData>> getData() {
        return data;
    }

    public void setData(List<List<OrganDetailData>> data) {
        this.data = data;
    }
}
