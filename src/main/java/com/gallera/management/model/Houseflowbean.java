package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

/**
 * One cycle tab of a house's flow figures: the cycle name, its rows, and whether the tab is selected.
 */
public class Houseflowbean implements Serializable {
    private List<DataListBean> dataList;
    private boolean select;
    private String cycleType;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getCycleType() {
        return cycleType;
    }

    public void setCycleType(String cycleType) {
        this.cycleType = cycleType;
    }

    /**
     * One row: a value and its description.
     */
    public static class DataListBean implements Serializable {
        private String value;
        private String desc;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
