/*
 * Wraps one page of LookRecord items with a count and a next-page flag; all three are plain
 * fields.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.data;

import java.io.Serializable;
import java.util.List;


public class RecordPage implements Serializable{

    private List<LookRecord> takeRecordList;
    private int dataCount;
    /**
     * An int flag, not a boolean; it defaults to 0, and its values are not interpreted here.
     */
    private int nextPageFlag;

    public List<LookRecord> getTakeRecordList() {
        return takeRecordList;
    }

    public void setTakeRecordList(List<LookRecord> takeRecordList) {
        this.takeRecordList = takeRecordList;
    }

    public int getDataCount() {
        return dataCount;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    public int getNextPageFlag() {
        return nextPageFlag;
    }

    public void setNextPageFlag(int nextPageFlag) {
        this.nextPageFlag = nextPageFlag;
    }
}
