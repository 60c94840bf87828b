/*
 * Carries a search result: one residential block plus a list of house items, each with room
 * details, a held-room object and a sell price. HouseItemBean turns its optional text fields into
 * two short label lists for display, one from structure, product version and size, the other from
 * floor and facing. Both label methods build a fresh list on each call and skip null or empty
 * values, so the result is never null.
 */
package com.gallera.management.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ManagementSearchRoomBean {

    /**
     * Block details returned alongside the house list; null until set.
     */
    private ManagementResblockBean resblock;

    private List<HouseItemBean> dataList;

    public ManagementResblockBean getResblock() {
        return resblock;
    }

    public void setResblock(ManagementResblockBean resblock) {
        this.resblock = resblock;
    }

    public List<HouseItemBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<HouseItemBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Static nested class, so items can be built without an enclosing search result.
     */
    public static class HouseItemBean {

        /** 房源编码 */

        private String invId;

        /** 房源名字 */

        private String roomName;

        /** 房源缩略图 */

        private String roomThumbnail;

        /** 房源户型 */

        private String roomStructure;

        /** 室内面积 */

        private String roomSize;

        /** 产品版本 */

        private String productVersion;

        /** 楼层 */

        private String floor;

        /** 朝向 */

        private String roomFace;

        /** 持有房屋 */

        private ManagementHolderRoomBean vacancy;

        /** 出售价格 */

        private String sellPrice;

        public String getInvId() {
            return invId;
        }

        public void setInvId(String invId) {
            this.invId = invId;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getRoomThumbnail() {
            return roomThumbnail;
        }

        public void setRoomThumbnail(String roomThumbnail) {
            this.roomThumbnail = roomThumbnail;
        }

        public String getRoomStructure() {
            return roomStructure;
        }

        public void setRoomStructure(String roomStructure) {
            this.roomStructure = roomStructure;
        }

        public String getProductVersion() {
            return productVersion;
        }

        public void setProductVersion(String productVersion) {
            this.productVersion = productVersion;
        }

        public String getRoomSize() {
            return roomSize;
        }

        public void setRoomSize(String roomSize) {
            this.roomSize = roomSize;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getRoomFace() {
            return roomFace;
        }

        public void setRoomFace(String roomFace) {
            this.roomFace = roomFace;
        }

        /**
         * Same type as the block's holdRoom; returned as stored and may be null.
         */
        public ManagementHolderRoomBean getVacancy() {
            return vacancy;
        }

        public void setVacancy(ManagementHolderRoomBean vacancy) {
            this.vacancy = vacancy;
        }

        public String getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(String sellPrice) {
            this.sellPrice = sellPrice;
        }

        /**
         * Reads through the getters in the order structure, product version, size. Example:
         * structure "3-bed", an empty version and size "80" give ["3-bed", "80"]; the order does
         * not follow the field declaration order.
         */
        public List<String> getLabels() {
            List<String> labels = new ArrayList<>();
            if (!TextUtils.isEmpty(getRoomStructure())){
                labels.add(getRoomStructure());
            }
            if (!TextUtils.isEmpty(getProductVersion())){
                labels.add(getProductVersion());
            }
            if (!TextUtils.isEmpty(getRoomSize())){
                labels.add(getRoomSize());
            }
            return labels;
        }

    /**
     * Written at the outer indentation but sits inside HouseItemBean's braces, so it is an item
     * method. Adds floor then facing, skipping null or empty values; floor "5" with a null facing
     * gives ["5"].
     */
    public List<String> getSubLabels() {
        List<String> labels = new ArrayList<>();
        if (!TextUtils.isEmpty(getFloor())){
            labels.add(getFloor());
        }
        if (!TextUtils.isEmpty(getRoomFace())){
            labels.add(getRoomFace());
        }
        return labels;
    }
    }
}
