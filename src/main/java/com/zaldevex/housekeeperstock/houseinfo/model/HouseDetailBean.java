/*
 * Flat data carrier for one house's detail view. Listing data, rental dates, labels, counters and
 * staff names sit as private fields with paired getters and setters. Nested static classes hold
 * grouped parts: photo lists per room type, photos per room, and the current and renewal hire
 * contracts. No method computes or validates anything, and each getter returns the stored value or
 * reference as it is, so lists and nested objects are shared with the caller. Fields are declared
 * in several places through the class, some after the accessors that use them, which Java permits.
 */
package com.zaldevex.housekeeperstock.houseinfo.model;

import java.util.List;

/**
 * Any field that is never set keeps its Java default: 0 for int, long and double, and null for
 * String, List and the nested beans. For the numeric counters, 0 therefore cannot be told apart
 * from "absent".
 */
public class HouseDetailBean {
    /**
     * crossProductTips : tips
     * groupName : 龙潭区域
     * rentGroupName : 姚家园区域
     * cityCode : 100
     * invHouseCode : 10086
     * roomCode : 208072177
     * houseLockTips : 当前房源已有跨业务占用
     * evaluation : 好
     * invId : 147053039
     * canSignDate : 2016-03-25
     * hireContractCode : HT21352639
     * houseSourceCode : 41001842
     * houseState : Rented
     * houseStateName : 在租
     * hxPic : N
     * isOffShelf : 0
     * layout : XD
     * leftRentDay : 0
     * price : 4300
     * priceUnit : month
     * shelfMonthNum : 23
     * shelfTotalNum : 23
     * size : 42.00
     * vacancyDay : 45天
     */

    private int invNo;
    /**
     * invId, invHouseCode and invRoomCode are ints, so their values must fit in 32 bits, with a
     * maximum of 2147483647. The sample invId 147053039 fits, while roomCode below is a String and
     * has no such limit.
     */
    private int invId;
    /**
     * Same name as HouseAroundBean.invHouseCode, which is a String there, so copying between the
     * two needs a parse or a format step.
     */
    private int invHouseCode;
    private int invRoomCode;
    /**
     * Kept as text, unlike the int ids above, so its characters pass through exactly as supplied.
     */
    private String roomCode;
    private String ratingAddress;
    //挂牌数据
    private String canSignDate;
    private String firstPic;
    /**
     * Independent of firstPic; setting one never updates the other.
     */
    private String thumbFirstPic;
    private String hireContractCode;
    private String houseSourceCode;
    private String houseState;
    /**
     * Nothing links this display name to houseState. The sample pairs Rented with its name, but a
     * caller setting one must set the other to keep them matching.
     */
    private String houseStateName;
    private String hxPic;
    private String layout;
    /**
     * bedroomCount and parlorCount are separate ints and are not derived from the layout string,
     * so the two can disagree if only one is updated.
     */
    private int bedroomCount;
    private int parlorCount;
    private String circumEval;
    private String trafficEval;
    /**
     * An int flag, 0 in the sample, compared as a number rather than a boolean.
     */
    private int isOffShelf;
    private String latestConfiger;
    /**
     * Held as a double. The sample's 42.00 therefore prints as 42.0 unless a formatter restores
     * two decimals.
     */
    private double size;
    /**
     * A String, while stdVacancyDay and airVacancyDay are ints. This lets it carry a unit suffix
     * as in the sample "45天", but it cannot be compared numerically without stripping that text.
     */
    private String vacancyDay;
    /**
     * Meaningful only together with priceUnit. The sample 4300 with unit month gives a monthly
     * amount, and the int alone does not say which period applies.
     */
    private int price;
    private String priceUnit;
    private String floor;
    /**
     * floor and floorTotal are Strings, so checking that the floor is within the total needs both
     * to be parsed first.
     */
    private String floorTotal;
    /**
     * The only long field in the class, so ids beyond the int range survive here but not in the
     * int id fields.
     */
    private long resblockId;
    private String resblockName;
    private String cityCode;
    private String shareTitle;
    /**
     * 分享链接
     */
    private String shareUrl;
    private String serviceMobile;
    /**
     * 房源6+2评级+等级-》用/ 分隔
     */
    private String evaluation;

    //钥匙中心
    private String rentContractCode;
    private String rentStartDate;
    private String rentEndDate;
    private String appoint7daysNum;
    private String firstRentStartDate;
    private String lastRentEndDate;
    /**
     * An int that defaults to 0, which is also the sample value, so "no days left" and "never set"
     * look the same.
     */
    private int leftRentDay;



