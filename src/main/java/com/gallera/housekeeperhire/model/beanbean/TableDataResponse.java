package com.gallera.housekeeperhire.model.beanbean;

import com.gallera.commonlib.ui.secondtable.cell.SecondTableData;

import java.io.Serializable;
import java.util.List;

/** Rows of table cells returned by the reach-distinguish report. */
public class TableDataResponse implements Serializable {
    private List<List<SecondTableData.TableCell>> tableData;

    public List<List<SecondTableData.TableCell>> getTableData() {
        return tableData;
    }

    public void setTableData(List<List<SecondTableData.TableCell>> tableData) {
        this.tableData = tableData;
    }
}
