package com.zaldevex.housekeeperstock.model;

import java.util.List;

/**
 * One page of the stop-collecting detail list and the total count of rows on the server.
 */
public class StopCollectingDetail {

    private int total;
    private List<StopCollectingDetailModel> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<StopCollectingDetailModel> getList() {
        return list;
    }

    public void setList(List<StopCollectingDetailModel> list) {
        this.list = list;
    }
}
