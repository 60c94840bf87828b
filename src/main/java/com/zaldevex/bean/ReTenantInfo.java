/*
 * Holds one record of tenant, house and contract data as plain fields, each with a getter that
 * returns exactly what its setter stored. The class does no parsing, validation or conversion.
 * Almost every value, including prices, dates and sizes, is kept as a String; invNo is the only
 * primitive and findHouseData the only nested object. FindHouseDataBean pairs a title with a list
 * of ContentBean name/value entries, so callers reach those entries through
 * getFindHouseData().getContent(). No field has an initializer, so unset references read as null
 * and invNo reads as 0.
 */
package com.zaldevex.bean;

import java.util.List;

public class ReTenantInfo {

    private String contractCode;
    private String houseAddress;
    /**
     * houseCost, monthlyRent, psychoPrice and renewPrice are Strings, so any arithmetic needs the
     * caller to parse them; a null or non-numeric value passes through this class untouched.
     */
    private String houseCost;
    private String houseSize;
    private String houseAgentRenewStatus;
    /**
     * contractDate and houseAgentEndDate keep whatever text was set, with no date parsing, so
     * comparing or ordering them is left to callers.
     */
    private String contractDate;
    /**
     * Null until setFindHouseData is called, so a chain such as getFindHouseData().getContent()
     * has to null-check both the bean and its list.
     */
    private FindHouseDataBean findHouseData;
    private String housePriceChangeRecord;
    private String liveZaldevexTime;
    private String subwayStation;
    private String preference;
    private String payType;
    private String monthlyRent;
    private String housePic;
    private String preferBizCircle;
    private String intentResblock;
    private String psychoPrice;
    private String houseType;
    private String productType;
    private String houseAgentEndDate;
    /**
     * Because invNo is a primitive int, an unset value and a real 0 read the same.
     */
    private int invNo;
    private String houseFace;
    private String renewTimes;
    /**
     * canDisplay is a String rather than a boolean, so any display decision compares its text, and
     * that happens outside this class.
     */
    private String canDisplay;
    private String renewPrice;

    public String getCanDisplay() {
        return canDisplay;
    }
    public void setCanDisplay(String canDisplay) {
        this.canDisplay = canDisplay;
    }
    public String getLiveZaldevexTime() {
        return liveZaldevexTime;
    }

    public void setLiveZaldevexTime(String liveZaldevexTime) {
        this.liveZaldevexTime = liveZaldevexTime;
    }

    public String getRenewTimes() {
        return renewTimes;
    }

    public void setRenewTimes(String renewTimes) {
        this.renewTimes = renewTimes;
    }

    public String getSubwayStation() {
        return subwayStation;
    }

    public String getPreferBizCircle() {
        return preferBizCircle;
    }

    public void setPreferBizCircle(String preferBizCircle) {
        this.preferBizCircle = preferBizCircle;
    }

    public String getIntentResblock() {
        return intentResblock;
    }

    public void setIntentResblock(String intentResblock) {
        this.intentResblock = intentResblock;
    }

    public void setSubwayStation(String subwayStation) {
        this.subwayStation = subwayStation;
    }



    public String getPsychoPrice() {
        return psychoPrice;
    }

    public void setPsychoPrice(String psychoPrice) {
        this.psychoPrice = psychoPrice;
    }


    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }



    public FindHouseDataBean getFindHouseData() {
        return findHouseData;
    }

    public void setFindHouseData(FindHouseDataBean findHouseData) {
        this.findHouseData = findHouseData;
    }



    public String getPreference() {
        return preference;
    }

    public void setPreference(String preference) {
        this.preference = preference;
    }



    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }



    public String getContractDate() {
        return contractDate;
    }

    public void setContractDate(String contractDate) {
        this.contractDate = contractDate;
    }



    public String getMonthlyRent() {
        return monthlyRent;
    }

    public void setMonthlyRent(String monthlyRent) {
        this.monthlyRent = monthlyRent;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }




    public String getHouseAgentEndDate() {
        return houseAgentEndDate;
    }

    public void setHouseAgentEndDate(String houseAgentEndDate) {
        this.houseAgentEndDate = houseAgentEndDate;
    }


    public int getInvNo() {
        return invNo;
    }

    public void setInvNo(int invNo) {
        this.invNo = invNo;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public String getHousePic() {
        return housePic;
    }

    public void setHousePic(String housePic) {
        this.housePic = housePic;
    }

    public String getHouseFace() {
        return houseFace;
    }

    public void setHouseFace(String houseFace) {
        this.houseFace = houseFace;
    }

    public String getHouseSize() {
        return houseSize;
    }

    public void setHouseSize(String houseSize) {
        this.houseSize = houseSize;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getHouseAgentRenewStatus() {
        return houseAgentRenewStatus;
    }

    public void setHouseAgentRenewStatus(String houseAgentRenewStatus) {
        this.houseAgentRenewStatus = houseAgentRenewStatus;
    }

    public String getHousePriceChangeRecord() {
        return housePriceChangeRecord;
    }

    public void setHousePriceChangeRecord(String housePriceChangeRecord) {
        this.housePriceChangeRecord = housePriceChangeRecord;
    }

    public String getHouseCost() {
        return houseCost;
    }

    public void setHouseCost(String houseCost) {
        this.houseCost = houseCost;
    }

    public String getRenewPrice() {
        return renewPrice;
    }

    public void setRenewPrice(String renewPrice) {
        this.renewPrice = renewPrice;
    }



    /**
     * One name/value entry, both Strings; nothing here keeps names unique, so a content list may
     * hold several entries with the same name.
     */
    public static class ContentBean {

        private String name;
        private String value;


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Groups a title with an ordered list of ContentBean entries.
     */
    public static class FindHouseDataBean {

        private String title;
        private List<ContentBean> content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns the stored list reference itself, so changes a caller makes to it are seen by
         * every later reader of this bean.
         */
        public List<ContentBean> getContent() {
            return content;
        }

        /**
         * Stores the given reference without copying, so the caller and this bean share one list
         * afterward.
         */
        public void setContent(List<ContentBean> content) {
            this.content = content;
        }
    }
}
