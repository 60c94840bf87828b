package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * 线索池列表的一页：提示文案、本页线索和线索总数
 */
public class ClueListData {
    private String clueApplyDesc;
    private int total;
    private List<ClueListMode> clueData;

    public String getClueApplyDesc() {
        return clueApplyDesc;
    }

    public void setClueApplyDesc(String clueApplyDesc) {
        this.clueApplyDesc = clueApplyDesc;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ClueListMode> getClueData() {
        return clueData;
    }

    public void setClueData(List<ClueListMode> clueData) {
        this.clueData = clueData;
    }
}
