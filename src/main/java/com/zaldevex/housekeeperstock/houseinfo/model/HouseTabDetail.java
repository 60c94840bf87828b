package com.zaldevex.housekeeperstock.houseinfo.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The house board's aggregate detail of one house type: the status tip, the status figures
 * (DetailBean: name, value and unit) and the sold reasons (LinkBean: the reason, how many houses it
 * covers and its share of the total, passed on to the sold-reason screen as a serializable list).
 */
public class HouseTabDetail implements Serializable {
    private String statusTips;
    private List<DetailBean> detail;
    private ArrayList<LinkBean> link;

    public String getStatusTips() {
        return statusTips;
    }

    public void setStatusTips(String statusTips) {
        this.statusTips = statusTips;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    public ArrayList<LinkBean> getLink() {
        return link;
    }

    public void setLink(ArrayList<LinkBean> link) {
        this.link = link;
    }

    public static class DetailBean implements Serializable {
        private String indexName;
        private String indexValue;
        private String indexUnit;

        public String getIndexName() {
            return indexName;
        }

        public void setIndexName(String indexName) {
            this.indexName = indexName;
        }

        public String getIndexValue() {
            return indexValue;
        }

        public void setIndexValue(String indexValue) {
            this.indexValue = indexValue;
        }

        public String getIndexUnit() {
            return indexUnit;
        }

        public void setIndexUnit(String indexUnit) {
            this.indexUnit = indexUnit;
        }
    }

    public static class LinkBean implements Serializable {
        private String reason;
        private int value;
        private float rate;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public float getRate() {
            return rate;
        }

        public void setRate(float rate) {
            this.rate = rate;
        }
    }
}
