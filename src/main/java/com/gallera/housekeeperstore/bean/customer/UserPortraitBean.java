/*
 * Groups what is known about a customer for a profile: a description block with labels and
 * activity counts, rental and commute details, stated preferences, and lists of recommended houses
 * and buildings. The outer class only stores references to these parts through plain getters and
 * setters, each null until set. The nested types are data holders too, except RentInformation,
 * which adds three boolean helpers that test its userType code. They differ in declaration:
 * RecommendedBuilding is an inner class, RentInformation is package-private, and the rest are
 * public static.
 */
package com.gallera.housekeeperstore.bean.customer;

import java.util.List;

public class UserPortraitBean {

    private UserDescVO userDescVO;
    /**
     * 客户租房信息类
     */
    private RentInformation informationOnRent;
    /**
     * 客户通勤信息类
     */
    private Commute commute;
    /**
     * 客户画像信息类
     */
    private CustomerPortrait customerPortrait;
    /**
     * 推荐房源
     */
    private List<RecommendedHouses> recommendedHouses;
    /**
     * 推荐楼盘
     */
    private List<RecommendedBuilding> recommendedBuildings;

    public UserDescVO getUserDescVO() {
        return userDescVO;
    }

    public void setUserDescVO(UserDescVO userDescVO) {
        this.userDescVO = userDescVO;
    }

    public Commute getCommute() {
        return commute;
    }

    public void setCommute(Commute commute) {
        this.commute = commute;
    }

    /**
     * Public method, but its return type RentInformation is package-private, so code outside this
     * package cannot name that type.
     */
    public RentInformation getInformationOnRent() {
        return informationOnRent;
    }

    public void setInformationOnRent(RentInformation informationOnRent) {
        this.informationOnRent = informationOnRent;
    }

    public CustomerPortrait getCustomerPortrait() {
        return customerPortrait;
    }

    public void setCustomerPortrait(CustomerPortrait customerPortrait) {
        this.customerPortrait = customerPortrait;
    }

    /**
     * Returns the stored list itself; the order is whatever the setter was given, and no ranking
     * happens here.
     */
    public List<RecommendedHouses> getRecommendedHouses() {
        return recommendedHouses;
    }

    public void setRecommendedHouses(List<RecommendedHouses> recommendedHouses) {
        this.recommendedHouses = recommendedHouses;
    }

    /**
     * Since RecommendedBuilding is an inner class, each one built in code needs an enclosing
     * UserPortraitBean, as in portrait.new RecommendedBuilding().
     */
    public List<RecommendedBuilding> getRecommendedBuildings() {
        return recommendedBuildings;
    }

    public void setRecommendedBuildings(List<RecommendedBuilding> recommendedBuildings) {
        this.recommendedBuildings = recommendedBuildings;
    }


    /**
     * Not static, so every instance holds a reference to a UserPortraitBean and can only be
     * created through one. Scores and counts are Integer, not int, so an unset score reads as null
     * and unboxing it into an int throws NullPointerException.
     */
    public class RecommendedBuilding {

        /**
         * 楼盘id
         */
        private String resblockId;

        /**
         * 合租楼盘得分
         */
        private Integer countkrz;
        /**
         * 整租楼盘得分
         */
        private Integer countpzz;
        /**
         *楼盘分数
         */
        private Integer countFire;
        /**
         * 楼盘类型
         */
        private String krzTypeCode;
        /**
         * Kept alongside krzTypeCode as a separate string; nothing here relates the two.
         */
        private String pzzTypeCode;

        /**
         * Integer, so null when absent; note the lowercase f, unlike countFavorite in UserDescVO,
         * which is a String.
         */
        private Integer countfavorite;

        private String buildingName;
        /**
         * Stored as given; no url or path check happens here.
         */
        private String buildingPic;

        public String getResblockId() {
            return resblockId;
        }

        public void setResblockId(String resblockId) {
            this.resblockId = resblockId;
        }

        public String getKrzTypeCode() {
            return krzTypeCode;
        }

        public void setKrzTypeCode(String krzTypeCode) {
            this.krzTypeCode = krzTypeCode;
        }

        public String getPzzTypeCode() {
            return pzzTypeCode;
        }