    //系统标签
    /**
     * 房源交付日期
     */
    private String acceptDate;
    /**
     * 空气检测日期
     */
    private String airMonitorPeriod;
    /**
     * 空气质量
     */
    private String airQualityName;
    /**
     * 空气质量分值
     */
    private int airQuality;
    /**
     * 空气检测再出租期限
     */
    private int airVacancyDay;
    /**
     * Has accessors but no neighbouring comment; it is stored and returned as an opaque String.
     */
    private String standardAddressCode;
    /**
     * 房源其他地方占用提示信息
     */
    private String houseLockTips;
    /**
     * Separate from houseLockTips, so the short tip and the detailed tip must each be set by the
     * caller.
     */
    private String houseLockDetailTips;
    /**
     * Stored as a String, while dzFlag beside it is an int, so the two use different types and
     * need no matching format.
     */
    private String dzVacancyDay;
    /**
     *是否可倒租0：不可倒租  1：可倒租
     */
    private int dzFlag;

    //业务状态
    //跨产品业务id和类型
    private String jcOrderId;
    /**
     * A String, not a boolean, so any text value is accepted and passed through.
     */
    private String jcNeedCheck;

    /**
     * 业务标签
     */
    private List<String> baseLabels;
    /**
     * baseLabels and bizLabels are independent lists; either may be null when not supplied.
     */
    private List<String> bizLabels;
    /**
     * These seven-day counters are Strings, while the month and total counters further down are
     * ints, so mixing them in arithmetic needs parsing.
     */
    private String date7daysNum;
    private String view7daysNum;
    /**
     * 管家再出租期限
     */
    private int stdVacancyDay;
    /**
     * The explicit null matches the default, so getHireContractInfo returns null until a setter
     * assigns a value.
     */
    private HireContractInfo hireContractInfo = null;

    /**
     * Null until set; its four room-type lists can each be null as well.
     */
    private UnitPicBean unitPic;

    /**
     * 房源其他占用提示，是否显示，文字内容
     */
    private String crossProductTips;

    private int followupMonthNum;
    /**
     * followupMonthNum and followupTotalNum are independent ints, and no check keeps the month
     * figure at or below the total.
     */
    private int followupTotalNum;//	integer	带看总量
    private int appointMonthNum;//	integer	月签约量
    /**
     * appointMonthNum and appointTotalNum behave the same way: two separate ints with no ordering
     * enforced.
     */
    private int appointTotalNum;

    /**
     * shelfMonthNum : 6
     * shelfTotalNum : 6
     */

    private int shelfMonthNum;
    /**
     * As with the other counters, the month and total shelf figures are unrelated fields. The
     * sample gives 23 for both, but nothing makes that required.
     */
    private int shelfTotalNum;

    public String getStandardAddressCode() {
        return standardAddressCode;
    }

    public void setStandardAddressCode(String standardAddressCode) {
        this.standardAddressCode = standardAddressCode;
    }

    public String getCrossProductTips() {
        return crossProductTips;
    }

    public void setCrossProductTips(String crossProductTips) {
        this.crossProductTips = crossProductTips;
    }

    public HireContractInfo getHireContractInfo() {
        return hireContractInfo;
    }

    /**
     * Stores the given reference directly, so later changes to the passed object show through this
     * bean.
     */
    public void setHireContractInfo(HireContractInfo hireContractInfo) {
        this.hireContractInfo = hireContractInfo;
    }

    public String getAcceptDate() {
        return acceptDate;
    }

    public void setAcceptDate(String acceptDate) {
        this.acceptDate = acceptDate;
    }

    public String getAirMonitorPeriod() {
        return airMonitorPeriod;
    }

    public void setAirMonitorPeriod(String airMonitorPeriod) {
        this.airMonitorPeriod = airMonitorPeriod;
    }

    public String getLatestConfiger() {
        return latestConfiger;
    }

    public void setLatestConfiger(String latestConfiger) {
        this.latestConfiger = latestConfiger;
    }

    /**
     * Reads verifyCode, which is declared further down the class; a forward reference like this is
     * allowed inside a method body.
     */
    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    /**
     * @return the jcOrderId
     */
    public String getJcOrderId() {
        return jcOrderId;
    }

    /**
     * @param jcOrderId the jcOrderId to set
     */
    public void setJcOrderId(String jcOrderId) {
        this.jcOrderId = jcOrderId;
    }

    /**
     * @return the jcNeedCheck
     */
    public String getJcNeedCheck() {
        return jcNeedCheck;
    }

