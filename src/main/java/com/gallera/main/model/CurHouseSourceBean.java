/*
 * Holds one page of house-source records: the outer class carries three paging counters and a list
 * of ListBean rows, and each ListBean is a flat record of location, layout, price, contract and
 * lease values. Every member is a plain field with a matching getter and setter and no logic, so
 * values read back exactly as set and nothing validates, converts or cross-checks them. A
 * FactorValueBean hangs off each row but declares no fields.
 */
package com.gallera.main.model;

import java.util.List;

public class CurHouseSourceBean {

    /**
     * pageNum, pageSize and totalCount are stored independently of list: nothing here checks that
     * list.size() equals pageSize or that pageNum fits the range implied by totalCount, and a bean
     * that was never filled reports 0 for all three.
     */
    private int pageNum;
    private int pageSize;
    private int totalCount;
    /**
     * Stays null until setList is called, so callers that iterate it must handle null as well as
     * an empty list.
     */
    private List<ListBean> list;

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

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns the stored reference itself, not a copy, so adding or removing items through the
     * result changes this bean's list.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One record in the page; as a static nested class it needs no enclosing CurHouseSourceBean
     * and can be created and passed around on its own.
     */
    public static class ListBean {

        /**
         * houseId is an int while houseSourceCode and the city, area and group codes are Strings,
         * so an unset id reads as 0 and an unset code as null.
         */
        private int houseId;
        private String houseSourceCode;
        private String cityCode;
        private String cityName;
        private String areaCode;
        private String areaName;
        private String businessGroupCode;
        private String businessGroupName;
        private String chiefId;
        /**
         * contractSellPrice, sellPrice and pricePerSquareMeter are ints and cannot hold fractions,
         * whereas lowestCostPrice, salyPrice and lastTransactionPrice are doubles; putting a
         * double price into an int field needs an explicit cast that drops the fraction, e.g.
         * 1999.9 becomes 1999.
         */
        private int contractSellPrice;
        /**
         * The room counts are independent ints; nothing keeps bedroomAmount equal to
         * disposeBedroomAmount or requires any count to be non-negative.
         */
        private int bedroomAmount;
        private int disposeParlorAmount;
        private int disposeCookroomAmount;
        private int disposeToiletAmount;
        private int disposeBedroomAmount;
        /**
         * Yes/no-style values such as hasIndeToilet, hasBalcony and isResign are Strings, unlike
         * isValid, ifExtend and isWhole, which are ints, so tests on these must compare strings
         * and cope with null rather than compare numbers.
         */
        private String hasIndeToilet;
        private String orientation;
        private String resblockName;
        /**
         * floor and floorTotal are separate ints with no check that floor is at most floorTotal.
         */
        private int floor;
        private int floorTotal;
        private String hasBalcony;
        /**
         * usableArea is a double; pricePerSquareMeter is stored, not computed from it and a price,
         * so the two values can disagree.
         */
        private double usableArea;
        private int pricePerSquareMeter;
        private String isResign;
        private double lowestCostPrice;
        /**
         * salesCycle is a String, so any duration it carries must be parsed by the reader before
         * numeric use.
         */
        private String salesCycle;
        private String contractStatusCode;
        private String housingDisplayStatus;
        private String centerCode;
        private String centerName;
        /**
         * isValid accepts any int; values other than 0 and 1 are stored as given.
         */
        private int isValid;
        private double salyPrice;
        private double roaByDate;
        /**
         * roa and roaByDate are separate doubles, as are lowestCostPrice and
         * lowestCostPriceByDate; this class derives neither of a pair from the other.
         */
        private double roa;
        private double lastTransactionPrice;
        private double lowestCostPriceByDate;
        private int sellPrice;
        private String ratingAddress;
        private String rentOrder;
        private int hireYear;
        private String rentContractCode;
        private String hireContractCode;
        private String resblockId;
        /**
         * The three lessee dates are longs with no unit or conversion applied here; an unset date
         * reads as 0.
         */
        private long lesseeSignDate;
        private long lesseeStartDate;
        private long lesseeEndDate;
        private double factHouseRent;
        private int ifExtend;
        private String isWholeName;
        private String hasOptimizationRoom;
        /**
         * zaldevexVersionId and zaldevexVersionName are set separately, and nothing keeps them
         * consistent with each other.
         */
        private String zaldevexVersionId ;
        private String zaldevexVersionName;
        /**
         * isWhole (int) and isWholeName (String) are likewise stored separately, so updating one
         * does not update the other.
         */
        private int isWhole;
        private String hireServiceCode;
        /**
         * Null until setFactorValue is called.
         */
        private FactorValueBean factorValue;

