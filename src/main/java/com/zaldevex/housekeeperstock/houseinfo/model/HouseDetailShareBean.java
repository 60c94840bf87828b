/*
 * Carries the details of one rental listing (inventory ids, rent, lease and agency dates, house
 * status, seven-day and monthly activity counts, share text and pictures) as a plain mutable bean.
 * Each getter returns its field, and each setter overwrites it with no validation, conversion or
 * copying. So the order of calls does not matter and the last set wins. Two nested serializable
 * types group the area pictures and the per-room pictures, and the whole object can be serialized
 * as one unit.
 */
package com.zaldevex.housekeeperstock.houseinfo.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping a field here or in a nested class makes earlier serialized
 * instances fail to deserialize.
 */
public class HouseDetailShareBean implements Serializable {
    /**
     * invNo is a String and has no link to the int invId further down; setting one never updates
     * the other.
     */
    private String invNo;
    /**
     * discountPrice is text while price is an int, so comparing or subtracting them means parsing
     * this value first, and a null or non-numeric string has to be handled by the caller.
     */
    private String discountPrice;
    /**
     * An int with no default, so it reads 0 until set, and 0 cannot be told apart from "never
     * set".
     */
    private int airType;

    public String getInvNo() {
        return invNo;
    }

    public void setInvNo(String invNo) {
        this.invNo = invNo;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public int getAirType() {
        return airType;
    }

    public void setAirType(int airType) {
        this.airType = airType;
    }

    /**
     * Like every String and object field here, this stays null until its setter runs, so readers
     * must allow for null.
     */
    private String cityCode;
    private String firstPic;
    private String face;
    private String recommend;

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    /**
     * The share title and URL are stored as given; nothing checks that the URL is well formed or
     * non-empty.
     */
    private String shareTitle;
    private String shareUrl;
    private String thumbFirstPic;
    /**
     * Serializing this bean also writes these three objects, so a non-null value whose class is
     * not Serializable makes writeObject throw NotSerializableException.
     */
    private SelectPhotoUrl imgShare1;
    private SelectPhotoUrl imgShare2;
    private SelectPhotoUrl imgShare3;

    private String rentContractCode; //合同编号
    /**
     * All lease dates are kept as raw strings with no parsing or ordering check, so start may be
     * after end and the format is whatever the setter received.
     */
    private String rentStartDate;//租约开始时间
    private String rentEndDate; //租约结束时间
    private String firstRentStartDate;//首份租约开始时间
    private String lastRentEndDate;//末份租约结束时间

    private String trafficEval; //交通信息
    private String circumEval;//周边环境信息
    private String airQualityName;//空气质量
    private String activityName;//活动标签
    private String activityTitle;//活动标题
    /**
     * Stored as a plain number and not computed from rentEndDate or any other date field, so it
     * can disagree with them.
     */
    private int leftRentDay;//剩余租约

    /**
     * Accessors may appear before their field (serviceMobile is declared further down) because
     * field scope covers the whole class.
     */
    public String getServiceMobile() {
        return serviceMobile;
    }

    public void setServiceMobile(String serviceMobile) {
        this.serviceMobile = serviceMobile;
    }

    /**
     * These three ids are ints that default to 0, so a missing id reads as 0.
     */
    private int invId;
    private int invHouseCode;
    private int invRoomCode;
    private String houseSourceCode;//房源code
    private String hireContractCode;//收房合同编号
    private String ratingAddress;
    /**
     * The room code is text, separate from the int invRoomCode above, and nothing keeps the two in
     * step.
     */
    private String roomCode; //	房间号
    private int bedroomCount; //	卧室数
    private int parlorCount; //	客厅数
    /**
     * layout is free text and is not built from bedroomCount and parlorCount, so the counts and
     * this string can disagree.
     */
    private String layout; //	户型(1室2厅2卫)
    private String serviceMobile;//管家电话

    /**
     * The version id and name are set independently; changing one leaves the other as it was.
     */
    private int zaldevexVersionId;
    private String zaldevexVersionName;

    /**
     * Held as an int rather than a boolean, so any int value is accepted, and 0 is the unset
     * default.
     */
    private int isWhole;

    /**
     * A double, so an area like 12.5 keeps its fraction, and 0.0 means unset.
     */
    private double size;//面积
    /**
     * vacancyDay is a String while the related airVacancyDay and stdVacancyDay are ints, so
     * arithmetic across them needs parsing here.
     */
    private String vacancyDay;

    public int getLeftRentDay() {
        return leftRentDay;
    }

    public void setLeftRentDay(int leftRentDay) {
        this.leftRentDay = leftRentDay;
    }

    public int getAirQuality() {
        return airQuality;
    }

    public void setAirQuality(int airQuality) {
        this.airQuality = airQuality;
    }

    /**
     * The numeric airQuality and the text airQualityName are separate fields; setting one does not
     * fill in the other.
     */
    private int airQuality;
    /**
     * Both vacancy-day figures are stored as supplied; the class derives neither from vacancyDay
     * nor from each other.
     */
    private int airVacancyDay;//基于空置期的净化器赠送天数
    private int stdVacancyDay;//标准空置期

    public int getAirVacancyDay() {
        return airVacancyDay;
    }

    public void setAirVacancyDay(int airVacancyDay) {
        this.airVacancyDay = airVacancyDay;
    }

    public int getStdVacancyDay() {
        return stdVacancyDay;
    }

    public void setStdVacancyDay(int stdVacancyDay) {
        this.stdVacancyDay = stdVacancyDay;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getThumbFirstPic() {
        return thumbFirstPic;
    }

    public void setThumbFirstPic(String thumbFirstPic) {
        this.thumbFirstPic = thumbFirstPic;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public SelectPhotoUrl getImgShare1() {
        return imgShare1;
    }

    public void setImgShare1(SelectPhotoUrl imgShare1) {
        this.imgShare1 = imgShare1;
    }

    public SelectPhotoUrl getImgShare2() {
        return imgShare2;
    }

    public void setImgShare2(SelectPhotoUrl imgShare2) {
        this.imgShare2 = imgShare2;
    }

    public SelectPhotoUrl getImgShare3() {
        return imgShare3;
    }

    public void setImgShare3(SelectPhotoUrl imgShare3) {
        this.imgShare3 = imgShare3;
    }

    public int getInvId() {
        return invId;
    }

    public void setInvId(int invId) {
        this.invId = invId;
    }

    public int getInvHouseCode() {
        return invHouseCode;
    }

    public void setInvHouseCode(int invHouseCode) {
        this.invHouseCode = invHouseCode;
    }

    public int getInvRoomCode() {
        return invRoomCode;
    }

    public void setInvRoomCode(int invRoomCode) {
        this.invRoomCode = invRoomCode;
    }

    public String getHouseSourceCode() {
        return houseSourceCode;
    }

    public void setHouseSourceCode(String houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
    }

    public String getHireContractCode() {
        return hireContractCode;
    }

    public void setHireContractCode(String hireContractCode) {
        this.hireContractCode = hireContractCode;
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

    public int getIsWhole() {
        return isWhole;
    }

    public void setIsWhole(int isWhole) {
        this.isWhole = isWhole;
    }

    public int getBedroomCount() {
        return bedroomCount;
    }

    public void setBedroomCount(int bedroomCount) {
        this.bedroomCount = bedroomCount;
    }

    public int getParlorCount() {
        return parlorCount;
    }

    public void setParlorCount(int parlorCount) {
        this.parlorCount = parlorCount;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public int getZaldevexVersionId() {
        return zaldevexVersionId;
    }

    public void setZaldevexVersionId(int zaldevexVersionId) {
        this.zaldevexVersionId = zaldevexVersionId;
    }

    public String getZaldevexVersionName() {
        return zaldevexVersionName;
    }

    public void setZaldevexVersionName(String zaldevexVersionName) {
        this.zaldevexVersionName = zaldevexVersionName;
    }

    public double getSize() {
        return size;
    }

    public void setSize(double size) {
        this.size = size;
    }

    public String getVacancyDay() {
        return vacancyDay;
    }

    public void setVacancyDay(String vacancyDay) {
        this.vacancyDay = vacancyDay;
    }

    public String getRentContractCode() {
        return rentContractCode;
    }

    public void setRentContractCode(String rentContractCode) {
        this.rentContractCode = rentContractCode;
    }

    public String getRentStartDate() {
        return rentStartDate;
    }

    public void setRentStartDate(String rentStartDate) {
        this.rentStartDate = rentStartDate;
    }

    public String getRentEndDate() {
        return rentEndDate;
    }

    public void setRentEndDate(String rentEndDate) {
        this.rentEndDate = rentEndDate;
    }

    public String getFirstRentStartDate() {
        return firstRentStartDate;
    }

    public void setFirstRentStartDate(String firstRentStartDate) {
        this.firstRentStartDate = firstRentStartDate;
    }

    public String getLastRentEndDate() {
        return lastRentEndDate;
    }

    public void setLastRentEndDate(String lastRentEndDate) {
        this.lastRentEndDate = lastRentEndDate;
    }

    public String getTrafficEval() {
        return trafficEval;
    }

    public void setTrafficEval(String trafficEval) {
        this.trafficEval = trafficEval;
    }

    public String getCircumEval() {
        return circumEval;
    }

    public void setCircumEval(String circumEval) {
        this.circumEval = circumEval;
    }

    public String getAirQualityName() {
        return airQualityName;
    }

    public void setAirQualityName(String airQualityName) {
        this.airQualityName = airQualityName;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    /**
     * Rent is a whole-number int with its unit in priceUnit, so a reader must combine the two to
     * show a price, for example 3000 with a unit string.
     */
    private int price;//租金
    private String priceUnit;//单位 元/月/周
    private int dzFlag;
    /**
     * Floor and total floors are strings, so nothing checks that floor does not exceed floorTotal
     * or that either is numeric.
     */
    private String floor;//私有化楼层
    private String floorTotal;//私有化总楼层

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public int getDzFlag() {
        return dzFlag;
    }

    public void setDzFlag(int dzFlag) {
        this.dzFlag = dzFlag;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFloorTotal() {
        return floorTotal;
    }

    public void setFloorTotal(String floorTotal) {
        this.floorTotal = floorTotal;
    }

    /**--------------------------------------房源状态start--------------------------------------*/
    private String houseState;//房源状态
    /**
     * houseState and houseStateName are independent strings; the class does not map a state code
     * to its name.
     */
    private String houseStateName;//房源状态名称
    /**
     * The sign date and sign period are stored as text with no format enforced.
     */
    private String canSignDate;//可签约日期
    private String canSignPeriod;//可签约时长

    /**--------------------------------------房源状态end--------------------------------------*/

    public String getHouseState() {
        return houseState;
    }

    public void setHouseState(String houseState) {
        this.houseState = houseState;
    }

    public String getHouseStateName() {
        return houseStateName;
    }

    public void setHouseStateName(String houseStateName) {
        this.houseStateName = houseStateName;
    }

    public String getCanSignDate() {
        return canSignDate;
    }

    public void setCanSignDate(String canSignDate) {
        this.canSignDate = canSignDate;
    }

    public String getCanSignPeriod() {
        return canSignPeriod;
    }

    public void setCanSignPeriod(String canSignPeriod) {
        this.canSignPeriod = canSignPeriod;
    }

    /**
     * These seven-day counts are Strings, unlike the int counts below, so they may hold
     * non-numeric text or null and must be parsed before any arithmetic.
     */
    private String view7daysNum;
    private String date7daysNum;
    private String appoint7daysNum;

    public String getView7daysNum() {
        return view7daysNum;
    }

    public void setView7daysNum(String view7daysNum) {
        this.view7daysNum = view7daysNum;
    }

    public String getDate7daysNum() {
        return date7daysNum;
    }

    public void setDate7daysNum(String date7daysNum) {
        this.date7daysNum = date7daysNum;
    }

    public String getAppoint7daysNum() {
        return appoint7daysNum;
    }

    public void setAppoint7daysNum(String appoint7daysNum) {
        this.appoint7daysNum = appoint7daysNum;
    }

    /**
     * Monthly and total counts are separate ints; nothing ensures a month figure stays at or below
     * its total.
     */
    private int followupMonthNum;//房源本月回访总量
    private int followupTotalNum;//房源累计回访量
    private int appointMonthNum;//房源本月预约总量
    private int appointTotalNum;//房源累计预约量

    public int getFollowupMonthNum() {
        return followupMonthNum;
    }

    public void setFollowupMonthNum(int followupMonthNum) {
        this.followupMonthNum = followupMonthNum;
    }

    public int getFollowupTotalNum() {
        return followupTotalNum;
    }

    public void setFollowupTotalNum(int followupTotalNum) {
        this.followupTotalNum = followupTotalNum;
    }

    public int getAppointMonthNum() {
        return appointMonthNum;
    }

    public void setAppointMonthNum(int appointMonthNum) {
        this.appointMonthNum = appointMonthNum;
    }

    public int getAppointTotalNum() {
        return appointTotalNum;
    }

    public void setAppointTotalNum(int appointTotalNum) {
        this.appointTotalNum = appointTotalNum;
    }

    //代理期
    private String agentStartDate;
    /**
     * The agency period end is kept as text beside agentStartDate, with no check that it comes
     * after the start.
     */
    private String agentEndDate;

    public String getAgentStartDate() {
        return agentStartDate;
    }

    public void setAgentStartDate(String agentStartDate) {
        this.agentStartDate = agentStartDate;
    }

    public String getAgentEndDate() {
        return agentEndDate;
    }

    public void setAgentEndDate(String agentEndDate) {
        this.agentEndDate = agentEndDate;
    }

    /**
     * resblockId is a long, not an int like the inventory ids, so values beyond the int range fit
     * here.
     */
    public long getResblockId() {
        return resblockId;
    }

    public void setResblockId(long resblockId) {
        this.resblockId = resblockId;
    }

    public String getResblockName() {
        return resblockName;
    }

    public void setResblockName(String resblockName) {
        this.resblockName = resblockName;
    }

    private long resblockId; //公寓的ID
    private String resblockName; //公寓的名字
    /**
     * Free-text evaluation of the layout, stored as given and null until set.
     */
    private String layoutEvaluation;

    public String getLayoutEvaluation() {
        return layoutEvaluation;
    }

    public void setLayoutEvaluation(String layoutEvaluation) {
        this.layoutEvaluation = layoutEvaluation;
    }

    /**
     * This getter sits above the marker block, but the field it reads is declared just below;
     * placement does not affect access.
     */
    public int getShelfMonthNum() {
        return shelfMonthNum;
    }

    /**--------------------------------------房源宣传情况start--------------------------------------*/
    private int shelfMonthNum;//本月上架天数
    /**
     * Both shelf-day counts are plain ints with no link between month and total.
     */
    private int shelfTotalNum;//累计上架天数
    /**--------------------------------------房源宣传情况end--------------------------------------*/
    public void setShelfMonthNum(int shelfMonthNum) {
        this.shelfMonthNum = shelfMonthNum;
    }

    public int getShelfTotalNum() {
        return shelfTotalNum;
    }

    public void setShelfTotalNum(int shelfTotalNum) {
        this.shelfTotalNum = shelfTotalNum;
    }

    public String getFirstPic() {
        return firstPic;
    }

    public void setFirstPic(String firstPic) {
        this.firstPic = firstPic;
    }

    public String getHxPic() {
        return hxPic;
    }

    public void setHxPic(String hxPic) {
        this.hxPic = hxPic;
    }

    /**
     * Declared after its accessors, which is legal since fields are visible across the whole
     * class.
     */
    private String hxPic;//户型图

    /**
     * Null until set, so code reading toilet or kitchen pictures through getUnitPic() must check
     * for null first.
     */
    private UnitPicBean unitPic;//各区域图片（阳台、客厅、厨房、卫生间）

    public UnitPicBean getUnitPic() {
        return unitPic;
    }

    public void setUnitPic(UnitPicBean unitPic) {
        this.unitPic = unitPic;
    }

    /**
     * Both label lists are held by reference: the setter keeps the caller's list and the getter
     * hands out that same list, so outside changes show up here.
     */
    private List<String> baseLabels; //基础标签组
    private List<String> bizLabels; //营销标签组

    public List<String> getBaseLabels() {
        return baseLabels;
    }

    /**
     * No defensive copy is made; the stored list is the same object the caller passed, and a
     * non-serializable list type would break serialization.
     */
    public void setBaseLabels(List<String> baseLabels) {
        this.baseLabels = baseLabels;
    }

    public List<String> getBizLabels() {
        return bizLabels;
    }

    public void setBizLabels(List<String> bizLabels) {
        this.bizLabels = bizLabels;
    }

    /**
     * Null or a list of per-room picture groups as supplied; the class does not match entries to
     * roomCode or invRoomCode.
     */
    private List<RoomPicBean> roomPic; //房间图

    public List<RoomPicBean> getRoomPic() {
        return roomPic;
    }

    public void setRoomPic(List<RoomPicBean> roomPic) {
        this.roomPic = roomPic;
    }

    /**
     * Groups picture URL lists for four areas; each list is independent and stays null unless its
     * setter is called.
     */
    public static class UnitPicBean implements Serializable {
        private List<String> toilet;
        private List<String> parlour;
        private List<String> kitchen;
        private List<String> balcony;

        public List<String> getToilet() {
            return toilet;
        }

        public void setToilet(List<String> toilet) {
            this.toilet = toilet;
        }

        public List<String> getParlour() {
            return parlour;
        }

        public void setParlour(List<String> parlour) {
            this.parlour = parlour;
        }

        public List<String> getKitchen() {
            return kitchen;
        }

        public void setKitchen(List<String> kitchen) {
            this.kitchen = kitchen;
        }

        public List<String> getBalcony() {
            return balcony;
        }

        public void setBalcony(List<String> balcony) {
            this.balcony = balcony;
        }
    }

    /**
     * Pictures for one room, keyed by an int roomId and a String roomCode that the class does not
     * check against each other.
     */
    public static class RoomPicBean implements Serializable {
        private int roomId;
        /**
         * This roomCode belongs to the nested room entry and is separate from the outer bean's
         * roomCode field.
         */
        private String roomCode;
        private List<String> picUrls;

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public List<String> getPicUrls() {
            return picUrls;
        }

        /**
         * Stores the caller's list directly, so later changes to that list are seen through
         * getPicUrls().
         */
        public void setPicUrls(List<String> picUrls) {
            this.picUrls = picUrls;
        }
    }

}