        public void setPzzTypeCode(String pzzTypeCode) {
            this.pzzTypeCode = pzzTypeCode;
        }

        public String getBuildingPic() {
            return buildingPic;
        }

        public void setBuildingPic(String buildingPic) {
            this.buildingPic = buildingPic;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public Integer getCountfavorite() {
            return countfavorite;
        }

        public void setCountfavorite(Integer countfavorite) {
            this.countfavorite = countfavorite;
        }

        public Integer getCountkrz() {
            return countkrz;
        }

        public void setCountkrz(Integer countkrz) {
            this.countkrz = countkrz;
        }

        public Integer getCountpzz() {
            return countpzz;
        }

        public void setCountpzz(Integer countpzz) {
            this.countpzz = countpzz;
        }

        /**
         * Returns an Integer that may be null; check getCountFire() != null before comparing or
         * doing arithmetic.
         */
        public Integer getCountFire() {
            return countFire;
        }

        public void setCountFire(Integer countFire) {
            this.countFire = countFire;
        }
    }

    /**
     * Static nested, so instances stand alone. Every field, price included, is a String, with the
     * unit held in the separate priceUnit field, so a full price reading needs both fields.
     */
    public static class RecommendedHouses {

        /**
         * item_name
         */
        private String houseName;
        /**
         * 房间名称
         */
        private String roomName;
        /**
         * 房源价格
         */
        private String price;
        /**
         * 房源图片地址
         */
        private String housePic;
        /**
         * 资管条码
         */
        private String invNo;

        private String resblockName;

        /**
         * Held apart from price; nothing here joins or checks them.
         */
        private String priceUnit;

        public String getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public String getResblockName() {
            return resblockName;
        }

        public void setResblockName(String resblockName) {
            this.resblockName = resblockName;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getHousePic() {
            return housePic;
        }

        public void setHousePic(String housePic) {
            this.housePic = housePic;
        }

        public String getInvNo() {
            return invNo;
        }

        public void setInvNo(String invNo) {
            this.invNo = invNo;
        }


    }

    /**
     * Holds free-text preference fields; every one is a String, heartPrice included, so no range
     * or number check applies.
     */
    public static class CustomerPortrait {

        /**
         * 客户画像信息
         */
        private String preferences;

        /**
         * 偏好商圈
         */
        private String preferBizCircle;

        /**
         * 偏好楼盘
         */
        private String preferResblock;

        /**
         * 心理预期
         */
        private String heartPrice;

        /**
         * 选房偏好
         */
        private String productType;

        /**
         * 地铁站
         */
        private String subwayStation;

        public String getPreferBizCircle() {
            return preferBizCircle;
        }

        public void setPreferBizCircle(String preferBizCircle) {
            this.preferBizCircle = preferBizCircle;
        }

        public String getPreferResblock() {
            return preferResblock;
        }

        public void setPreferResblock(String preferResblock) {
            this.preferResblock = preferResblock;
        }

        public String getHeartPrice() {
            return heartPrice;
        }

        public void setHeartPrice(String heartPrice) {
            this.heartPrice = heartPrice;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getPreferences() {
            return preferences;
        }

        public void setPreferences(String preferences) {
            this.preferences = preferences;
        }

        public String getSubwayStation() {
            return subwayStation;
        }

        public void setSubwayStation(String subwayStation) {
            this.subwayStation = subwayStation;
        }
    }

    /**
     * Three string fields; commuteTime is text, not a duration type, so callers parse it if they
     * need a number.
     */
    public static class Commute {
        /**
         * 工作地址
         */
        private String workAddress;
        /**
         * 通勤方式
         */
        private String commuteWay;
        /**
         * 通勤时间
         */
        private String commuteTime;

        public String getWorkAddress() {
            return workAddress;
        }

        public void setWorkAddress(String workAddress) {
            this.workAddress = workAddress;
        }

        public String getCommuteWay() {
            return commuteWay;
        }

        public void setCommuteWay(String commuteWay) {
            this.commuteWay = commuteWay;
        }

        public String getCommuteTime() {
            return commuteTime;
        }

        public void setCommuteTime(String commuteTime) {
            this.commuteTime = commuteTime;
        }
    }