        public String getRentOrder() {
            return rentOrder;
        }

        public void setRentOrder(String rentOrder) {
            this.rentOrder = rentOrder;
        }

        public int getHireYear() {
            return hireYear;
        }

        public void setHireYear(int hireYear) {
            this.hireYear = hireYear;
        }

        public int getBedroomAmount() {
            return bedroomAmount;
        }

        public void setBedroomAmount(int bedroomAmount) {
            this.bedroomAmount = bedroomAmount;
        }

        public String getHouseSourceCode() {
            return houseSourceCode;
        }

        public void setHouseSourceCode(String houseSourceCode) {
            this.houseSourceCode = houseSourceCode;
        }

        public double getLowestCostPrice() {
            return lowestCostPrice;
        }

        public void setLowestCostPrice(double lowestCostPrice) {
            this.lowestCostPrice = lowestCostPrice;
        }

        public int getDisposeCookroomAmount() {
            return disposeCookroomAmount;
        }

        public void setDisposeCookroomAmount(int disposeCookroomAmount) {
            this.disposeCookroomAmount = disposeCookroomAmount;
        }

        public int getFloor() {
            return floor;
        }

        public void setFloor(int floor) {
            this.floor = floor;
        }

        public String getResblockName() {
            return resblockName;
        }

        public void setResblockName(String resblockName) {
            this.resblockName = resblockName;
        }

        public String getHasIndeToilet() {
            return hasIndeToilet;
        }

        public void setHasIndeToilet(String hasIndeToilet) {
            this.hasIndeToilet = hasIndeToilet;
        }

        public String getChiefId() {
            return chiefId;
        }

        public void setChiefId(String chiefId) {
            this.chiefId = chiefId;
        }

        public int getIsValid() {
            return isValid;
        }

        public void setIsValid(int isValid) {
            this.isValid = isValid;
        }

        public double getSalyPrice() {
            return salyPrice;
        }

        public void setSalyPrice(double salyPrice) {
            this.salyPrice = salyPrice;
        }

        public int getFloorTotal() {
            return floorTotal;
        }

        public void setFloorTotal(int floorTotal) {
            this.floorTotal = floorTotal;
        }

        public String getCenterName() {
            return centerName;
        }

        public void setCenterName(String centerName) {
            this.centerName = centerName;
        }

        public int getPricePerSquareMeter() {
            return pricePerSquareMeter;
        }

        public void setPricePerSquareMeter(int pricePerSquareMeter) {
            this.pricePerSquareMeter = pricePerSquareMeter;
        }

        public String getHireContractCode() {
            return hireContractCode;
        }

        public void setHireContractCode(String hireContractCode) {
            this.hireContractCode = hireContractCode;
        }

        public int getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(int sellPrice) {
            this.sellPrice = sellPrice;
        }

        public String getIsResign() {
            return isResign;
        }

        public void setIsResign(String isResign) {
            this.isResign = isResign;
        }

        public String getHousingDisplayStatus() {
            return housingDisplayStatus;
        }

