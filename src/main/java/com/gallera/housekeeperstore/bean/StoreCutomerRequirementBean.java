package com.gallera.housekeeperstore.bean;

import java.io.Serializable;

/**
 * A customer's requirements per service: renting (date and remark), entrusting a house and
 * decoration (each with the house's address parts and a remark), message services and upin goods
 * (a remark each).
 */
public class StoreCutomerRequirementBean implements Serializable {
    private RentClew rentClew;
    private Entrust entrust;
    private Remark sms;
    private Remark upin;
    private Entrust decoration;

    public RentClew getRentClew() {
        return rentClew;
    }

    public void setRentClew(RentClew rentClew) {
        this.rentClew = rentClew;
    }

    public Entrust getEntrust() {
        return entrust;
    }

    public void setEntrust(Entrust entrust) {
        this.entrust = entrust;
    }

    public Remark getSms() {
        return sms;
    }

    public void setSms(Remark sms) {
        this.sms = sms;
    }

    public Remark getUpin() {
        return upin;
    }

    public void setUpin(Remark upin) {
        this.upin = upin;
    }

    public Entrust getDecoration() {
        return decoration;
    }

    public void setDecoration(Entrust decoration) {
        this.decoration = decoration;
    }

    public static class Remark implements Serializable {
        private String remark;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    public static class RentClew extends Remark {
        private String rentDate;

        public String getRentDate() {
            return rentDate;
        }

        public void setRentDate(String rentDate) {
            this.rentDate = rentDate;
        }
    }

    /**
     * A house: city, district, resblock (village), building, unit, floor and room, the assembled
     * address, whether it is the top floor, and a remark.
     */
    public static class Entrust extends Remark {
        private String cityCode;
        private String districtId;
        private String districtName;
        private String villageId;
        private String villageName;
        private String buildingId;
        private String buildNum;
        private String unitId;
        private String unit;
        private String floorId;
        private String floor;
        private String isTopFloor;
        private String roomNum;
        private String houseAddress;

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getDistrictId() {
            return districtId;
        }

        public void setDistrictId(String districtId) {
            this.districtId = districtId;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getVillageId() {
            return villageId;
        }

        public void setVillageId(String villageId) {
            this.villageId = villageId;
        }

        public String getVillageName() {
            return villageName;
        }

        public void setVillageName(String villageName) {
            this.villageName = villageName;
        }

        public String getBuildingId() {
            return buildingId;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public String getBuildNum() {
            return buildNum;
        }

        public void setBuildNum(String buildNum) {
            this.buildNum = buildNum;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getFloorId() {
            return floorId;
        }

        public void setFloorId(String floorId) {
            this.floorId = floorId;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getIsTopFloor() {
            return isTopFloor;
        }

        public void setIsTopFloor(String isTopFloor) {
            this.isTopFloor = isTopFloor;
        }

        public String getRoomNum() {
            return roomNum;
        }

        public void setRoomNum(String roomNum) {
            this.roomNum = roomNum;
        }

        public String getHouseAddress() {
            return houseAddress;
        }

        public void setHouseAddress(String houseAddress) {
            this.houseAddress = houseAddress;
        }
    }
}
