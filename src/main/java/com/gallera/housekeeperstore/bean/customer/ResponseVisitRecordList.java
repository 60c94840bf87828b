/*
 * Serializable wrapper around one list of AppointRecordBean entries; the setter stores the given
 * list reference and the getter returns that same reference, with no copy.
 */
package com.gallera.housekeeperstore.bean.customer;

import java.io.Serializable;
import java.util.List;

/**
 * 意向客户带看记录信息bean对象
 */
public class ResponseVisitRecordList implements Serializable {

   private List<AppointRecordBean> visitRecords;

    public List<AppointRecordBean> getVisitRecords() {
        return visitRecords;
    }

    public void setVisitRecords(List<AppointRecordBean> visitRecords) {
        this.visitRecords = visitRecords;
    }
}