    /**
     * Package-private static nested type whose helpers decode userType. Each helper calls equals
     * on a fixed literal, so a null userType makes all three return false instead of throwing.
     * Code 2 from the field note has no helper; for userType "2" all three return false, the same
     * as for null or an unknown code.
     */
    static class RentInformation {

        /**
         * 到期时间
         */
        private String expirationTime;

        /**
         * 租客状态（0-已成交，1-已退租，2-未成交，3-未录入）
         */
        private String userType;

        /**
         * 租房方式
         */
        private String rentType;
        /**
         * 每月租金
         */
        private String rentEveryMonth;
        /**
         * 租房小区名
         */
        private String rentVillage;
        /**
         * 退租类型 0正常退租1自主签约
         */
        private String terminationType;


        /**
         * Date kept as text; no parsing happens here.
         */
        public String getExpirationTime() {
            return expirationTime;
        }

        /**
         * 在租
         *
         * @return
         */
        public boolean isOnRent() {
            // Literal first, so a null userType yields false; "0" is the only value that yields
            // true, and a padded " 0" does not match.
            return "0".equals(userType);
        }

        /**
         * 退租
         *
         * @return
         */
        public boolean isTuiZu() {
            // Matches "1" exactly; the three helpers test distinct codes, so at most one of them
            // is true for any userType.
            return "1".equals(userType);
        }

        /**
         * 未录入
         *
         * @return
         */
        public boolean isNoRegister() {
            // Matches "3" only; a value such as "03" returns false since the comparison is by
            // exact text.
            return "3".equals(userType);
        }

        public void setExpirationTime(String expirationTime) {
            this.expirationTime = expirationTime;
        }

        /**
         * Raw code string; unlike userType it has no helper, so callers compare it with "0" or "1"
         * themselves.
         */
        public String getTerminationType() {
            return terminationType;
        }

        public void setTerminationType(String terminationType) {
            this.terminationType = terminationType;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getRentType() {
            return rentType;
        }

        public void setRentType(String rentType) {
            this.rentType = rentType;
        }

        public String getRentEveryMonth() {
            return rentEveryMonth;
        }

        public void setRentEveryMonth(String rentEveryMonth) {
            this.rentEveryMonth = rentEveryMonth;
        }

        public String getRentVillage() {
            return rentVillage;
        }

        public void setRentVillage(String rentVillage) {
            this.rentVillage = rentVillage;
        }
    }

    /**
     * Static nested; gender, labels and the three activity counts are kept as given. The counts
     * are Strings, so "12" must be parsed, and potentialUserLabel holds one of the codes in its
     * note as text, such as "COLLECT", with no enum check.
     */
    public static class UserDescVO {
        private String gender;
        /**
         * 标签
         */
        private List<String>labels;
        /**
         * 获客方式 COLLECT：收集    OTHER：其他     SELF_PLAY：自播
         */
        private String potentialUserLabel;
        /**
         * 浏览次数
         */
        private String countView;
        /**
         * 收藏次数
         */
        private String countFavorite;
        /**
         * 接打电话次数
         */
        private String countCall;

        /**
         * Returns the stored list reference, null until set; callers should check for null before
         * iterating.
         */
        public List<String> getLabels() {
            return labels;
        }

        public void setLabels(List<String> labels) {
            this.labels = labels;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        /**
         * Compare as text, e.g. "SELF_PLAY".equals(getPotentialUserLabel()), which is false for
         * null.
         */
        public String getPotentialUserLabel() {
            return potentialUserLabel;
        }

        public void setPotentialUserLabel(String potentialUserLabel) {
            this.potentialUserLabel = potentialUserLabel;
        }

        /**
         * Text count; Integer.parseInt on it throws NumberFormatException for null or non-numeric
         * text.
         */
        public String getCountView() {
            return countView;
        }

        public void setCountView(String countView) {
            this.countView = countView;
        }

        public String getCountFavorite() {
            return countFavorite;
        }

        public void setCountFavorite(String countFavorite) {
            this.countFavorite = countFavorite;
        }

        public String getCountCall() {
            return countCall;
        }

        public void setCountCall(String countCall) {
            this.countCall = countCall;
        }
    }

}
