package com.gallera.housekeeperhire.model.gainlevel;

import java.io.Serializable;

public class ApproveInfoBean implements Serializable {
    private HouseInfo houseInfo;
    private ModifyInfo modifyInfo;

    public HouseInfo getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(HouseInfo houseInfo) {
        this.houseInfo = houseInfo;
    }

    public ModifyInfo getModifyInfo() {
        return modifyInfo;
    }

    public void setModifyInfo(ModifyInfo modifyInfo) {
        this.modifyInfo = modifyInfo;
    }

    /**
     * The house the rent change is for.
     */
    public static class HouseInfo implements Serializable {
        private String address;
        private String houseType;
        private String area;
        private String decorateType;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getHouseType() {
            return houseType;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getDecorateType() {
            return decorateType;
        }

        public void setDecorateType(String decorateType) {
            this.decorateType = decorateType;
        }
    }

    /**
     * The requested change: the simple rent price, the new one and the reason.
     */
    public static class ModifyInfo implements Serializable {
        private String simpleRentPriceStr;
        private String newRentPriceStr;
        private String reason;

        public String getSimpleRentPriceStr() {
            return simpleRentPriceStr;
        }

        public void setSimpleRentPriceStr(String simpleRentPriceStr) {
            this.simpleRentPriceStr = simpleRentPriceStr;
        }

        public String getNewRentPriceStr() {
            return newRentPriceStr;
        }

        public void setNewRentPriceStr(String newRentPriceStr) {
            this.newRentPriceStr = newRentPriceStr;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
