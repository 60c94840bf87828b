/*
 * Holds a page of keeper detail entries: a total count and a list of DetailModel items. Each item
 * carries a pair named htText/htValue, a time label and value, a rating address, a list of
 * pay-type strings, and two footer parts. Each footer part has text and a value, and the left part
 * also has a unit. Two boolean flags give each footer part a type, and the view chooses the layout
 * from them.
 */
package com.norrilio.model;

import java.util.List;

public class KeeperDetailListModel {
    /**
     * Set independently of data, so it need not equal data.size(), and nothing here keeps the two
     * in step.
     */
    private int total;
    private List<DetailModel> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DetailModel> getData() {
        return data;
    }

    public void setData(List<DetailModel> data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so creating one in Java needs an enclosing KeeperDetailListModel
     * instance, written as outer.new DetailModel().
     */
    public class DetailModel {
        private String htText;
        private String htValue;

        public boolean isFootLeftType() {
            return footLeftType;
        }

        public void setFootLeftType(boolean footLeftType) {
            this.footLeftType = footLeftType;
        }

        public boolean isFootRightType() {
            return footRightType;
        }

        public void setFootRightType(boolean footRightType) {
            this.footRightType = footRightType;
        }

        private boolean footLeftType;//底部左部分类型
        private boolean footRightType;//底部右部分类型

        public String getRatingAddress() {
            return ratingAddress;
        }

        public void setRatingAddress(String ratingAddress) {
            this.ratingAddress = ratingAddress;
        }

        public List<String> getPayType() {
            return payType;
        }

        public void setPayType(List<String> payType) {
            this.payType = payType;
        }

        private String ratingAddress;
        /**
         * Plain strings rather than objects. The list is null when absent and may hold any number
         * of entries, including none.
         */
        private List<String> payType;

        public String getHtText() {
            return htText;
        }

        public void setHtText(String htText) {
            this.htText = htText;
        }

        public String getHtValue() {
            return htValue;
        }

        public void setHtValue(String htValue) {
            this.htValue = htValue;
        }

        public String getTimeText() {
            return timeText;
        }

        public void setTimeText(String timeText) {
            this.timeText = timeText;
        }

        public String getTimeValue() {
            return timeValue;
        }

        public void setTimeValue(String timeValue) {
            this.timeValue = timeValue;
        }

        public String getFootLeftText() {
            return footLeftText;
        }

        public void setFootLeftText(String footLeftText) {
            this.footLeftText = footLeftText;
        }

        public String getFootLeftValue() {
            return footLeftValue;
        }

        public void setFootLeftValue(String footLeftValue) {
            this.footLeftValue = footLeftValue;
        }

        public String getFootLeftUnit() {
            return footLeftUnit;
        }

        public void setFootLeftUnit(String footLeftUnit) {
            this.footLeftUnit = footLeftUnit;
        }

        public String getFootRightText() {
            return footRightText;
        }

        public void setFootRightText(String footRightText) {
            this.footRightText = footRightText;
        }

        public String getFootRightValue() {
            return footRightValue;
        }

        public void setFootRightValue(String footRightValue) {
            this.footRightValue = footRightValue;
        }

        private String timeText;
        private String timeValue;
        private String footLeftText;
        private String footLeftValue;
        /**
         * Only the left footer has a unit; the right footer carries text and value only.
         */
        private String footLeftUnit;
        private String footRightText;
        /**
         * Like every String field in this class, it stays null when the response omits it. The two
         * footer flags default to false.
         */
        private String footRightValue;

    }
}
