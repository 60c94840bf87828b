/*
 * Holds a ranking view: the current person's entry, a list of column headings and the ranked rows.
 * CurrentBean and MeetingActivityOKRankingData declare the same ten fields with the same types,
 * yet neither extends the other, so moving an entry between them means copying field by field, and
 * a field added to one is not added to the other. Both are non-static inner classes, so their
 * instances are bound to an enclosing MeetingActivityOKRankingMo. Every accessor only stores and
 * returns.
 */
package com.gallera.housekeepermeeting.model;

import java.util.List;

public class MeetingActivityOKRankingMo {

    private CurrentBean current;
    /**
     * Plain strings with no tie to the row fields; nothing here checks that their count matches
     * what each row holds.
     */
    private List<String> headList;
    /**
     * Rows keep whatever order the producer gave them; this class neither sorts by rank nor checks
     * it.
     */
    private List<MeetingActivityOKRankingData> list;

    public CurrentBean getCurrent() {
        return current;
    }

    public void setCurrent(CurrentBean current) {
        this.current = current;
    }

    public List<String> getHeadList() {
        return headList;
    }

    public void setHeadList(List<String> headList) {
        this.headList = headList;
    }

    public List<MeetingActivityOKRankingData> getList() {
        return list;
    }

    public void setList(List<MeetingActivityOKRankingData> list) {
        this.list = list;
    }

    /**
     * Not static, so it is created only through an enclosing instance, as outer.new CurrentBean().
     */
    public class CurrentBean {

        private String name;
        private String deptGroup;
        /**
         * rank is a String, so comparing two ranks as text orders "10" before "9"; parse them
         * before sorting numerically.
         */
        private String rank;
        /**
         * Counts, rates and ringRatio are strings as given; no numeric parsing happens here.
         */
        private String rentCount;
        private String rentTargetReachRate;
        private String text;
        private String headUrl;
        private String userCode;
        /**
         * The only numeric field; it reads 0 when unset, and this class gives no meaning to its
         * values.
         */
        private int upOrDown;
        private String ringRatio;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDeptGroup() {
            return deptGroup;
        }

        public void setDeptGroup(String deptGroup) {
            this.deptGroup = deptGroup;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getRentCount() {
            return rentCount;
        }

        public void setRentCount(String rentCount) {
            this.rentCount = rentCount;
        }

        public String getRentTargetReachRate() {
            return rentTargetReachRate;
        }

        public void setRentTargetReachRate(String rentTargetReachRate) {
            this.rentTargetReachRate = rentTargetReachRate;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getRingRatio() {
            return ringRatio;
        }

        public void setRingRatio(String ringRatio) {
            this.ringRatio = ringRatio;
        }

        public int getUpOrDown() {
            return upOrDown;
        }

        public void setUpOrDown(int upOrDown) {
            this.upOrDown = upOrDown;
        }
    }

    /**
     * Has the same fields as CurrentBean for each ranked row; keep the two field sets in step when
     * editing either.
     */
    public class MeetingActivityOKRankingData {

        private String name;
        private String deptGroup;
        private String rank;
        private String rentCount;
        private String rentTargetReachRate;
        private String text;
        private String headUrl;
        private String userCode;
        /**
         * The same int default of 0 applies here as in CurrentBean.
         */
        private int upOrDown;
        private String ringRatio;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDeptGroup() {
            return deptGroup;
        }

        public void setDeptGroup(String deptGroup) {
            this.deptGroup = deptGroup;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getRentCount() {
            return rentCount;
        }

        public void setRentCount(String rentCount) {
            this.rentCount = rentCount;
        }

        public String getRentTargetReachRate() {
            return rentTargetReachRate;
        }

        public void setRentTargetReachRate(String rentTargetReachRate) {
            this.rentTargetReachRate = rentTargetReachRate;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public int getUpOrDown() {
            return upOrDown;
        }

        public void setUpOrDown(int upOrDown) {
            this.upOrDown = upOrDown;
        }

        public String getRingRatio() {
            return ringRatio;
        }

        public void setRingRatio(String ringRatio) {
            this.ringRatio = ringRatio;
        }
    }
}
