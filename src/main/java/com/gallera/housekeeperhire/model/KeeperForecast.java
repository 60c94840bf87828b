package com.gallera.housekeeperhire.model;

import com.gallera.commonlib.model.TipsModel;

import java.io.Serializable;
import java.util.List;

public class KeeperForecast implements Serializable {
    private List<List<ManagementCityModel.TableDataBean>> tableData;
    private String title;
    private String updateTime;
    private Explain explain;
    private List<IndexData> summaryInfos;
    private List<IndexData> gradeAndNums;
    private String predictAccuracyExplain;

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

    public Explain getExplain() {
        return explain;
    }

    public void setExplain(Explain explain) {
        this.explain = explain;
    }

    public List<IndexData> getSummaryInfos() {
        return summaryInfos;
    }

    public void setSummaryInfos(List<IndexData> summaryInfos) {
        this.summaryInfos = summaryInfos;
    }

    public List<IndexData> getGradeAndNums() {
        return gradeAndNums;
    }

    public void setGradeAndNums(List<IndexData> gradeAndNums) {
        this.gradeAndNums = gradeAndNums;
    }

    public String getPredictAccuracyExplain() {
        return predictAccuracyExplain;
    }

    public void setPredictAccuracyExplain(String predictAccuracyExplain) {
        this.predictAccuracyExplain = predictAccuracyExplain;
    }

    /**
     * 说明弹窗: its title and the rows shown in the tips dialog
     */
    public static class Explain implements Serializable {
        private String title;
        private List<TipsModel> data;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<TipsModel> getData() {
            return data;
        }

        public void setData(List<TipsModel> data) {
            this.data = data;
        }
    }

    /**
     * 指标: a name and its value, shown as text
     */
    public static class IndexData implements Serializable {
        private String dataName;
        private String dataValue;

        public String getDataName() {
            return dataName;
        }

        public void setDataName(String dataName) {
            this.dataName = dataName;
        }

        public String getDataValue() {
            return dataValue;
        }

        public void setDataValue(String dataValue) {
            this.dataValue = dataValue;
        }
    }
}
