package com.gallera.housekeepermeeting.model;

import java.io.Serializable;
import java.util.List;

public class MeetingActivityOKRDetailMo implements Serializable {
    private RankAndRingRatioBean rankAndRingRatio;
    private List<MeetingActivityOKRDetailDataMo> list;

    public RankAndRingRatioBean getRankAndRingRatio() {
        return rankAndRingRatio;
    }

    public void setRankAndRingRatio(RankAndRingRatioBean rankAndRingRatio) {
        this.rankAndRingRatio = rankAndRingRatio;
    }

    public List<MeetingActivityOKRDetailDataMo> getList() {
        return list;
    }

    public void setList(List<MeetingActivityOKRDetailDataMo> list) {
        this.list = list;
    }

    /** The own rank: titles, rank, whether it went up (1), down (-1) or stayed (0), and the ring ratio texts. */
    public static class RankAndRingRatioBean implements Serializable {
        private String title1;
        private String title2;
        private int rank;
        private int upOrDown;
        private String ringRatio;
        private String ringString;

        public String getTitle1() {
            return title1;
        }

        public void setTitle1(String title1) {
            this.title1 = title1;
        }

        public String getTitle2() {
            return title2;
        }

        public void setTitle2(String title2) {
            this.title2 = title2;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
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

        public String getRingString() {
            return ringString;
        }

        public void setRingString(String ringString) {
            this.ringString = ringString;
        }
    }

    /** A detail row: its title and up to three name/value pairs. */
    public static class MeetingActivityOKRDetailDataMo implements Serializable {
        private String title;
        private String name1;
        private String value1;
        private String name2;
        private String value2;
        private String name3;
        private String value3;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName1() {
            return name1;
        }

        public void setName1(String name1) {
            this.name1 = name1;
        }

        public String getValue1() {
            return value1;
        }

        public void setValue1(String value1) {
            this.value1 = value1;
        }

        public String getName2() {
            return name2;
        }

        public void setName2(String name2) {
            this.name2 = name2;
        }

        public String getValue2() {
            return value2;
        }

        public void setValue2(String value2) {
            this.value2 = value2;
        }

        public String getName3() {
            return name3;
        }

        public void setName3(String name3) {
            this.name3 = name3;
        }

        public String getValue3() {
            return value3;
        }

        public void setValue3(String value3) {
            this.value3 = value3;
        }
    }
}
