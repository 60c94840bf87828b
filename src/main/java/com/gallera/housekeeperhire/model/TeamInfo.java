/*
 * Wraps a table of ManagementCityModel.TableDataBean cells as a list of rows, with each row its
 * own list. Rows may differ in length, since nothing enforces a fixed width.
 */
package com.gallera.housekeeperhire.model;

import com.gallera.housekeeperhire.model.ManagementCityModel;

import java.util.List;

public class TeamInfo {

    private List<List<ManagementCityModel.TableDataBean>> tableData;

    public List<List<ManagementCityModel.TableDataBean>> getTableData() {
        return tableData;
    }

    public void setTableData(List<List<ManagementCityModel.TableDataBean>> tableData) {
        this.tableData = tableData;
    }




}
