/*
 * Holds the room list for a claim cost difference: a flag for whether only prices differ, and room
 * entries that each carry a group number and group code. All fields are private and reached
 * through getters and setters.
 */
package com.garbevia.bean;

import java.util.List;

/**
 * desc 理赔费用差异的房间列表bean
 */

public class DifferenceRoomBean {


    /**
     * onlyPriceDifferent : true
     * roomInfoVos : [{"groupNum":"一","roomName":"餐厅","order":"多","groupCode":"group_2","starFlag":false},{"groupNum":"一","roomName":"客厅","order":"个","groupCode":"group_3","starFlag":false},{"groupNum":"一","roomName":"阳台","order":"个","groupCode":"group_205","starFlag":false},{"groupNum":"一","roomName":"卧室","order":"多","groupCode":"group_201","starFlag":false},{"groupNum":"一","roomName":"厨房","order":"个","groupCode":"group_202","starFlag":false},{"groupNum":"一","roomName":"卫生间","order":"多","groupCode":"group_203","starFlag":false},{"groupNum":"二","roomName":"馆藏书法","order":"多","groupCode":"group_block_2","starFlag":false}]
     */

    private boolean onlyPriceDifferent;
    /**
     * Null until set. The getter hands back this same list reference.
     */
    private List<RoomInfo> roomInfoVos;

    /**
     * Returns false when never set, since the field is a primitive boolean.
     */
    public boolean isOnlyPriceDifferent() {
        return onlyPriceDifferent;
    }

    public void setOnlyPriceDifferent(boolean onlyPriceDifferent) {
        this.onlyPriceDifferent = onlyPriceDifferent;
    }

    public List<RoomInfo> getRoomInfoVos() {
        return roomInfoVos;
    }

    public void setRoomInfoVos(List<RoomInfo> roomInfoVos) {
        this.roomInfoVos = roomInfoVos;
    }

    /**
     * This is a non-static inner class, so code that creates a RoomInfo needs an enclosing
     * DifferenceRoomBean instance.
     */
    public class RoomInfo {
        /**
         * groupNum : 一
         * roomName : 餐厅
         * order : 多
         * groupCode : group_2
         * starFlag : false
         */

        private String groupNum;
        private String roomName;
        private String order;
        /**
         * In the sample, rooms that share a groupNum have different groupCode values, so groupNum
         * alone does not tell them apart.
         */
        private String groupCode;
        /**
         * This is a primitive boolean that reads false unless set. Every sample entry is false.
         */
        private boolean starFlag;

        public String getGroupCode() {
            return groupCode;
        }

        public void setGroupCode(String groupCode) {
            this.groupCode = groupCode;
        }

        public String getGroupNum() {
            return groupNum;
        }

        public void setGroupNum(String groupNum) {
            this.groupNum = groupNum;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public boolean isStarFlag() {
            return starFlag;
        }

        public void setStarFlag(boolean starFlag) {
            this.starFlag = starFlag;
        }
    }
}
