/*
 * Wraps one page of house listings: the outer object holds a single housebook, which carries
 * paging numbers and a list of rows, one per house. Both nested levels are non-static inner
 * classes, so a row exists tied to a housebook instance, and a housebook tied to an outer
 * instance. Every member just stores or returns its field; nothing here checks that the list
 * length agrees with pageSize or totalCount, or that any number is in range.
 */
package com.gallera.housekeepermeeting.model;

import java.util.List;

public class MeetingActivityHotHouseMo {

    /**
     * Null until set; every row is reached through this one reference.
     */
    private MeetingActivityHotHouseBookMo housebook;

    public MeetingActivityHotHouseBookMo getHousebook() {
        return housebook;
    }

    public void setHousebook(MeetingActivityHotHouseBookMo housebook) {
        this.housebook = housebook;
    }

    /**
     * Non-static inner class: each instance keeps a reference to the enclosing
     * MeetingActivityHotHouseMo and is created as outer.new MeetingActivityHotHouseBookMo().
     */
    public class MeetingActivityHotHouseBookMo {

        /**
         * The paging values are long and default to 0, so an unset housebook reads as page 0 of
         * size 0 with 0 total rather than as missing.
         */
        private long totalCount;
        private long pageNum;
        private long pageSize;
        /**
         * The getter returns this list itself, so edits made through it change the housebook.
         */
        private List<MeetingActivityHotHouseDataMo> list;

        public long getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(long totalCount) {
            this.totalCount = totalCount;
        }

        public long getPageNum() {
            return pageNum;
        }

        public void setPageNum(long pageNum) {
            this.pageNum = pageNum;
        }

        public long getPageSize() {
            return pageSize;
        }

        public void setPageSize(long pageSize) {
            this.pageSize = pageSize;
        }

        public List<MeetingActivityHotHouseDataMo> getList() {
            return list;
        }

        public void setList(List<MeetingActivityHotHouseDataMo> list) {
            this.list = list;
        }

        /**
         * Nested one level deeper and also non-static, so creating a row needs a housebook
         * instance, for example book.new MeetingActivityHotHouseDataMo().
         */
        public class MeetingActivityHotHouseDataMo {

            /**
             * Kept as a long that reads 0 when unset; roomCode is a separate String, stored
             * independently.
             */
            private long invNo;
            private String roomCode;
            private String ratingAddress;
            /**
             * This list and appointManager may be null when absent, and their getters return the
             * stored list without copying.
             */
            private List<String> bizLabel;
            private int bedroomCount;
            private String zaldevexVersionName;
            /**
             * A long, while most other counts here are int.
             */
            private long size;
            /**
             * perfVacancyDay and vacancyDay are separate ints with no relation enforced here.
             */
            private int perfVacancyDay;
            /**
             * tdAppointNum and ytdAppointNum are independent ints; nothing here requires one to
             * bound the other.
             */
            private int tdAppointNum;
            private int ytdAppointNum;
            private List<String> appointManager;
            /**
             * Stored as an int rather than a boolean, like canEmptyAppoint and canTakeVideo; this
             * class gives no meaning to any particular value, and an unset one reads 0.
             */
            private int hasSuperVideo;
            private String cityCode;
            /**
             * price is an int and priceUnit a separate String; nothing here combines them into a
             * display value.
             */
            private String priceUnit;
            private int price;
            private int vacancyDay;
            private int parlorCount;
            private String groupCode;
            private String firstPic;
            private int canEmptyAppoint;
            private int canTakeVideo;
            /**
             * An int day count that reads 0 when unset, which cannot be told apart from a real
             * zero.
             */
            private int sinceLastAppointDays;
            private String signManager;

            public String getSignManager() {
                return signManager;
            }

            public void setSignManager(String signManager) {
                this.signManager = signManager;
            }

            public int getSinceLastAppointDays() {
                return sinceLastAppointDays;
            }

            public void setSinceLastAppointDays(int sinceLastAppointDays) {
                this.sinceLastAppointDays = sinceLastAppointDays;
            }

            public long getInvNo() {
                return invNo;
            }

            public void setInvNo(long invNo) {
                this.invNo = invNo;
            }

            public String getRoomCode() {
                return roomCode;
            }

            public void setRoomCode(String roomCode) {
                this.roomCode = roomCode;
            }

            public String getRatingAddress() {
                return ratingAddress;
            }

            public void setRatingAddress(String ratingAddress) {
                this.ratingAddress = ratingAddress;
            }

            public List<String> getBizLabel() {
                return bizLabel;
            }

            public void setBizLabel(List<String> bizLabel) {
                this.bizLabel = bizLabel;
            }

            public int getBedroomCount() {
                return bedroomCount;
            }

            public void setBedroomCount(int bedroomCount) {
                this.bedroomCount = bedroomCount;
            }

            public String getZaldevexVersionName() {
                return zaldevexVersionName;
            }

            public void setZaldevexVersionName(String zaldevexVersionName) {
                this.zaldevexVersionName = zaldevexVersionName;
            }

            public long getSize() {
                return size;
            }

            public void setSize(long size) {
                this.size = size;
            }

            public int getPerfVacancyDay() {
                return perfVacancyDay;
            }

            public void setPerfVacancyDay(int perfVacancyDay) {
                this.perfVacancyDay = perfVacancyDay;
            }

            public int getTdAppointNum() {
                return tdAppointNum;
            }

            public void setTdAppointNum(int tdAppointNum) {
                this.tdAppointNum = tdAppointNum;
            }

            public int getYtdAppointNum() {
                return ytdAppointNum;
            }

            public void setYtdAppointNum(int ytdAppointNum) {
                this.ytdAppointNum = ytdAppointNum;
            }

            public List<String> getAppointManager() {
                return appointManager;
            }

            public void setAppointManager(List<String> appointManager) {
                this.appointManager = appointManager;
            }

            public int getHasSuperVideo() {
                return hasSuperVideo;
            }

            public void setHasSuperVideo(int hasSuperVideo) {
                this.hasSuperVideo = hasSuperVideo;
            }

            public String getCityCode() {
                return cityCode;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public String getPriceUnit() {
                return priceUnit;
            }

            public void setPriceUnit(String priceUnit) {
                this.priceUnit = priceUnit;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getVacancyDay() {
                return vacancyDay;
            }

            public void setVacancyDay(int vacancyDay) {
                this.vacancyDay = vacancyDay;
            }

            public int getParlorCount() {
                return parlorCount;
            }

            public void setParlorCount(int parlorCount) {
                this.parlorCount = parlorCount;
            }

            public String getGroupCode() {
                return groupCode;
            }

            public void setGroupCode(String groupCode) {
                this.groupCode = groupCode;
            }

            public String getFirstPic() {
                return firstPic;
            }

            public void setFirstPic(String firstPic) {
                this.firstPic = firstPic;
            }

            public int getCanEmptyAppoint() {
                return canEmptyAppoint;
            }

            public void setCanEmptyAppoint(int canEmptyAppoint) {
                this.canEmptyAppoint = canEmptyAppoint;
            }

            public int getCanTakeVideo() {
                return canTakeVideo;
            }

            public void setCanTakeVideo(int canTakeVideo) {
                this.canTakeVideo = canTakeVideo;
            }
        }
    }
}
