package com.gallera.housekeeperhire.model.historybusopp;

import com.gallera.housekeeperhire.model.BusinessDetailNewestRemark;

import java.io.Serializable;
import java.util.List;

/**
 * 历史商机备注分页：总条数、总页数和本页记录
 */
public class HistoryRemarkListModel implements Serializable {
    private int total;
    private int pages;
    private List<BusinessDetailNewestRemark> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<BusinessDetailNewestRemark> getRecords() {
        return records;
    }

    public void setRecords(List<BusinessDetailNewestRemark> records) {
        this.records = records;
    }
}