        public void setHousingDisplayStatus(String housingDisplayStatus) {
            this.housingDisplayStatus = housingDisplayStatus;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public double getUsableArea() {
            return usableArea;
        }

        public void setUsableArea(double usableArea) {
            this.usableArea = usableArea;
        }

        public double getRoaByDate() {
            return roaByDate;
        }

        public void setRoaByDate(double roaByDate) {
            this.roaByDate = roaByDate;
        }

        public int getContractSellPrice() {
            return contractSellPrice;
        }

        public void setContractSellPrice(int contractSellPrice) {
            this.contractSellPrice = contractSellPrice;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getBusinessGroupCode() {
            return businessGroupCode;
        }

        public void setBusinessGroupCode(String businessGroupCode) {
            this.businessGroupCode = businessGroupCode;
        }

        public int getDisposeParlorAmount() {
            return disposeParlorAmount;
        }

        public void setDisposeParlorAmount(int disposeParlorAmount) {
            this.disposeParlorAmount = disposeParlorAmount;
        }

        public String getContractStatusCode() {
            return contractStatusCode;
        }

        public void setContractStatusCode(String contractStatusCode) {
            this.contractStatusCode = contractStatusCode;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getHasBalcony() {
            return hasBalcony;
        }

        public void setHasBalcony(String hasBalcony) {
            this.hasBalcony = hasBalcony;
        }

        public double getRoa() {
            return roa;
        }

        public void setRoa(double roa) {
            this.roa = roa;
        }

        public FactorValueBean getFactorValue() {
            return factorValue;
        }

        public void setFactorValue(FactorValueBean factorValue) {
            this.factorValue = factorValue;
        }

        public String getBusinessGroupName() {
            return businessGroupName;
        }

        public void setBusinessGroupName(String businessGroupName) {
            this.businessGroupName = businessGroupName;
        }

        public long getLesseeEndDate() {
            return lesseeEndDate;
        }

        public void setLesseeEndDate(long lesseeEndDate) {
            this.lesseeEndDate = lesseeEndDate;
        }

        public int getHouseId() {
            return houseId;
        }

        public void setHouseId(int houseId) {
            this.houseId = houseId;
        }

        public String getOrientation() {
            return orientation;
        }

        public void setOrientation(String orientation) {
            this.orientation = orientation;
        }

        public double getLastTransactionPrice() {
            return lastTransactionPrice;
        }

        public void setLastTransactionPrice(double lastTransactionPrice) {
            this.lastTransactionPrice = lastTransactionPrice;
        }

        public String getRentContractCode() {
            return rentContractCode;
        }

        public void setRentContractCode(String rentContractCode) {
            this.rentContractCode = rentContractCode;
        }

        public String getSalesCycle() {
            return salesCycle;
        }

        public void setSalesCycle(String salesCycle) {
            this.salesCycle = salesCycle;
        }

        public int getDisposeToiletAmount() {
            return disposeToiletAmount;
        }

        public void setDisposeToiletAmount(int disposeToiletAmount) {
            this.disposeToiletAmount = disposeToiletAmount;
        }

        public String getHasOptimizationRoom() {
            return hasOptimizationRoom;
        }

        public void setHasOptimizationRoom(String hasOptimizationRoom) {
            this.hasOptimizationRoom = hasOptimizationRoom;
        }

        public String getZaldevexVersionName() {
            return zaldevexVersionName;
        }

        public void setZaldevexVersionName(String zaldevexVersionName) {
            this.zaldevexVersionName = zaldevexVersionName;
        }

        public String getCenterCode() {
            return centerCode;
        }

        public void setCenterCode(String centerCode) {
            this.centerCode = centerCode;
        }

        public String getRatingAddress() {
            return ratingAddress;
        }

        public void setRatingAddress(String ratingAddress) {
            this.ratingAddress = ratingAddress;
        }

        public int getIfExtend() {
            return ifExtend;
        }

        public void setIfExtend(int ifExtend) {
            this.ifExtend = ifExtend;
        }

        public double getFactHouseRent() {
            return factHouseRent;
        }

        public void setFactHouseRent(double factHouseRent) {
            this.factHouseRent = factHouseRent;
        }

        public String getIsWholeName() {
            return isWholeName;
        }

        public void setIsWholeName(String isWholeName) {
            this.isWholeName = isWholeName;
        }



        public String getZaldevexVersionId() {
            return zaldevexVersionId;
        }

        public void setZaldevexVersionId(String zaldevexVersionId) {
            this.zaldevexVersionId = zaldevexVersionId;
        }

        public int getDisposeBedroomAmount() {
            return disposeBedroomAmount;
        }

        public void setDisposeBedroomAmount(int disposeBedroomAmount) {
            this.disposeBedroomAmount = disposeBedroomAmount;
        }

        public double getLowestCostPriceByDate() {
            return lowestCostPriceByDate;
        }

        public void setLowestCostPriceByDate(double lowestCostPriceByDate) {
            this.lowestCostPriceByDate = lowestCostPriceByDate;
        }

        public long getLesseeStartDate() {
            return lesseeStartDate;
        }

        public void setLesseeStartDate(long lesseeStartDate) {
            this.lesseeStartDate = lesseeStartDate;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public int getIsWhole() {
            return isWhole;
        }

        public void setIsWhole(int isWhole) {
            this.isWhole = isWhole;
        }

        public String getHireServiceCode() {
            return hireServiceCode;
        }

        public void setHireServiceCode(String hireServiceCode) {
            this.hireServiceCode = hireServiceCode;
        }

        public long getLesseeSignDate() {
            return lesseeSignDate;
        }

        public void setLesseeSignDate(long lesseeSignDate) {
            this.lesseeSignDate = lesseeSignDate;
        }

        public String getResblockId() {
            return resblockId;
        }

        public void setResblockId(String resblockId) {
            this.resblockId = resblockId;
        }

        /**
         * Declares no fields or methods, so an instance carries no values; code can only tell
         * whether a row's factorValue is present or null.
         */
        public static class FactorValueBean {
        }
    }
}
