/*
 * Plain mutable data holder for one page of house records: HousebookResult wraps a Housebook,
 * which carries paging numbers, two extra counts and a list of HousebookItem rows. Every member is
 * a field with a pass-through getter and setter, and nothing is validated or computed. Unset ints
 * therefore stay 0, the double stays 0.0 and references stay null.
 */
package com.gallera.housekeepermeeting.base;

import java.util.List;

public class HousebookResult {
    /**
     * Null until setHousebook is called; getHousebook does no null check, so callers must handle a
     * missing page themselves.
     */
    private Housebook housebook;

    public Housebook getHousebook() {
        return housebook;
    }

    public void setHousebook(Housebook housebook) {
        this.housebook = housebook;
    }


    public static class Housebook {

        /**
         * Paging values are stored exactly as given; nothing ties pageSize or totalCount to the
         * actual size of list, so a page with pageSize 20 may still hold fewer items.
         */
        private int pageNum;
        private int pageSize;
        private int totalCount;
        /**
         * tuizuCount and newCount are set on their own and are not derived from the items in list.
         */
        private int tuizuCount;
        private int newCount;
        /**
         * May be null if never set; getList returns the very list object that was stored, so
         * changes made through it are seen by this Housebook.
         */
        private List<HousebookItem> list;

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTuizuCount() {
            return tuizuCount;
        }

        public void setTuizuCount(int tuizuCount) {
            this.tuizuCount = tuizuCount;
        }

        public int getNewCount() {
            return newCount;
        }

        public void setNewCount(int newCount) {
            this.newCount = newCount;
        }

        public List<HousebookItem> getList() {
            return list;
        }

        public void setList(List<HousebookItem> list) {
            this.list = list;
        }

        /**
         * One row of the page; every field is independent and may be left at its default.
         */
        public static class HousebookItem {

            /**
             * Stored as int; HotHouseDialog takes invNo as a long, so passing this value there
             * widens without loss.
             */
            private int invNo;
            private int type;
            private String houseStatusName;
            /**
             * isShelf, hasConfigOrder and canEmptyAppoint are plain ints rather than booleans, and
             * their setters accept any int value.
             */
            private int isShelf;
            private String adjustPriceTxt;
            private int hasConfigOrder;
            private String ratingAddress;
            private String zaldevexVersionName;
            /**
             * floor and floorTotal are Strings, so comparing them numerically or range-checking
             * them needs parsing first.
             */
            private String floor;
            private String floorTotal;
            /**
             * size is a double while price is an int whose unit is kept separately in priceUnit,
             * so showing a price needs both fields.
             */
            private double size;
            private int price;
            private String priceUnit;
            /**
             * managerCode and managerName are separate fields with no check that they belong to
             * the same person.
             */
            private String managerCode;
            private String managerName;
            private int canEmptyAppoint;
            /**
             * Defaults to 0 when never set, the same as an explicit zero, so a reader cannot tell
             * the two apart.
             */
            private int view7daysNum;

            public int getView7daysNum() {
                return view7daysNum;
            }

            public void setView7daysNum(int view7daysNum) {
                this.view7daysNum = view7daysNum;
            }

            public int getInvNo() {
                return invNo;
            }

            public void setInvNo(int invNo) {
                this.invNo = invNo;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getHouseStatusName() {
                return houseStatusName;
            }

            public void setHouseStatusName(String houseStatusName) {
                this.houseStatusName = houseStatusName;
            }

            public int getIsShelf() {
                return isShelf;
            }

            public void setIsShelf(int isShelf) {
                this.isShelf = isShelf;
            }

            public String getAdjustPriceTxt() {
                return adjustPriceTxt;
            }

            public void setAdjustPriceTxt(String adjustPriceTxt) {
                this.adjustPriceTxt = adjustPriceTxt;
            }

            public int getHasConfigOrder() {
                return hasConfigOrder;
            }

            public void setHasConfigOrder(int hasConfigOrder) {
                this.hasConfigOrder = hasConfigOrder;
            }

            public String getRatingAddress() {
                return ratingAddress;
            }

            public void setRatingAddress(String ratingAddress) {
                this.ratingAddress = ratingAddress;
            }

            public String getZaldevexVersionName() {
                return zaldevexVersionName;
            }

            public void setZaldevexVersionName(String zaldevexVersionName) {
                this.zaldevexVersionName = zaldevexVersionName;
            }

            public String getFloor() {
                return floor;
            }

            public void setFloor(String floor) {
                this.floor = floor;
            }

            public String getFloorTotal() {
                return floorTotal;
            }

            public void setFloorTotal(String floorTotal) {
                this.floorTotal = floorTotal;
            }

            public double getSize() {
                return size;
            }

            public void setSize(double size) {
                this.size = size;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public String getPriceUnit() {
                return priceUnit;
            }

            public void setPriceUnit(String priceUnit) {
                this.priceUnit = priceUnit;
            }

            public String getManagerCode() {
                return managerCode;
            }

            public void setManagerCode(String managerCode) {
                this.managerCode = managerCode;
            }

            public String getManagerName() {
                return managerName;
            }

            public void setManagerName(String managerName) {
                this.managerName = managerName;
            }

            public int getCanEmptyAppoint() {
                return canEmptyAppoint;
            }

            public void setCanEmptyAppoint(int canEmptyAppoint) {
                this.canEmptyAppoint = canEmptyAppoint;
            }
        }
    }
}
