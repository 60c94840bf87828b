/*
 * Groups everything shown about one user's profile into a single holder: a descriptive section,
 * commute details, renting information, a preference portrait and two recommendation lists. Each
 * section is its own object, four of them declared here as static nested classes, and the outer
 * bean only holds references to them. No method does any computation: each setter stores the
 * reference it receives and each getter returns that same reference. A caller that edits a
 * returned list or section therefore changes this bean's state too. Every field starts as null, so
 * callers must check a section before reading inside it.
 */
package com.gallera.housekeeperrent.bean;

import java.util.List;

public class UserPortraitBean {

    private UserDescVO userDescVO;
    private Commute commute;
    private InformationOnRent informationOnRent;
    private CustomerPortrait customerPortrait;
    /**
     * The list is held as given, not copied. It stays null until setRecommendedHouses is called,
     * and an empty list is a different state from no list at all, so callers must handle both.
     */
    private List<RecommendedHouses> recommendedHouses;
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

    public InformationOnRent getInformationOnRent() {
        return informationOnRent;
    }

    public void setInformationOnRent(InformationOnRent informationOnRent) {
        this.informationOnRent = informationOnRent;
    }

    public CustomerPortrait getCustomerPortrait() {
        return customerPortrait;
    }

    public void setCustomerPortrait(CustomerPortrait customerPortrait) {
        this.customerPortrait = customerPortrait;
    }

    public List<RecommendedHouses> getRecommendedHouses() {
        return recommendedHouses;
    }

    public void setRecommendedHouses(List<RecommendedHouses> recommendedHouses) {
        this.recommendedHouses = recommendedHouses;
    }

    public List<RecommendedBuilding> getRecommendedBuildings() {
        return recommendedBuildings;
    }

    public void setRecommendedBuildings(List<RecommendedBuilding> recommendedBuildings) {
        this.recommendedBuildings = recommendedBuildings;
    }

    /**
     * Descriptive section of the profile. The three counters are kept as strings exactly as
     * stored, so a caller that wants to add or compare them must parse them first and must allow
     * for null or non-numeric text.
     */
    public static class UserDescVO {

        private String gender;
        private String potentialUserLabel;
        private String countView;
        private String countFavorite;
        private String countCall;
        /**
         * Free-form tag list, returned by reference and null until set.
         */
        private List<String> labels;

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

        public String getPotentialUserLabel() {
            return potentialUserLabel;
        }

        public void setPotentialUserLabel(String potentialUserLabel) {
            this.potentialUserLabel = potentialUserLabel;
        }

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

    /**
     * Commute section, made of three plain strings. Nothing here parses or converts units, so
     * whatever format the setter receives is exactly what getCommuteTime hands back.
     */
    public static class Commute {

        private String commuteTime;
        private String commuteWay;
        private String workAddress;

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
     * Preference section of the portrait. heartPrice is text rather than a number, so any range or
     * comparison logic must parse it first. preferBizCircle and preferResblock are single strings,
     * not lists.
     */
    public static class CustomerPortrait {

        private String preferBizCircle;
        private String preferResblock;
        private String heartPrice;
        private String productType;
        private String preferences;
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
     * One entry of the recommendedHouses list. price and priceUnit are separate strings and
     * nothing here joins them, so display code must combine the two itself. Every field may be
     * null until set.
     */
    public static class RecommendedHouses {

        private String priceUnit;
        private String resblockName;
        private String houseName;
        private String roomName;
        private String price;
        private String housePic;
        private String invNo;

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

}
