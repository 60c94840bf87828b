/*
 * Wraps one page of building and room results. totalCount, pageNum and pageSize describe the
 * paging, and list holds one ListBean per row. The bean only stores and returns values; nothing
 * derives pageSize from the list length or checks that the numbers agree. Its page index field is
 * named pageNum, while the request class CurBuildParam calls its own pageNo, so any mapping
 * between them has to bridge the two names. All ints start at 0 and list starts at null until set.
 */
package com.gallera.main.model;

import java.util.List;

//当前可配楼栋返回实体类
public class CurBuildBean {
    /**
     * Nothing here keeps totalCount equal to list.size(); the two are set independently by whoever
     * fills the bean.
     */
    private int totalCount;
    private int pageNum;
    private int pageSize;
    private List<ListBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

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

    /**
     * Returns the stored list instance, so adding or removing rows through it changes this bean;
     * it is null when setList was never called.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A static row type, so it can be created without a CurBuildBean. Almost every field is a
     * String, even those named for areas, prices, floors and counts, so arithmetic or sorting on
     * them needs parsing first or it will compare text. Only houseId is an int and lisseeSignDate
     * a long.
     */
    public static class ListBean {
        private String productVersionName;
        private String rentContractCode;
        private String roomCode;
        private String houseFace;
        private String rentOrder;
        private String saleHouse;
        private String hasLivingRoom;
        private String floor;
        /**
         * isDw, isBalcony, isYhj and hasLivingRoom are flags stored as String, so a check must
         * compare text and handle null rather than test a boolean.
         */
        private String isDw;
        private String isBalcony;
        private String houseArea;
        /**
         * salePrice, like houseArea and usageArea, is text: comparing "10" and "9" with
         * String.compareTo puts "10" first, so numeric order needs a parse.
         */
        private String salePrice;

        /**
         * The only int field; it reads 0 when not set, which cannot be told apart from a real id
         * of 0.
         */
        private int houseId;
        private String houseSourceCode;
        /**
         * The four dispose*Amount fields are String counts, so an absent value stays null rather
         * than 0, unlike houseId.
         */
        private String disposeToiletAmount;
        private String disposeCookroomAmount;
        private String disposeParlorAmount;
        private String disposeBedroomAmount;
        private String area;
        private String layoutPic;
        private String usageArea;
        private String isYhj;
        /**
         * Held as a long with a default of 0, so a row without a sign date reads as 0 instead of
         * null.
         */
        private long lisseeSignDate;
        private String firstRentPeriod;
        private String secRentPeriod;
        private String roomFace;
        /**
         * ratingAddress, like layoutPic, is a plain string with no format check here.
         */
        private String ratingAddress;

        public String getRoomFace() {
            return roomFace;
        }

        public void setRoomFace(String roomFace) {
            this.roomFace = roomFace;
        }

        public String getLayoutPic() {
            return layoutPic;
        }

        public void setLayoutPic(String layoutPic) {
            this.layoutPic = layoutPic;
        }

        public String getFirstRentPeriod() {
            return firstRentPeriod;
        }

        public void setFirstRentPeriod(String firstRentPeriod) {
            this.firstRentPeriod = firstRentPeriod;
        }

        public String getDisposeToiletAmount() {
            return disposeToiletAmount;
        }

        public void setDisposeToiletAmount(String disposeToiletAmount) {
            this.disposeToiletAmount = disposeToiletAmount;
        }

        public String getProductVersionName() {
            return productVersionName;
        }

        public void setProductVersionName(String productVersionName) {
            this.productVersionName = productVersionName;
        }

        public String getDisposeCookroomAmount() {
            return disposeCookroomAmount;
        }

        public void setDisposeCookroomAmount(String disposeCookroomAmount) {
            this.disposeCookroomAmount = disposeCookroomAmount;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public String getIsDw() {
            return isDw;
        }

        public void setIsDw(String isDw) {
            this.isDw = isDw;
        }

        public String getIsBalcony() {
            return isBalcony;
        }

        public void setIsBalcony(String isBalcony) {
            this.isBalcony = isBalcony;
        }

        public String getIsYhj() {
            return isYhj;
        }

        public void setIsYhj(String isYhj) {
            this.isYhj = isYhj;
        }

        public String getHasLivingRoom() {
            return hasLivingRoom;
        }

        public void setHasLivingRoom(String hasLivingRoom) {
            this.hasLivingRoom = hasLivingRoom;
        }

        public String getHouseSourceCode() {
            return houseSourceCode;
        }

        public void setHouseSourceCode(String houseSourceCode) {
            this.houseSourceCode = houseSourceCode;
        }

        public int getHouseId() {
            return houseId;
        }

        public void setHouseId(int houseId) {
            this.houseId = houseId;
        }

        public String getDisposeParlorAmount() {
            return disposeParlorAmount;
        }

        public void setDisposeParlorAmount(String disposeParlorAmount) {
            this.disposeParlorAmount = disposeParlorAmount;
        }

        public String getHouseArea() {
            return houseArea;
        }

        public void setHouseArea(String houseArea) {
            this.houseArea = houseArea;
        }

        public String getRentOrder() {
            return rentOrder;
        }

        public void setRentOrder(String rentOrder) {
            this.rentOrder = rentOrder;
        }

        public String getSaleHouse() {
            return saleHouse;
        }

        public void setSaleHouse(String saleHouse) {
            this.saleHouse = saleHouse;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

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

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getDisposeBedroomAmount() {
            return disposeBedroomAmount;
        }

        public void setDisposeBedroomAmount(String disposeBedroomAmount) {
            this.disposeBedroomAmount = disposeBedroomAmount;
        }

        public String getHouseFace() {
            return houseFace;
        }

        public void setHouseFace(String houseFace) {
            this.houseFace = houseFace;
        }

        public String getSecRentPeriod() {
            return secRentPeriod;
        }

        public void setSecRentPeriod(String secRentPeriod) {
            this.secRentPeriod = secRentPeriod;
        }

        public String getUsageArea() {
            return usageArea;
        }

        public void setUsageArea(String usageArea) {
            this.usageArea = usageArea;
        }

        public long getLisseeSignDate() {
            return lisseeSignDate;
        }

        /**
         * Accepts any long, including negatives; no range is enforced.
         */
        public void setLisseeSignDate(long lisseeSignDate) {
            this.lisseeSignDate = lisseeSignDate;
        }

        public String getRatingAddress() {
            return ratingAddress;
        }

        public void setRatingAddress(String ratingAddress) {
            this.ratingAddress = ratingAddress;
        }
    }
}
