/*
 * Holds two lists, emptyRoomList of EmptyRoom entries and lesseeList of LesseeRoom entries, read
 * and written through plain accessors with no checks. Both entry types are inner, non-static
 * classes, so creating one with new needs an enclosing RoommateBean instance. Their int counts and
 * flags default to 0 when never set, and their string fields default to null.
 */
package com.zaldevex.housekeeperstock.houseinfo.model;

import java.util.List;

public class RoommateBean {


    /**
     * Either list stays null until its setter runs. The setters store the caller's list itself, so
     * later changes to that list show through the getters.
     */
    private List<EmptyRoom> emptyRoomList;
    private List<LesseeRoom> lesseeList;

    public List<EmptyRoom> getEmptyRoomList() {
        return emptyRoomList;
    }

    public void setEmptyRoomList(List<EmptyRoom> emptyRoomList) {
        this.emptyRoomList = emptyRoomList;
    }

    public List<LesseeRoom> getLesseeList() {
        return lesseeList;
    }

    public void setLesseeList(List<LesseeRoom> lesseeList) {
        this.lesseeList = lesseeList;
    }

    /**
     * An entry of lesseeList. It identifies a room by roomCode and a rent contract code, and
     * carries head counts split three ways.
     */
    public class LesseeRoom {
        private String roomCode;
        private String rentContractCode;
        private String cuid;
        /**
         * rentEndDate is a string, so any date comparison needs parsing first.
         */
        private String rentEndDate;
        /**
         * The three counts are kept separately and nothing sums them. A total such as 1 male + 2
         * female + 0 unknown = 3 must be computed by the caller.
         */
        private int maleCount;
        private int femaleCount;
        private int unknownCount;
        /**
         * hasAuthority is an int, not a boolean, so how its values are read is up to the caller.
         * It defaults to 0 when never set.
         */
        private int hasAuthority;

        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public String getRentContractCode() {
            return rentContractCode;
        }

        public void setRentContractCode(String rentContractCode) {
            this.rentContractCode = rentContractCode;
        }

        public String getCuid() {
            return cuid;
        }

        public void setCuid(String cuid) {
            this.cuid = cuid;
        }

        public String getRentEndDate() {
            return rentEndDate;
        }

        public void setRentEndDate(String rentEndDate) {
            this.rentEndDate = rentEndDate;
        }

        public int getMaleCount() {
            return maleCount;
        }

        public void setMaleCount(int maleCount) {
            this.maleCount = maleCount;
        }

        public int getFemaleCount() {
            return femaleCount;
        }

        public void setFemaleCount(int femaleCount) {
            this.femaleCount = femaleCount;
        }

        public int getUnknownCount() {
            return unknownCount;
        }

        public void setUnknownCount(int unknownCount) {
            this.unknownCount = unknownCount;
        }

        public int getHasAuthority() {
            return hasAuthority;
        }

        public void setHasAuthority(int hasAuthority) {
            this.hasAuthority = hasAuthority;
        }
    }

    /**
     * An entry of emptyRoomList, carrying inventory codes, a status name, size, facing, price and
     * a first picture.
     */
    public class EmptyRoom {
        /**
         * invNo is a primitive int, so a number that was never set reads as 0 and cannot be told
         * apart from a real 0.
         */
        private int invNo;
        /**
         * 房间id
         */
        private String roomCode;
        private String invHouseCode;
        private String invRoomCode;
        private String displayStatusName;
        private String size;
        private String face;
        /**
         * hasToilet and hasBalcony are ints like hasAuthority. The bean does not restrict them to
         * 0 or 1.
         */
        private int hasToilet;
        private int hasBalcony;
        /**
         * price and priceUnit are separate strings. Joining them for display, for example a price
         * of 2500 with its unit, is left to the caller.
         */
        private String price;
        private String priceUnit;
        private String firstPic;

        public int getInvNo() {
            return invNo;
        }

        public void setInvNo(int invNo) {
            this.invNo = invNo;
        }

        public String getInvHouseCode() {
            return invHouseCode;
        }

        public void setInvHouseCode(String invHouseCode) {
            this.invHouseCode = invHouseCode;
        }

        public String getInvRoomCode() {
            return invRoomCode;
        }

        public void setInvRoomCode(String invRoomCode) {
            this.invRoomCode = invRoomCode;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public String getDisplayStatusName() {
            return displayStatusName;
        }

        public void setDisplayStatusName(String displayStatusName) {
            this.displayStatusName = displayStatusName;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public int getHasToilet() {
            return hasToilet;
        }

        public void setHasToilet(int hasToilet) {
            this.hasToilet = hasToilet;
        }

        public int getHasBalcony() {
            return hasBalcony;
        }

        public void setHasBalcony(int hasBalcony) {
            this.hasBalcony = hasBalcony;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public String getFirstPic() {
            return firstPic;
        }

        public void setFirstPic(String firstPic) {
            this.firstPic = firstPic;
        }
    }
}
