package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.List;

public class KeeperForecast implements Serializable {
    private List<List<ManagementCityModel.TableDataBean>> tableData;
    private String title;
    private String updateTime;

    public List<List<ManagementCityModel.TableDataBean>> getTableData() {
        return tableData;
    }

    public void setTableData(List<List<ManagementCityModel.TableDataBean>> tableData) {
        this.tableData = tableData;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
