package com.gallera.housekeeperhire.model.storevisitrecord;

import java.io.Serializable;
import java.util.List;

public class BusoppStoreVisitRecordInfo implements Serializable {
    private int total;
    private List visitRecords;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List getVisitRecords() {
        return visitRecords;
    }

    public void setVisitRecords(List visitRecords) {
        this.visitRecords = visitRecords;
    }
}
