/*
 * Holds one empty-viewing trip as a three-level tree: blocks (ResblockListItemBean) hold
 * buildings, and buildings hold rooms (EmptyListItemBean). It also holds trip-wide fields for over
 * time, reason and order status. The outer getters aggregate over this tree. Room totals come from
 * per-block counters rather than from counting rooms, and the checking-room lookups walk all three
 * levels in list order. The nested beans build display strings by joining their non-empty fields
 * with " | " and by mapping the numeric checkStatus to button and status labels. All state is
 * plain mutable fields set through setters, so every list field stays null until a setter fills
 * it.
 */
package com.zaldevex.housekeeperstock.checkempty.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 空看时间轴数据
 */
public class CheckEmptyTripListModel {
    private String overTime;
    //空看原因
    private String emptyReason;
    private String orderStatus;
    /**
     * Top of the block, building and room tree that every aggregate method below walks;
     * getCheckedRoom and getTotalRoom treat null here as an empty trip.
     */
    private List<ResblockListItemBean> resblockList;

    public String getOverTime() {
        return overTime;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    public String getEmptyReason() {
        // Returns the reason already prefixed with the 空看原因： label, so "漏水" becomes "空看原因：漏水"; a
        // null or empty reason yields null, so callers never get a bare label with nothing after
        // it.
        return TextUtils.isEmpty(emptyReason) ? null : "空看原因：" + emptyReason;
    }

    public void setEmptyReason(String emptyReason) {
        this.emptyReason = emptyReason;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public List<ResblockListItemBean> getResblockList() {
        return resblockList;
    }

    public void setResblockList(List<ResblockListItemBean> resblockList) {
        this.resblockList = resblockList;
    }

    /**
     * Sums each block's finishCount rather than counting rooms whose checkStatus is 2, so the
     * figure is whatever the blocks report; blocks reporting 3 and 2 give 5, and a null or empty
     * list gives 0.
     */
    public int getCheckedRoom() {
        if (null == resblockList) {
            return 0;
        }
        int count = 0;
        for (ResblockListItemBean bean : resblockList) {
            count += bean.finishCount;
        }
        return count;
    }

    /**
     * Same summing pattern over totalCount, so blocks with totals 10 and 4 give 14; like the
     * checked count, it never looks at the building or room lists.
     */
    public int getTotalRoom() {
        if (null == resblockList) {
            return 0;
        }
        int count = 0;
        for (ResblockListItemBean bean : resblockList) {
            count += bean.totalCount;
        }
        return count;
    }

    /**
     * Walks blocks, then buildings, then rooms, and stops at the first room whose checkStatus is
     * 1, which the field's comment marks as in progress. It requires resblockList and every nested
     * building and room list to be non-null.
     */
    public boolean hasCheckingRoom() {
        for (ResblockListItemBean bean : resblockList) {
            List<BuildingListItemBean> buildingList = bean.getBuildingList();
            for (BuildingListItemBean buildingListItemBean : buildingList) {
                List<EmptyListItemBean> emptyList = buildingListItemBean.getEmptyList();
                for (EmptyListItemBean emptyListItemBean : emptyList) {
                    if (emptyListItemBean.checkStatus == 1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Uses the same traversal as hasCheckingRoom but returns the matching room. If several rooms
     * have status 1, the earliest in block, building and room order wins; it returns null when no
     * room matches, and it has the same non-null requirement on the nested lists.
     */
    public EmptyListItemBean getCheckingRoom() {
        for (ResblockListItemBean bean : resblockList) {
            List<BuildingListItemBean> buildingList = bean.getBuildingList();
            for (BuildingListItemBean buildingListItemBean : buildingList) {
                List<EmptyListItemBean> emptyList = buildingListItemBean.getEmptyList();
                for (EmptyListItemBean emptyListItemBean : emptyList) {
                    if (emptyListItemBean.checkStatus == 1) {
                        return emptyListItemBean;
                    }
                }
            }
        }
        return null;
    }

    /**
     * One block in the trip: descriptive fields for the block header, the counters the outer model
     * sums, and the block's buildings.
     */
    public static class ResblockListItemBean{
        private String resblockId;
        private String resblockName;
        private String buildTime;
        private String buildingNum;
        private String heatMode;
        private String waterElectricityTag;
        private String subwayDistance;
        private String resblockPic;
        /**
         * finishCount and totalCount are read directly by the outer model's getCheckedRoom and
         * getTotalRoom, so these server-supplied numbers are the only source of the trip totals.
         */
        private int finishCount;
        private int totalCount;
        private List<BuildingListItemBean> buildingList;

        public String getResblockId() {
            return resblockId;
        }

        public void setResblockId(String resblockId) {
            this.resblockId = resblockId;
        }

        public String getResblockName() {
            return resblockName;
        }

        public void setResblockName(String resblockName) {
            this.resblockName = resblockName;
        }

        public String getBuildTime() {
            return buildTime;
        }

        public void setBuildTime(String buildTime) {
            this.buildTime = buildTime;
        }

        public String getBuildingNum() {
            return buildingNum;
        }

        public void setBuildingNum(String buildingNum) {
            this.buildingNum = buildingNum;
        }

        public String getHeatMode() {
            return heatMode;
        }

        public void setHeatMode(String heatMode) {
            this.heatMode = heatMode;
        }

        public String getWaterElectricityTag() {
            return waterElectricityTag;
        }

        public void setWaterElectricityTag(String waterElectricityTag) {
            this.waterElectricityTag = waterElectricityTag;
        }

        public String getSubwayDistance() {
            return subwayDistance;
        }

        public void setSubwayDistance(String subwayDistance) {
            this.subwayDistance = subwayDistance;
        }

        public String getResblockPic() {
            return resblockPic;
        }

        public void setResblockPic(String resblockPic) {
            this.resblockPic = resblockPic;
        }

        public int getFinishCount() {
            return finishCount;
        }

        public void setFinishCount(int finishCount) {
            this.finishCount = finishCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<BuildingListItemBean> getBuildingList() {
            return buildingList;
        }

        public void setBuildingList(List<BuildingListItemBean> buildingList) {
            this.buildingList = buildingList;
        }

        /**
         * Builds the block summary line from up to four optional parts in a fixed order and skips
         * the empty ones. buildTime "2005", buildingNum "8" and heatMode "集中供暖" give "2005年建成 |
         * 共8个楼栋 | 集中供暖"; with all four empty the join yields an empty string.
         */
        public String getResblockInfo() {
            List<String> list = new ArrayList<>();
            if (!TextUtils.isEmpty(buildTime)) {
                list.add(buildTime + "年建成");
            }
            if (!TextUtils.isEmpty(buildingNum)) {
                // %1$s inserts buildingNum as text, so it is never parsed as a number.
                list.add(String.format("共%1$s个楼栋", buildingNum));
            }
            if (!TextUtils.isEmpty(heatMode)) {
                list.add(heatMode);
            }
            if (!TextUtils.isEmpty(waterElectricityTag)) {
                list.add(waterElectricityTag);
            }
            return TextUtils.join(" | ", list);
        }
    }

    /**
     * One building in a block; the outer checking-room lookups iterate its emptyList.
     */
    public static class BuildingListItemBean{
        private String buildingName;
        private boolean hasEntranceCard;
        private List<EmptyListItemBean> emptyList;

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public boolean getHasEntranceCard() {
            return hasEntranceCard;
        }

        public void setHasEntranceCard(boolean hasEntranceCard) {
            this.hasEntranceCard = hasEntranceCard;
        }

        public List<EmptyListItemBean> getEmptyList() {
            return emptyList;
        }

        public void setEmptyList(List<EmptyListItemBean> emptyList) {
            this.emptyList = emptyList;
        }
    }

    /**
     * One room to be viewed; checkStatus drives both getButtonName and getStatusStr.
     */
    public static class EmptyListItemBean {
        private String invNo;
        private String houseCode;
        private String productLineName;
        private String ratingAddress;
        private String roomCode;
        private String firstPic;
        private String face;
        private int floor;
        private int floorTotal;
        private String layout;
        private String size;
        private String price;
        // 0-待空看、1-空看中、2-已空看、3-已取消
        private int checkStatus;
        private String cancelReason;

        public String getInvNo() {
            return invNo;
        }

        public void setInvNo(String invNo) {
            this.invNo = invNo;
        }

        public String getHouseCode() {
            return houseCode;
        }

        public void setHouseCode(String houseCode) {
            this.houseCode = houseCode;
        }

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

        public int getFloor() {
            return floor;
        }

        public void setFloor(int floor) {
            this.floor = floor;
        }

        public int getFloorTotal() {
            return floorTotal;
        }

        public void setFloorTotal(int floorTotal) {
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

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getCancelReason() {
            return cancelReason;
        }

        public void setCancelReason(String cancelReason) {
            this.cancelReason = cancelReason;
        }

        /**
         * Maps the status to an action label: start for 0, continue for 1, view house notes for 2.
         * Cancelled (3) and any unknown value fall through to an empty string.
         */
        public String getButtonName() {
            switch (checkStatus) {
                case 0:
                    return "开始空看";
                case 1:
                    return "继续空看";
                case 2:
                    return "查看房源笔记";
                case 3:
                default:
                    return "";
            }
        }

        public String getCompleteAddress() {
            // Appends the room code after a hyphen only when it is non-empty, so ratingAddress "R"
            // with roomCode "302" gives "R-302". Without a room code the address is returned
            // unchanged.
            return TextUtils.isEmpty(roomCode) ? ratingAddress : ratingAddress + "-" + roomCode;
        }

        /**
         * Adds the optional size, orientation and layout parts only when they are non-empty, but
         * always appends the floor part, so the result is never empty. size "45", face "南", an
         * empty layout and floor 3 of 6 give "45m² | 朝南 | 3/6层"; unset floors show as "0/0层".
         */
        public String getRoomInfo() {
            List<String> list = new ArrayList<>();
            if (!TextUtils.isEmpty(size)) {
                list.add(size + "m²");
            }
            if (!TextUtils.isEmpty(face)) {
                list.add("朝" + face);
            }
            if (!TextUtils.isEmpty(layout)) {
                list.add(layout);
            }
            list.add(floor + "/" + floorTotal + "层");
            return TextUtils.join(" | ", list);
        }

        /**
         * Status text for the room; any value outside 0 to 3 gives an empty string.
         */
        public String getStatusStr() {
            switch (checkStatus) {
                case 0:
                    return "待空看";
                case 1:
                    return "空看中";
                case 2:
                    return "已空看";
                case 3:
                    return "已取消";
                default:
                    return "";
            }
        }
    }
}
