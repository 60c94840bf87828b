/*
 * Serializable bean for keeper stage statistics: a title, a list of TipsModel descriptions, and a
 * two-level list of CommonTableModel.TableDataBean cells.
 */
package com.gallera.housekeeperhire.model;

import com.gallera.commonlib.model.CommonTableModel;
import com.gallera.commonlib.model.TipsModel;

import java.io.Serializable;
import java.util.List;

public class KeeperStageStatisticsInfo implements Serializable {
    private String title;
    private List<TipsModel> targetItemDescList;
    /**
     * A nested list: nothing here requires the inner lists to have the same length or checks
     * whether any list is null.
     */
    private List<List<CommonTableModel.TableDataBean>> tableData;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TipsModel> getTargetItemDescList() {
        return targetItemDescList;
    }

    public void setTargetItemDescList(List<TipsModel> targetItemDescList) {
        this.targetItemDescList = targetItemDescList;
    }

    public List<List<CommonTableModel.TableDataBean>> getTableData() {
        return tableData;
    }

    public void setTableData(List<List<CommonTableModel.TableDataBean>> tableData) {
        this.tableData = tableData;
    }
}