    /**
     * @param jcNeedCheck the jcNeedCheck to set
     */
    public void setJcNeedCheck(String jcNeedCheck) {
        this.jcNeedCheck = jcNeedCheck;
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

    public String getHouseLockTips() {
        return houseLockTips;
    }

    public void setHouseLockTips(String houseLockTips) {
        this.houseLockTips = houseLockTips;
    }

    public String getHouseLockDetailTips() {
        return houseLockDetailTips;
    }

    public void setHouseLockDetailTips(String houseLockDetailTips) {
        this.houseLockDetailTips = houseLockDetailTips;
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
    /**
     * 活动标识
     */
    private String activityName;
    /**
     * 活动标题
     */
    private String activityTitle;


    /**
     * The activity fields are declared just above, between accessors, rather than with the other
     * fields at the top.
     */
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

    public int getLeftRentDay() {
        return leftRentDay;
    }

    /**
     * Accepts any int, including negatives; no range is enforced.
     */
    public void setLeftRentDay(int leftRentDay) {
        this.leftRentDay = leftRentDay;
    }

    public int getAirQuality() {
        return airQuality;
    }

    public void setAirQuality(int airQuality) {
        this.airQuality = airQuality;
    }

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

    public String getServiceMobile() {
        return serviceMobile;
    }

    public void setServiceMobile(String serviceMobile) {
        this.serviceMobile = serviceMobile;
    }

    public int getInvNo() {
        return invNo;
    }

    public void setInvNo(int invNo) {
        this.invNo = invNo;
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
        // Takes an int, so a house code held as text elsewhere must be parsed first, and a value
        // above 2147483647 cannot be stored.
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

    /**
     * An int flag, not a boolean, so callers compare it against numeric values.
     */
    private int isWhole;//是否整租

    /**
     * Declared here but used by getVerifyCode and setVerifyCode earlier in the class.
     */
    private String verifyCode;

    private String rentGroupName;
    private String serviceManagerName;
    private String groupName;
    /**
     * managerName, serviceManagerName, groupName and rentGroupName are four independent strings;
     * setting one never fills another.
     */
    private String managerName;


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

    /**
     * Backed by zaldevexVersionId, which is declared near the end of the class together with
     * zaldevexVersionName.
     */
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
        // Stores the double as given, with no rounding, so values such as 42.005 keep full double
        // precision.
        this.size = size;
    }

    public String getVacancyDay() {
        return vacancyDay;
    }

    public void setVacancyDay(String vacancyDay) {
        this.vacancyDay = vacancyDay;
    }


    public String getDzVacancyDay() {
        return dzVacancyDay;
    }

    public void setDzVacancyDay(String dzVacancyDay) {
        this.dzVacancyDay = dzVacancyDay;
    }

    public int getPrice() {
        return price;
    }

    /**
     * Accepts any int, including 0 and negatives; the unit stays whatever priceUnit holds.
     */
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


    /**
     * Backed by canSignPeriod, declared near the end of the class. It is separate from
     * canSignDate, and neither is derived from the other.
     */
    public String getCanSignPeriod() {
        return canSignPeriod;
    }

    public void setCanSignPeriod(String canSignPeriod) {
        this.canSignPeriod = canSignPeriod;
    }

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


    /**
     * The agent start and end dates are Strings held independently; no check keeps the start
     * before the end.
     */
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
     * Returns a long, so callers storing it in an int can lose data for large ids.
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

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public int getShelfMonthNum() {
        return shelfMonthNum;
    }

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

    public UnitPicBean getUnitPic() {
        return unitPic;
    }

    public void setUnitPic(UnitPicBean unitPic) {
        this.unitPic = unitPic;
    }

    /**
     * Returns the stored list itself. Adding or removing items on the result changes this bean,
     * and the result is null if the list was never set.
     */
    public List<String> getBaseLabels() {
        return baseLabels;
    }

    /**
     * Keeps the passed list as its own; later changes by the caller to that list show up here.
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
     * picUrls : ["http://xx.jpg","http://xx.jpg"]
     * roomCode : 80122574227
     * roomId : 79347
     */

    private List<RoomPicBean> roomPic;
    /**
     * This name also exists in HireContract and RenewalHireContract. All three copies are set
     * separately, so a reader must choose which one to show.
     */
    private String zaldevexVersionName;
    private String agentStartDate;
    private String agentEndDate;
    private int zaldevexVersionId;
    private String canSignPeriod;

    /**
     * Returns the stored list of per-room beans directly; it may be null and may contain null
     * entries if the source held them.
     */
    public List<RoomPicBean> getRoomPic() {
        return roomPic;
    }

    public void setRoomPic(List<RoomPicBean> roomPic) {
        this.roomPic = roomPic;
    }


    public int getIsOffShelf() {
        return isOffShelf;
    }

    public void setIsOffShelf(int isOffShelf) {
        this.isOffShelf = isOffShelf;
    }

    public String getRentGroupName() {
        return rentGroupName;
    }

    public void setRentGroupName(String rentGroupName) {
        this.rentGroupName = rentGroupName;
    }


    public String getServiceManagerName() {
        return serviceManagerName;
    }

    public void setServiceManagerName(String serviceManagerName) {
        this.serviceManagerName = serviceManagerName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }


    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }


    /**
     * Four independent image-string lists keyed by room type. Any of them may be null or empty,
     * and pictures for individual rooms are kept in RoomPicBean instead.
     */
    public static class UnitPicBean {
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
     * One room's photo set. The roomId int and roomCode String are both kept here, and this
     * roomCode is separate from the outer bean's roomCode.
     */
    public static class RoomPicBean {
        private int roomId;
        private String roomCode;
        /**
         * Null until setPicUrls is called; an empty list and null mean different things to code
         * that iterates it.
         */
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

        public void setPicUrls(List<String> picUrls) {
            this.picUrls = picUrls;
        }
    }


    /**
     * 各种hireContractInfo的bean
     */
    public static class HireContractInfo {

        /**
         * hireContract : {"hireContractCode":"HT21482114","hireStartDate":"2017-03-01",
         * "hireEndDate":"2018-02-28",
         * "trusteeshipTypeName":"管家管理","productLineName":"普通业务线","zaldevexVersionName":"馨寓"}
         */
        private HireContract hireContract;
        /**
         * 未上架的时候，续约
         */
        private RenewalHireContract renewalHireContract;

        /**
         * Either contract may be null; nothing here requires one, both or neither to be present.
         */
        public HireContract getHireContract() {
            return hireContract;
        }

        public void setHireContract(HireContract hireContract) {
            this.hireContract = hireContract;
        }

        public RenewalHireContract getRenewalHireContract() {
            return renewalHireContract;
        }

        public void setRenewalHireContract(RenewalHireContract renewalHireContract) {
            this.renewalHireContract = renewalHireContract;
        }


        /**
         * Has the same six String fields as HireContract but no shared supertype, so code handling
         * both must be written once for each type.
         */
        public static class RenewalHireContract {
            private String hireContractCode;
            private String hireStartDate;
            private String hireEndDate;
            private String trusteeshipTypeName;
            private String productLineName;
            private String zaldevexVersionName;

            public String getHireContractCode() {
                return hireContractCode;
            }

            public void setHireContractCode(String hireContractCode) {
                this.hireContractCode = hireContractCode;
            }

            public String getHireStartDate() {
                return hireStartDate;
            }

            /**
             * Dates are plain Strings; no check keeps hireStartDate before hireEndDate.
             */
            public void setHireStartDate(String hireStartDate) {
                this.hireStartDate = hireStartDate;
            }

            public String getHireEndDate() {
                return hireEndDate;
            }

            public void setHireEndDate(String hireEndDate) {
                this.hireEndDate = hireEndDate;
            }

            public String getTrusteeshipTypeName() {
                return trusteeshipTypeName;
            }

            public void setTrusteeshipTypeName(String trusteeshipTypeName) {
                this.trusteeshipTypeName = trusteeshipTypeName;
            }

            public String getProductLineName() {
                return productLineName;
            }

            public void setProductLineName(String productLineName) {
                this.productLineName = productLineName;
            }

            public String getZaldevexVersionName() {
                return zaldevexVersionName;
            }

            public void setZaldevexVersionName(String zaldevexVersionName) {
                this.zaldevexVersionName = zaldevexVersionName;
            }
        }

        /**
         * The sample above shows start and end dates one year apart, but the class stores any pair
         * of strings without comparing them.
         */
        public static class HireContract {
            private String hireContractCode;
            private String hireStartDate;
            private String hireEndDate;
            private String trusteeshipTypeName;
            private String productLineName;
            /**
             * The outer class also has a zaldevexVersionName field. Nothing here keeps the two
             * values in sync.
             */
            private String zaldevexVersionName;

            public String getHireContractCode() {
                return hireContractCode;
            }

            /**
             * Independent of the outer hireContractCode field, so the two codes can differ unless
             * the caller sets both.
             */
            public void setHireContractCode(String hireContractCode) {
                this.hireContractCode = hireContractCode;
            }

            public String getHireStartDate() {
                return hireStartDate;
            }

            public void setHireStartDate(String hireStartDate) {
                this.hireStartDate = hireStartDate;
            }

            public String getHireEndDate() {
                return hireEndDate;
            }

            public void setHireEndDate(String hireEndDate) {
                this.hireEndDate = hireEndDate;
            }

            public String getTrusteeshipTypeName() {
                return trusteeshipTypeName;
            }

            public void setTrusteeshipTypeName(String trusteeshipTypeName) {
                this.trusteeshipTypeName = trusteeshipTypeName;
            }

            public String getProductLineName() {
                return productLineName;
            }

            public void setProductLineName(String productLineName) {
                this.productLineName = productLineName;
            }

            public String getZaldevexVersionName() {
                return zaldevexVersionName;
            }

            public void setZaldevexVersionName(String zaldevexVersionName) {
                this.zaldevexVersionName = zaldevexVersionName;
            }
        }

    }
}
