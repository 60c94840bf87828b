package com.zaldevex.housekeeperstock.houseinfo.model;

import java.io.Serializable;
import java.util.List;

/**
 * One cycle tab of a house's flow figures (getRoomOverView): the cycle name, its length in days, its rows, its watch record, and whether the tab is selected.
 */
public class Houseflowbean implements Serializable {
    private String cycleType;
    private int cycleDay;
    private List<DataListBean> dataList;
    private WatchRecordBean watchRecord;
    private boolean select;

    public String getCycleType() {
        return cycleType;
    }

    public void setCycleType(String cycleType) {
        this.cycleType = cycleType;
    }

    public int getCycleDay() {
        return cycleDay;
    }

    public void setCycleDay(int cycleDay) {
        this.cycleDay = cycleDay;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public WatchRecordBean getWatchRecord() {
        return watchRecord;
    }

    public void setWatchRecord(WatchRecordBean watchRecord) {
        this.watchRecord = watchRecord;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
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

    /**
     * The viewing (look) and appointment (appoint) records of the cycle.
     */
    public static class WatchRecordBean implements Serializable {
        private RecordBean look;
        private RecordBean appoint;

        public RecordBean getLook() {
            return look;
        }

        public void setLook(RecordBean look) {
            this.look = look;
        }

        public RecordBean getAppoint() {
            return appoint;
        }

        public void setAppoint(RecordBean appoint) {
            this.appoint = appoint;
        }
    }

    /**
     * A record line and whether its detail link shows.
     */
    public static class RecordBean implements Serializable {
        private String text;
        private boolean showDetail;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public boolean isShowDetail() {
            return showDetail;
        }

        public void setShowDetail(boolean showDetail) {
            this.showDetail = showDetail;
        }
    }
}
