package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

/**
 * The search key words of the traffic analysis: the table of its list (update time, tips, rows and
 * whether more can be loaded, as in every city table) and the words, most searched first.
 */
public class SearchKeyWordBean extends ManagementCityModel implements Serializable {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean implements Serializable {
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
