/*
 * Holds an achievement detail page: a title, a list of summary modules and a list of per-room
 * rows. The modules are CommonLeftOrRightFilterModel entries. In the sample, each pairs a title
 * with a value and adds display hints such as thousands separators, precision, text size and
 * colour. Each DataItemBean row carries a room name, a thumbnail, an inventory id, a keeper name,
 * rent income, ROA and performance, all as strings.
 */
package com.norrilio.model;

import com.gallera.commonlib.bean.CommonLeftOrRightFilterModel;

import java.util.List;

/**
 * 达成明细 bean
 */
public class HouseAchDetailBean {

    private String title;//标题
    /**
     * modules : [{"title":"佣金合计：","value":"15,570.91","thousandsSeparator":true,"precision":2,"textSizeSp":4,"color":"#333333_0.9"},{"title":"ROA：","value":"25","thousandsSeparator":false,"precision":2,"relativeView":{"circularBubbles":true,"alignment":1,"color":"#FF7500","value":"ROA：","textSizeSp":6,"textColor":"#FFFFFF"}},{"title":"房源数：","value":"300","thousandsSeparator":true,"precision":0},{"title":"满意分：","value":"0.00","textValues":[{"text":"4.0","textColor":"#5B4EDB","textSizeSp":7},{"text":"4.0","textColor":"#FF7500","textSizeSp":7}],"precision":0},{"title":"满意度：","value":"92.86%","thousandsSeparator":false,"precision":2,"textSizeSp":4,"color":"#FF7500"}]
     */
    private List<CommonLeftOrRightFilterModel> modules;
    private List<DataItemBean> dataList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CommonLeftOrRightFilterModel> getModules() {
        return modules;
    }

    public void setModules(List<CommonLeftOrRightFilterModel> modules) {
        this.modules = modules;
    }

    public List<DataItemBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataItemBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One entry of dataList, describing a single room.
     */
    public static class DataItemBean {

        private String roomName;
        private String roomThumbnail;
        /**
         * Reached only through getInvNo and setInvNo, so the accessor property name is invNo while
         * the field name is invId.
         */
        private String invId;
        private String hireKeeperName;
        /**
         * Kept as a string, like roa and performance, so arithmetic needs parsing first, and a
         * non-numeric value passes through unchecked.
         */
        private String rentIncome;
        private String roa;
        private String performance;

        public String getInvNo() {
            return invId;
        }

        public void setInvNo(String invNo) {
            this.invId = invNo;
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

        public String getHireKeeperName() {
            return hireKeeperName;
        }

        public void setHireKeeperName(String hireKeeperName) {
            this.hireKeeperName = hireKeeperName;
        }

        public String getRentIncome() {
            return rentIncome;
        }

        public void setRentIncome(String rentIncome) {
            this.rentIncome = rentIncome;
        }

        public String getRoa() {
            return roa;
        }

        public void setRoa(String roa) {
            this.roa = roa;
        }

        public String getPerformance() {
            return performance;
        }

        public void setPerformance(String performance) {
            this.performance = performance;
        }
    }
}
