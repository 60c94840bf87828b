/*
 * Describes an inspection order by name and fid, together with a list of floors. Each floor is a
 * FloorDtosBean with its own order fid, relation fid, floor, building and area names, total and
 * complete counts, and a select flag. The floor's orderFid is a separate field from the outer one,
 * and nothing here keeps the two in step.
 */
package com.gallera.main.model;

import java.util.List;

public class ZraDailyInspectionFloorDetailInfoData {

    private String orderName;
    private String orderFid;
    private List<FloorDtosBean> floorDtos;

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderFid() {
        return orderFid;
    }

    public void setOrderFid(String orderFid) {
        this.orderFid = orderFid;
    }

    public List<FloorDtosBean> getFloorDtos() {
        return floorDtos;
    }

    public void setFloorDtos(List<FloorDtosBean> floorDtos) {
        this.floorDtos = floorDtos;
    }

    public static class FloorDtosBean {

        private String orderFid;
        private String relationFid;
        private String floorName;
        /**
         * total and complete are Integer, so either may be null. In complete * 100 / total, an
         * unset value throws NullPointerException on unboxing, and a total of 0 throws
         * ArithmeticException.
         */
        private Integer total;
        private Integer complete;
        private String building;
        private String areaName;

        /**
         * The floor's only primitive field, so it reads false until setSelect is called; its
         * getter is named getSelect, not isSelect.
         */
        private boolean select;

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean getSelect() {
            return select;
        }


        public String getOrderFid() {
            return orderFid;
        }

        public void setOrderFid(String orderFid) {
            this.orderFid = orderFid;
        }

        public String getRelationFid() {
            return relationFid;
        }

        public void setRelationFid(String relationFid) {
            this.relationFid = relationFid;
        }

        public String getFloorName() {
            return floorName;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public Integer getComplete() {
            return complete;
        }

        public void setComplete(Integer complete) {
            this.complete = complete;
        }

        public String getBuilding() {
            return building;
        }

        public void setBuilding(String building) {
            this.building = building;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
