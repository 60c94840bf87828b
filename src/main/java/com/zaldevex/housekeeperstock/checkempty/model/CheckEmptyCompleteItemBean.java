/*
 * Groups a list of room entries under one residential-block name. Each entry carries display
 * fields as strings plus an integer status. The nested entry class derives two display strings: an
 * address that appends the room code when one is present, and a one-line room summary joined with
 * " | ". Neither method changes state; both read only the entry's own fields.
 */
package com.zaldevex.housekeeperstock.checkempty.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName CheckEmptyCompleteItemBean
 * @Description 查看完毕实体
 */
public class CheckEmptyCompleteItemBean {
    private String resblockName;
    /**
     * The getter returns the same list object that was set, so a caller's edits show through. The
     * field is null until it is set.
     */
    private List<CompleteListItemBean> completeList;

    public String getResblockName() {
        return resblockName;
    }

    public void setResblockName(String resblockName) {
        this.resblockName = resblockName;
    }

    public List<CompleteListItemBean> getCompleteList() {
        return completeList;
    }

    public void setCompleteList(List<CompleteListItemBean> completeList) {
        this.completeList = completeList;
    }

    public static class CompleteListItemBean {

        private String productLineName;
        private String ratingAddress;
        private String roomCode;
        private String firstPic;
        private String face;
        private String floor;
        private String floorTotal;
        private String layout;
        private String size;
        private String price;
        private String invNo;

        /**
         * A primitive int, so an entry whose status is never set reads as 0 rather than null.
         */
        private int checkStatus;

        public String getProductLineName() {
            return productLineName;
        }

        public void setProductLineName(String productLineName) {
            this.productLineName = productLineName;
        }

        public String getRatingAddress() {
            return ratingAddress;
        }

        public void setRatingAddress(String ratingAddress) {
            this.ratingAddress = ratingAddress;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public String getFirstPic() {
            return firstPic;
        }

        public void setFirstPic(String firstPic) {
            this.firstPic = firstPic;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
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

        public String getLayout() {
            return layout;
        }

        public void setLayout(String layout) {
            this.layout = layout;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getInvNo() {
            return invNo;
        }

        public void setInvNo(String invNo) {
            this.invNo = invNo;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        /**
         * Returns ratingAddress alone when roomCode is null or empty, and otherwise joins the two
         * with a hyphen. For example, "X" and "02" give "X-02". A null ratingAddress is returned
         * as null, or becomes "null-02" when a room code exists.
         */
        public String getCompleteAddress() {
            return TextUtils.isEmpty(roomCode) ?
                    ratingAddress : (ratingAddress + "-" + roomCode);
        }

        /**
         * Adds size, facing and layout only when each is non-empty, then always appends the floor
         * part and joins the pieces with " | ". For example, size "20", face "南", layout empty,
         * floor "3" and total "6" give "20m² | 朝南 | 3/6层".
         */
        public String getRoomInfo() {
            List<String> strings = new ArrayList<>();
            if (!TextUtils.isEmpty(size)) {
                strings.add(size + "m²");
            }
            //朝向
            if (!TextUtils.isEmpty(face)) {
                strings.add("朝" + face);
            }
            //户型
            if (!TextUtils.isEmpty(layout)) {
                strings.add(layout);
            }
            //楼层
            strings.add(floor + "/" + floorTotal + "层");
            return TextUtils.join(" | ", strings);
        }
    }
}
