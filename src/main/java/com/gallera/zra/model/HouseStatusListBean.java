/*
 * Models a house status result as a total count plus a list of RowsBean rows. Nothing ties the two
 * together, so total can differ from rows.size(). Each row is mostly preformatted text, and
 * floorNum is its only numeric field. A caller that wants to sort or compare prices, dates or
 * states therefore gets only strings to work with.
 */
package com.gallera.zra.model;

import java.util.List;

public class HouseStatusListBean {

    /**
     * Plain int, so it reads 0 both when unset and when the result is truly empty; it is not
     * derived from rows.
     */
    private int total;
    /**
     * Null until setRows is called. The getter returns this same list object, so changes made
     * through it are shared.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested row type. Every field is a String except floorNum, so most values arrive as
     * display text such as priceText or houseStateText rather than as numbers or codes.
     */
    public static class RowsBean {

        private String projectFid;
        private String projectName;
        /**
         * stockNumber and stockFid are separate strings held side by side; nothing here checks
         * that they refer to the same stock.
         */
        private String stockNumber;
        private String stockFid;
        /**
         * The only numeric field in the row. An unset value reads as 0, which cannot be told apart
         * from a real floor 0.
         */
        private int floorNum;
        private String houseName;
        private String priceText;
        private String houseTypeText;
        /**
         * Unlike its neighbours, expireDate has no Text suffix, yet it is still a String, so no
         * date parsing or format check happens here.
         */
        private String expireDate;
        private String houseStateText;
        private String bookStateText;
        private String vacancyDayText;
        private String planSignDateText;
        private String roomBedNumText;
        private String toRentDateText;
        private String sexLimitText;
        private String overDueText;
        /**
         * The field name checkinnPerson also forms the bean property name through its getter and
         * setter, so renaming the field means renaming both accessors.
         */
        private String checkinnPerson;
        private String subjectTypeText;//房源类型文案

        public String getProjectFid() {
            return projectFid;
        }

        public void setProjectFid(String projectFid) {
            this.projectFid = projectFid;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getStockNumber() {
            return stockNumber;
        }

        public void setStockNumber(String stockNumber) {
            this.stockNumber = stockNumber;
        }

        public String getStockFid() {
            return stockFid;
        }

        public void setStockFid(String stockFid) {
            this.stockFid = stockFid;
        }

        public int getFloorNum() {
            return floorNum;
        }

        public void setFloorNum(int floorNum) {
            this.floorNum = floorNum;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public String getPriceText() {
            return priceText;
        }

        public void setPriceText(String priceText) {
            this.priceText = priceText;
        }

        public String getHouseTypeText() {
            return houseTypeText;
        }

        public void setHouseTypeText(String houseTypeText) {
            this.houseTypeText = houseTypeText;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public String getHouseStateText() {
            return houseStateText;
        }

        public void setHouseStateText(String houseStateText) {
            this.houseStateText = houseStateText;
        }

        public String getBookStateText() {
            return bookStateText;
        }

        public void setBookStateText(String bookStateText) {
            this.bookStateText = bookStateText;
        }

        public String getVacancyDayText() {
            return vacancyDayText;
        }

        public void setVacancyDayText(String vacancyDayText) {
            this.vacancyDayText = vacancyDayText;
        }

        public String getPlanSignDateText() {
            return planSignDateText;
        }

        public void setPlanSignDateText(String planSignDateText) {
            this.planSignDateText = planSignDateText;
        }

        public String getRoomBedNumText() {
            return roomBedNumText;
        }

        public void setRoomBedNumText(String roomBedNumText) {
            this.roomBedNumText = roomBedNumText;
        }

        public String getToRentDateText() {
            return toRentDateText;
        }

        public void setToRentDateText(String toRentDateText) {
            this.toRentDateText = toRentDateText;
        }

        public String getSexLimitText() {
            return sexLimitText;
        }

        public void setSexLimitText(String sexLimitText) {
            this.sexLimitText = sexLimitText;
        }

        public String getOverDueText() {
            return overDueText;
        }

        public void setOverDueText(String overDueText) {
            this.overDueText = overDueText;
        }

        public String getCheckinnPerson() {
            return checkinnPerson;
        }

        public void setCheckinnPerson(String checkinnPerson) {
            this.checkinnPerson = checkinnPerson;
        }

        public String getSubjectTypeText() {
            return subjectTypeText;
        }

        public void setSubjectTypeText(String subjectTypeText) {
            this.subjectTypeText = subjectTypeText;
        }
    }
}
