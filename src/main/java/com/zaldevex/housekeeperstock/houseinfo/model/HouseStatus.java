/*
 * Groups a type id with two selectable lists, one of house statuses with counts and one of reserve
 * types. Each list entry carries its own local isCheck flag next to its code and name, so
 * selection state lives inside the list objects. Replacing a list through its setter with new
 * objects resets every flag to false.
 */
package com.zaldevex.housekeeperstock.houseinfo.model;

import java.util.List;

public class HouseStatus {

    private int typeId;

    private List<HouseStatusListBean> houseStatusList;
    private List<ReserveType> reserveTypeList;


    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public List<HouseStatusListBean> getHouseStatusList() {
        return houseStatusList;
    }

    public void setHouseStatusList(List<HouseStatusListBean> houseStatusList) {
        this.houseStatusList = houseStatusList;
    }

    public List<ReserveType> getReserveTypeList() {
        return reserveTypeList;
    }

    public void setReserveTypeList(List<ReserveType> reserveTypeList) {
        this.reserveTypeList = reserveTypeList;
    }

    /**
     * Static nested, so instances need no enclosing HouseStatus.
     */
    public static class ReserveType{
        //   isCheck作为区分是否被点击本地需要这样添加一个isCheck字段
        private boolean isCheck;
        private String reserveTypeCode;
        private String reserveTypeName;

        public boolean isCheck() {
            return isCheck;
        }

        /**
         * The setter is named setCheck to pair with the boolean getter isCheck for the field
         * isCheck.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getReserveTypeCode() {
            return reserveTypeCode;
        }

        public void setReserveTypeCode(String reserveTypeCode) {
            this.reserveTypeCode = reserveTypeCode;
        }

        public String getReserveTypeName() {
            return reserveTypeName;
        }

        public void setReserveTypeName(String reserveTypeName) {
            this.reserveTypeName = reserveTypeName;
        }
    }

    public static class HouseStatusListBean {
        //   isCheck作为区分是否被点击本地需要这样添加一个isCheck字段
        private boolean isCheck;
        private String houseStatusCode;
        private String houseStatusName;
        /**
         * A plain int defaulting to 0, so a status never given a count reads as zero.
         */
        private int count;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getHouseStatusName() {
            return houseStatusName;
        }

        public void setHouseStatusName(String houseStatusName) {
            this.houseStatusName = houseStatusName;
        }

        public String getHouseStatusCode() {
            return houseStatusCode;
        }

        public void setHouseStatusCode(String houseStatusCode) {
            this.houseStatusCode = houseStatusCode;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }


}
