/*
 * Holds the data of one price-adjustment approval as a tree of plain objects: a root holder with a
 * Pricing entry, a house-source record, an adjustment order, a pass/reject flag pair, and lists of
 * approval entries and other-room entries. No method computes, validates or converts anything.
 * Each getter returns its field as stored, and each setter overwrites it. Callers build the tree
 * by creating the nested static classes and passing them to the outer setters. The root keeps
 * references rather than copies, so a change made through a returned bean or list shows up in the
 * holder. Unset String, object and list fields read as null, while double, long and boolean fields
 * read as 0.0, 0 or false.
 */
package com.gallera.main.model;

import java.util.List;

/**
 * Root of the tree. Every nested type is a static class, so it can be built on its own, as in new
 * HousePriceApprovalDetailBean.Pricing(), without an outer instance.
 */
public class HousePriceApprovalDetailBean {
    /**
     * Single Pricing entry. It stays null until setPricing is called, so callers reading
     * getPricing().getRoomCode() must handle a null first.
     */
    private Pricing pricing;
    /**
     * 市场挂牌价
     */
    private String monthRent;
    /**
     * 标准价
     */
    private String standardPrice;

    /**
     * 小区成交信息
     */
    private String resblockRentRecordStr;


    /**
     * 房源信息
     */
    private HouseSourceDetailBean houseSourceDetail;
    /**
     * One adjustment order per holder, kept as an object rather than a list. It is null until set,
     * so an empty holder has no order to read.
     */
    private AdjustPriceOrderBean adjustPriceOrder;

    /**
     * 成交记录
     */
    private String rentRecordStr;
    /**
     * Holds approval entries in whatever order the caller supplied. Nothing here sorts them by
     * approvalTime, and the list stays null, not empty, until set.
     */
    private List<ApproveListBean> approveList;

    /**
     * 其他房间信息
     */
    private List<OtherRoomDetail> otherRoomDetail;

    /**
     * Returns the stored Pricing instance itself, so setters called on the result change the
     * holder's own entry.
     */
    public Pricing getPricing() {
        return pricing;
    }

    /**
     * Accepts null without a check. Passing null clears the entry, and later reads return null.
     */
    public void setPricing(Pricing pricing) {
        this.pricing = pricing;
    }

    /**
     * This monthRent is separate from HouseSourceDetailBean.monthRent. Setting one never updates
     * the other, so the two can disagree.
     */
    public String getMonthRent() {
        return monthRent;
    }

    public void setMonthRent(String monthRent) {
        this.monthRent = monthRent;
    }

    public String getStandardPrice() {
        return standardPrice;
    }

    public void setStandardPrice(String standardPrice) {
        this.standardPrice = standardPrice;
    }

    public String getResblockRentRecordStr() {
        return resblockRentRecordStr;
    }

    public void setResblockRentRecordStr(String resblockRentRecordStr) {
        this.resblockRentRecordStr = resblockRentRecordStr;
    }

    /**
     * Returns the nested record by reference. Its many fields are reached only through this object
     * once it has been set.
     */
    public HouseSourceDetailBean getHouseSourceDetail() {
        return houseSourceDetail;
    }

    public void setHouseSourceDetail(HouseSourceDetailBean houseSourceDetail) {
        this.houseSourceDetail = houseSourceDetail;
    }

    public AdjustPriceOrderBean getAdjustPriceOrder() {
        return adjustPriceOrder;
    }

    public void setAdjustPriceOrder(AdjustPriceOrderBean adjustPriceOrder) {
        this.adjustPriceOrder = adjustPriceOrder;
    }

    /**
     * Backed by the passAndReject field declared further down, after setRentRecordStr. Java lets
     * instance fields be declared anywhere in the class body, so that position has no effect on
     * this getter.
     */
    public PassAndRejectBean getPassAndReject() {
        return passAndReject;
    }

    public void setPassAndReject(PassAndRejectBean passAndReject) {
        this.passAndReject = passAndReject;
    }

    public String getRentRecordStr() {
        return rentRecordStr;
    }

    public void setRentRecordStr(String rentRecordStr) {
        this.rentRecordStr = rentRecordStr;
    }

    /**
     * 调价通过和驳回信息
     */
    private PassAndRejectBean passAndReject;

    /**
     * Returns the same list object that was passed to setApproveList. Adding or removing entries
     * through it changes what the holder reports.
     */
    public List<ApproveListBean> getApproveList() {
        return approveList;
    }

    /**
     * Stores the caller's list reference without copying it. Later edits the caller makes to that
     * list are therefore visible here, and passing null leaves the field null.
     */
    public void setApproveList(List<ApproveListBean> approveList) {
        this.approveList = approveList;
    }

    /**
     * Same reference behaviour as getApproveList: the returned list is the stored one, and it is
     * null until set.
     */
    public List<OtherRoomDetail> getOtherRoomDetail() {
        return otherRoomDetail;
    }

    /**
     * Stores the given list as is. Duplicate rooms or a null list are accepted without any check.
     */
    public void setOtherRoomDetail(List<OtherRoomDetail> otherRoomDetail) {
        this.otherRoomDetail = otherRoomDetail;
    }

    /**
     * Entry for one other room. Every field is a String, so areas and prices stay as text. For
     * example, "9".compareTo("10") is positive, so text comparison orders "9" after "10".
     */
    public static class OtherRoomDetail {
        /**
         * Area kept as text. Turning it into a number is left to the caller, and a value such as
         * "12.5" is stored exactly as received.
         */
        private String area;//面积
        private String duwei;
        private String face;//朝向
        private String feature;//房源卖点
        private String roomCode;//房间号
        /**
         * Independent of HouseSourceDetailBean.sellPrice, which is also a String. The two hold
         * separate values even when they describe the same house.
         */
        private String sellPrice;//复价
        /**
         * Property naming follows the getter, so getTaojain exposes a property named taojain.
         * Renaming either the getter or the field changes the property name that JavaBean
         * introspection derives.
         */
        private String taojain;//套间
        private String yangtai;//阳台
        /**
         * Held as a String, like the other flags in this class. Any yes/no test on it must compare
         * text rather than read a boolean.
         */
        private String youhuajian;//优化间

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getDuwei() {
            return duwei;
        }

        public void setDuwei(String duwei) {
            this.duwei = duwei;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getFeature() {
            return feature;
        }

        public void setFeature(String feature) {
            this.feature = feature;
        }

        /**
         * This roomCode is stored separately from the roomCode fields in Pricing, RoomListBean,
         * HouseSourceDetailBean and AdjustPriceOrderBean. Nothing links or checks them against
         * each other.
         */
        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public String getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(String sellPrice) {
            this.sellPrice = sellPrice;
        }

        public String getTaojain() {
            return taojain;
        }

        public void setTaojain(String taojain) {
            this.taojain = taojain;
        }

        public String getYangtai() {
            return yangtai;
        }

        public void setYangtai(String yangtai) {
            this.yangtai = yangtai;
        }

        public String getYouhuajian() {
            return youhuajian;
        }

        public void setYouhuajian(String youhuajian) {
            this.youhuajian = youhuajian;
        }
    }


    /**
     * Pricing entry of five String fields. Nothing here reads one field to derive another; each is
     * set and read on its own.
     */
    public static class Pricing{

        private String pricingTablePrice;
        /**
         * The formula is stored only as text. No code in this class parses or evaluates it against
         * pricingTablePrice or pricingTablePriceValue.
         */
        private String pricingTablePriceFormula;
        /**
         * A String, not a boolean. Under JavaBean rules getPricingTablePriceIsShow exposes a
         * property named pricingTablePriceIsShow, and a show/hide test has to compare its text.
         */
        private String pricingTablePriceIsShow;
        /**
         * Held next to pricingTablePrice with no arithmetic between them. Both are free text and
         * can differ in format.
         */
        private String pricingTablePriceValue;
        private String roomCode;

        public String getPricingTablePrice() {
            return pricingTablePrice;
        }

        public void setPricingTablePrice(String pricingTablePrice) {
            this.pricingTablePrice = pricingTablePrice;
        }

        public String getPricingTablePriceFormula() {
            return pricingTablePriceFormula;
        }

        public void setPricingTablePriceFormula(String pricingTablePriceFormula) {
            this.pricingTablePriceFormula = pricingTablePriceFormula;
        }

        public String getPricingTablePriceIsShow() {
            return pricingTablePriceIsShow;
        }

        public void setPricingTablePriceIsShow(String pricingTablePriceIsShow) {
            this.pricingTablePriceIsShow = pricingTablePriceIsShow;
        }

        public String getPricingTablePriceValue() {
            return pricingTablePriceValue;
        }

        public void setPricingTablePriceValue(String pricingTablePriceValue) {
            this.pricingTablePriceValue = pricingTablePriceValue;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }
    }
    /**
     * The house-source record. It mixes String, double and long fields, and many declarations sit
     * between methods. Declaration position does not matter in Java; each private field is reached
     * only through its own getter and setter.
     */
    public static class HouseSourceDetailBean {
        /**
         * Layout picture value kept as a String. Nothing here loads or checks it.
         */
        private String layoutPic;//房型图

        public String getLayoutPic() {
            return layoutPic;
        }

        public void setLayoutPic(String layoutPic) {
            this.layoutPic = layoutPic;
        }

        private String roomCode;//房间号
        /**
         * deptIdl4 and deptIdl4Name are independent fields. Setting the id does not update the
         * name, so callers must set both to keep them matching.
         */
        private String  deptIdl4;
        private String  deptIdl4Name;
        /**
         * A String rather than a boolean, so the JavaBean property derived from getIsOptimizeRoom
         * is named isOptimizeRoom, with the "is" kept, not optimizeRoom.
         */
        private String  isOptimizeRoom; //是否优化间

        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public String getDeptIdl4() {
            return deptIdl4;
        }

        public void setDeptIdl4(String deptIdl4) {
            this.deptIdl4 = deptIdl4;
        }

        public String getDeptIdl4Name() {
            return deptIdl4Name;
        }

        public void setDeptIdl4Name(String deptIdl4Name) {
            this.deptIdl4Name = deptIdl4Name;
        }

        public String getIsOptimizeRoom() {
            return isOptimizeRoom;
        }

        public void setIsOptimizeRoom(String isOptimizeRoom) {
            this.isOptimizeRoom = isOptimizeRoom;
        }

        /**
         * Returns the field declared a few lines below. It is a String, so a count such as "120"
         * is not parsed here.
         */
        public String getMonthPv() {
            return monthPv;
        }

        public void setMonthPv(String monthPv) {
            this.monthPv = monthPv;
        }

        private String monthPv;//当月浏览量
        /**
         * A primitive double, so an unset record reports 0.0 here. A zero cost cannot be told
         * apart from one that was never supplied.
         */
        private double roomCostFee;//分摊成本
        /**
         * Separate from the outer holder's monthRent. The two fields are never synchronised.
         */
        private String monthRent;

        public double getRoomCostFee() {
            return roomCostFee;
        }

        public void setRoomCostFee(double roomCostFee) {
            this.roomCostFee = roomCostFee;
        }

        public String getMonthRent() {
            return monthRent;
        }

        public void setMonthRent(String monthRent) {
            this.monthRent = monthRent;
        }

        /**
         * Backed by the String field declared just below. Like isOptimizeRoom, its property name
         * keeps the "is" prefix because the getter does not return boolean.
         */
        public String getIsSuiteLivingRoom() {
            return isSuiteLivingRoom;
        }

        public void setIsSuiteLivingRoom(String isSuiteLivingRoom) {
            this.isSuiteLivingRoom = isSuiteLivingRoom;
        }

        private String isSuiteLivingRoom;

        /**
         * Note the lowercase "i": this exposes the property deptidl5Name, while getDeptIdl5
         * further down exposes deptIdl5. They are two distinct properties with no link between
         * them.
         */
        public String getDeptidl5Name() {
            return deptidl5Name;
        }

        public void setDeptidl5Name(String deptidl5Name) {
            this.deptidl5Name = deptidl5Name;
        }

        private String deptidl5Name;
        private String direction;



        public String getDirection() {
            return direction;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        private String invId;

        public String getInvId() {
            return invId;
        }

        public void setInvId(String invId) {
            this.invId = invId;
        }

        private String balconyType;

        public String getBalconyType() {
            return balconyType;
        }

        public void setBalconyType(String balconyType) {
            this.balconyType = balconyType;
        }

        /**
         * A long, so an unset record reads 0. AdjustPriceOrderBean.resblockId is also a long but
         * is stored separately.
         */
        private long resblockId;
        private String houseId;
        private String largeAreaId;
        /**
         * Held as a String, while livingRoomArea on the next line is a double. Callers must handle
         * the two types differently even though both are areas.
         */
        private String suiteLivingRoomArea;
        /**
         * Primitive double, so it defaults to 0.0 when never set.
         */
        private double livingRoomArea;
        private String productLineCode;
        private String roomId;

        /**
         * Per-room list nested inside this record. It is null until setRoomList is called, so
         * callers should check before iterating.
         */
        private List<RoomListBean> roomList;

        public long getResblockId() {
            return resblockId;
        }

        public void setResblockId(long resblockId) {
            this.resblockId = resblockId;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getLargeAreaId() {
            return largeAreaId;
        }

        public void setLargeAreaId(String largeAreaId) {
            this.largeAreaId = largeAreaId;
        }

        public String getSuiteLivingRoomArea() {
            return suiteLivingRoomArea;
        }

        public void setSuiteLivingRoomArea(String suiteLivingRoomArea) {
            this.suiteLivingRoomArea = suiteLivingRoomArea;
        }

        public double getLivingRoomArea() {
            return livingRoomArea;
        }

        public void setLivingRoomArea(double livingRoomArea) {
            this.livingRoomArea = livingRoomArea;
        }

        public String getProductLineCode() {
            return productLineCode;
        }

        public void setProductLineCode(String productLineCode) {
            this.productLineCode = productLineCode;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<RoomListBean> getRoomList() {
            return roomList;
        }

        /**
         * Keeps the caller's list reference. The list may be empty, hold duplicates or be null.
         */
        public void setRoomList(List<RoomListBean> roomList) {
            this.roomList = roomList;
        }

        /**
         * One room entry inside a house-source record. Every field is a String; roomPrice in
         * particular is not parsed or summed anywhere in this class.
         */
        public static class RoomListBean {

            /**
             * A String, so getHasLivingRoom exposes a property named hasLivingRoom. Unlike
             * PassAndRejectBean's boolean flags, a test here must compare text.
             */
            private String hasLivingRoom;
            private String roomCode;
            private String roomId;
            private String roomPrice;
            private String roomStyleCode;
            private String roomStyleName;

            public String getHasLivingRoom() {
                return hasLivingRoom;
            }

            public void setHasLivingRoom(String hasLivingRoom) {
                this.hasLivingRoom = hasLivingRoom;
            }

            public String getRoomStyleName() {
                return roomStyleName;
            }

            public void setRoomStyleName(String roomStyleName) {
                this.roomStyleName = roomStyleName;
            }

            public String getRoomStyleCode() {
                return roomStyleCode;
            }

            public void setRoomStyleCode(String roomStyleCode) {
                this.roomStyleCode = roomStyleCode;
            }

            public String getRoomId() {
                return roomId;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            public String getRoomCode() {
                return roomCode;
            }

            public void setRoomCode(String roomCode) {
                this.roomCode = roomCode;
            }

            public String getRoomPrice() {
                return roomPrice;
            }

            public void setRoomPrice(String roomPrice) {
                this.roomPrice = roomPrice;
            }
        }

        /**
         * productType and productTypeCode are set independently. Nothing keeps the code and the
         * text in step.
         */
        private String productType;
        private String productTypeCode;


        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getProductTypeCode() {
            return productTypeCode;
        }

        public void setProductTypeCode(String productTypeCode) {
            this.productTypeCode = productTypeCode;
        }

        /**
         * totalFee and netFee are both doubles with no relation enforced between them. Each
         * defaults to 0.0.
         */
        private double totalFee;
        private String accHire;
        private String totalFloor;
        private double netFee;
        /**
         * balconyArea is a double, while balconyCode and balconyType are Strings. Only the area
         * reads as 0.0 when unset; the other two read as null.
         */
        private double balconyArea;
        private String balconyCode;
        private String houseLayout;
        private String existBalcony;
        private String existPrivateBathroom;
        private String monthLook;
        private String ratingAddress;
        private String fixCost;
        /**
         * Kept as text, so a count such as "30" stays a String until the caller parses it.
         */
        private String vacancyDays;
        private String lastRentPrice;

        /**
         * averagePremium is a double here, while premiumRate a few lines below is a String.
         * Callers must use a different type for each.
         */
        public double getAveragePremium() {
            return averagePremium;
        }

        public void setAveragePremium(double averagePremium) {
            this.averagePremium = averagePremium;
        }

        private double averagePremium;
        private String sellPrice;
        private String premiumRate;

        public String getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(String sellPrice) {
            this.sellPrice = sellPrice;
        }

        public String getPremiumRate() {
            return premiumRate;
        }

        public void setPremiumRate(String premiumRate) {
            this.premiumRate = premiumRate;
        }

        private String buildArea;
        /**
         * The date is a String. No parsing or time-zone handling happens in this class.
         */
        private String firstAcceptDate;
        private String cityCode;
        private String resblockName;

        public String getBuildArea() {
            return buildArea;
        }

        public void setBuildArea(String buildArea) {
            this.buildArea = buildArea;
        }

        public String getFirstAcceptDate() {
            return firstAcceptDate;
        }

        public void setFirstAcceptDate(String firstAcceptDate) {
            this.firstAcceptDate = firstAcceptDate;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getResblockName() {
            return resblockName;
        }

        public void setResblockName(String resblockName) {
            this.resblockName = resblockName;
        }

        /**
         * Backed by the lowCost field declared further down. It is a String even though fixCost
         * and roomCostFee use different types.
         */
        public String getLowCost() {
            return lowCost;
        }

        public void setLowCost(String lowCost) {
            this.lowCost = lowCost;
        }

        /**
         * accRent is a double, while accRentCount is a String. They are read and written
         * independently.
         */
        public double getAccRent() {
            return accRent;
        }

        public void setAccRent(double accRent) {
            this.accRent = accRent;
        }

        public String getInvRoomCode() {
            return invRoomCode;
        }

        public void setInvRoomCode(String invRoomCode) {
            this.invRoomCode = invRoomCode;
        }

        public String getAccRentCount() {
            return accRentCount;
        }

        public void setAccRentCount(String accRentCount) {
            this.accRentCount = accRentCount;
        }

        private String lowCost;
        private double accRent;
        private String invRoomCode;
        private String accRentCount;









        /**
         * Backed by the roomMonthPz field declared just below. It is a primitive double, so it
         * returns 0.0 when unset.
         */
        public double getRoomMonthPz() {
            return roomMonthPz;
        }

        public void setRoomMonthPz(double roomMonthPz) {
            this.roomMonthPz = roomMonthPz;
        }

        private double roomMonthPz;

        /**
         * The isShaded flag is text, and its property name keeps the "is" because the getter
         * returns String.
         */
        public String getIsShaded() {
            return isShaded;
        }

        public void setIsShaded(String isShaded) {
            this.isShaded = isShaded;
        }

        private String isShaded;

        /**
         * Distinct from getDeptidl5Name above. This one reads the deptIdl5 field declared below
         * it.
         */
        public String getDeptIdl5() {
            return deptIdl5;
        }

        public void setDeptIdl5(String deptIdl5) {
            this.deptIdl5 = deptIdl5;
        }

        private String deptIdl5;



        public String getLastRentPrice() {
            return lastRentPrice;
        }

        public void setLastRentPrice(String lastRentPrice) {
            this.lastRentPrice = lastRentPrice;
        }

        public String getVacancyDays() {
            return vacancyDays;
        }

        public void setVacancyDays(String vacancyDays) {
            this.vacancyDays = vacancyDays;
        }

        public String getFixCost() {
            return fixCost;
        }

        public void setFixCost(String fixCost) {
            this.fixCost = fixCost;
        }

        public String getRatingAddress() {
            return ratingAddress;
        }

        public void setRatingAddress(String ratingAddress) {
            this.ratingAddress = ratingAddress;
        }

        public String getMonthLook() {
            return monthLook;
        }

        public void setMonthLook(String monthLook) {
            this.monthLook = monthLook;
        }

        public String getExistBalcony() {
            return existBalcony;
        }

        public void setExistBalcony(String existBalcony) {
            this.existBalcony = existBalcony;
        }

        public String getExistPrivateBathroom() {
            return existPrivateBathroom;
        }

        public void setExistPrivateBathroom(String existPrivateBathroom) {
            this.existPrivateBathroom = existPrivateBathroom;
        }

        public String getHouseLayout() {
            return houseLayout;
        }

        public void setHouseLayout(String houseLayout) {
            this.houseLayout = houseLayout;
        }

        public double getBalconyArea() {
            return balconyArea;
        }

        public void setBalconyArea(double balconyArea) {
            this.balconyArea = balconyArea;
        }

        public String getBalconyCode() {
            return balconyCode;
        }

        public void setBalconyCode(String balconyCode) {
            this.balconyCode = balconyCode;
        }

        public double getNetFee() {
            return netFee;
        }

        public void setNetFee(double netFee) {
            this.netFee = netFee;
        }

        public String getTotalFloor() {
            return totalFloor;
        }

        public void setTotalFloor(String totalFloor) {
            this.totalFloor = totalFloor;
        }

        public String getAccHire() {
            return accHire;
        }

        public void setAccHire(String accHire) {
            this.accHire = accHire;
        }

        public double getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(double totalFee) {
            this.totalFee = totalFee;
        }

        /**
         * empName and empCode are separate fields and are never checked against each other.
         */
        public String getEmpName() {
            return empName;
        }

        public void setEmpName(String empName) {
            this.empName = empName;
        }

        private String empName;

        public String getLargeArea() {
            return largeArea;
        }

        public void setLargeArea(String largeArea) {
            this.largeArea = largeArea;
        }

        private String largeArea;
        private String houseSourceCode;
        private String disposeBedroomAmount;
        /**
         * A primitive double that defaults to 0.0.
         */
        private double monthAvg;

        public String getProductVersion() {
            return productVersion;
        }

        public void setProductVersion(String productVersion) {
            this.productVersion = productVersion;
        }

        private String productVersion;

        public String getHousingStatus() {
            return housingStatus;
        }

        public void setHousingStatus(String housingStatus) {
            this.housingStatus = housingStatus;
        }

        private String housingStatus;

        public String getAfterHouseLayout() {
            return afterHouseLayout;
        }

        public void setAfterHouseLayout(String afterHouseLayout) {
            this.afterHouseLayout = afterHouseLayout;
        }

        private String afterHouseLayout;

        public String getInvHouseCode() {
            return invHouseCode;
        }

        public void setInvHouseCode(String invHouseCode) {
            this.invHouseCode = invHouseCode;
        }

        private String invHouseCode;
        /**
         * hirePriceByDate is a double, while hirePrice is a String. The same price idea is held in
         * two types, and nothing converts one into the other.
         */
        private double hirePriceByDate;
        private String hireContractCode;

        public String getEmpCode() {
            return empCode;
        }

        public void setEmpCode(String empCode) {
            this.empCode = empCode;
        }

        private String empCode;
        private String usageArea;
        private String hirePrice;


        public String getCurrentFloor() {
            return currentFloor;
        }

        public void setCurrentFloor(String currentFloor) {
            this.currentFloor = currentFloor;
        }

        private String currentFloor;

        /**
         * A double with no range enforced. Any value, including a negative one, is stored as
         * given.
         */
        public double getRoomPct() {
            return roomPct;
        }

        public void setRoomPct(double roomPct) {
            this.roomPct = roomPct;
        }

        private double roomPct;

        public double getMonthAvg() {
            return monthAvg;
        }

        public void setMonthAvg(double monthAvg) {
            this.monthAvg = monthAvg;
        }

        public String getDisposeBedroomAmount() {
            return disposeBedroomAmount;
        }

        public void setDisposeBedroomAmount(String disposeBedroomAmount) {
            this.disposeBedroomAmount = disposeBedroomAmount;
        }

        public String getHireContractCode() {
            return hireContractCode;
        }

        public void setHireContractCode(String hireContractCode) {
            this.hireContractCode = hireContractCode;
        }

        public double getHirePriceByDate() {
            return hirePriceByDate;
        }

        public void setHirePriceByDate(double hirePriceByDate) {
            this.hirePriceByDate = hirePriceByDate;
        }



        public String getUsageArea() {
            return usageArea;
        }

        public void setUsageArea(String usageArea) {
            this.usageArea = usageArea;
        }

        public String getHirePrice() {
            return hirePrice;
        }

        public void setHirePrice(String hirePrice) {
            this.hirePrice = hirePrice;
        }

        public String getHouseSourceCode() {
            return houseSourceCode;
        }

        public void setHouseSourceCode(String houseSourceCode) {
            this.houseSourceCode = houseSourceCode;
        }

        /**
         * Returns the stored list of TagBean by reference. It is null until setStopBleeding is
         * called.
         */
        public List<TagBean> getStopBleeding() {
            return stopBleeding;
        }

        public void setStopBleeding(List<TagBean> stopBleeding) {
            this.stopBleeding = stopBleeding;
        }

        /**
         * The last field of the record, declared after its accessors. Its position in the class
         * body does not affect them.
         */
        private List<TagBean> stopBleeding;


    }

    /**
     * 调价信息
     */
    public static class AdjustPriceOrderBean {

        /**
         * The order id is a String, so ids are compared by text rather than by number.
         */
        private String id;
        private String version;
        private String applyOrderType;
        private String adjustPriceType;
        private String houseSourceCode;
        /**
         * The before and after average premiums are doubles, and each defaults to 0.0. No method
         * here computes the change between them.
         */
        private double beforAveragePremium;
        private String beforPremiumRate;
        /**
         * beforPrice and afterPrice are Strings. The getter spelling yields the properties
         * beforPrice and afterPrice, so renaming changes those derived names.
         */
        private String beforPrice;
        private String beforReturnRate;
        /**
         * The price differences are stored, not computed. Nothing here derives
         * beforPriceDifference from beforPrice or afterPriceDifference from afterPrice.
         */
        private String beforPriceDifference;
        private double afterAveragePremium;
        private String afterPremiumRate;
        private String afterPrice;
        private String afterReturnRate;
        private String afterPriceDifference;
        private String largeArea;
        private String ratingAddr;
        private String applyReason;
        private String deptId;
        private String empName;
        private String approveName;
        private String cityCode;
        /**
         * A long here, while ApproveListBean.updateTime is a String. Code moving values between
         * the two must convert them.
         */
        private long updateTime;
        private String adjustRange;
        private String cityName;
        private String hireContractCode;
        private String empCode;
        private String groupId;
        private String productType;
        private String approvalStatus;
        private String resblockName;
        private long resblockId;
        /**
         * A long that defaults to 0 when never set.
         */
        private long createTime;
        /**
         * Free-form text. Nothing in this class parses it.
         */
        private String metaData;
        private String roomCode;
        /**
         * Held as a single String rather than a list. No code here splits it into separate nodes.
         */
        private String nodeArray;
        private String vacantDays;
        private String approvalNode;
        private String approvalRole;
        private String houseState;
        /**
         * wei, shi, ting and chu each pair with a before-prefixed field spelled "before", unlike
         * the "befor" price fields. No code compares the pairs.
         */
        private String wei;
        private String beforeWei;
        private String shi;
        private String ting;
        private String chu;
        private String beforeShi;
        private String beforeTing;
        private String beforeChu;
        private String deptidL5Id;
        private String deptidL5Name;
        /**
         * Stored as text next to beforPremiumRate and afterPremiumRate. Nothing links it to either
         * of them.
         */
        private String premiumRateSourceData;
        private String changeType;
        /**
         * Held separately from beforPriceDifference and afterPriceDifference. All three are
         * independent Strings.
         */
        private String correctPriceDifference;

        /**
         * Uses the "before" spelling, so the derived property name is beforeShi.
         */
        public String getBeforeShi() {
            return beforeShi;
        }

        public void setBeforeShi(String beforeShi) {
            this.beforeShi = beforeShi;
        }

        public String getCorrectPriceDifference() {
            return correctPriceDifference;
        }

        public void setCorrectPriceDifference(String correctPriceDifference) {
            this.correctPriceDifference = correctPriceDifference;
        }

        public String getApprovalNode() {
            return approvalNode;
        }

        public void setApprovalNode(String approvalNode) {
            this.approvalNode = approvalNode;
        }

        public String getHireContractCode() {
            return hireContractCode;
        }

        public void setHireContractCode(String hireContractCode) {
            this.hireContractCode = hireContractCode;
        }

        public long getResblockId() {
            return resblockId;
        }

        public void setResblockId(long resblockId) {
            this.resblockId = resblockId;
        }

        public String getVacantDays() {
            return vacantDays;
        }

        public void setVacantDays(String vacantDays) {
            this.vacantDays = vacantDays;
        }

        public String getAfterPrice() {
            return afterPrice;
        }

        public void setAfterPrice(String afterPrice) {
            this.afterPrice = afterPrice;
        }

        /**
         * Uses the "befor" spelling, so the derived property name is beforPremiumRate, not
         * beforePremiumRate.
         */
        public String getBeforPremiumRate() {
            return beforPremiumRate;
        }

        public void setBeforPremiumRate(String beforPremiumRate) {
            this.beforPremiumRate = beforPremiumRate;
        }

        public String getApplyReason() {
            return applyReason;
        }

        public void setApplyReason(String applyReason) {
            this.applyReason = applyReason;
        }

        public String getTing() {
            return ting;
        }

        public void setTing(String ting) {
            this.ting = ting;
        }

        public String getChu() {
            return chu;
        }

        public void setChu(String chu) {
            this.chu = chu;
        }

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getResblockName() {
            return resblockName;
        }

        public void setResblockName(String resblockName) {
            this.resblockName = resblockName;
        }

        public String getBeforReturnRate() {
            return beforReturnRate;
        }

        public void setBeforReturnRate(String beforReturnRate) {
            this.beforReturnRate = beforReturnRate;
        }

        public String getAfterPriceDifference() {
            return afterPriceDifference;
        }

        public void setAfterPriceDifference(String afterPriceDifference) {
            this.afterPriceDifference = afterPriceDifference;
        }

        public double getAfterAveragePremium() {
            return afterAveragePremium;
        }

        public void setAfterAveragePremium(double afterAveragePremium) {
            this.afterAveragePremium = afterAveragePremium;
        }

        public String getLargeArea() {
            return largeArea;
        }

        public void setLargeArea(String largeArea) {
            this.largeArea = largeArea;
        }

        public String getHouseState() {
            return houseState;
        }

        public void setHouseState(String houseState) {
            this.houseState = houseState;
        }

        public String getBeforPrice() {
            return beforPrice;
        }

        public void setBeforPrice(String beforPrice) {
            this.beforPrice = beforPrice;
        }

        public String getDeptidL5Id() {
            return deptidL5Id;
        }

        public void setDeptidL5Id(String deptidL5Id) {
            this.deptidL5Id = deptidL5Id;
        }

        public String getBeforeTing() {
            return beforeTing;
        }

        public void setBeforeTing(String beforeTing) {
            this.beforeTing = beforeTing;
        }

        public String getEmpName() {
            return empName;
        }

        public void setEmpName(String empName) {
            this.empName = empName;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public double getBeforAveragePremium() {
            return beforAveragePremium;
        }

        public void setBeforAveragePremium(double beforAveragePremium) {
            this.beforAveragePremium = beforAveragePremium;
        }

        public String getApproveName() {
            return approveName;
        }

        public void setApproveName(String approveName) {
            this.approveName = approveName;
        }

        public String getAdjustPriceType() {
            return adjustPriceType;
        }

        public void setAdjustPriceType(String adjustPriceType) {
            this.adjustPriceType = adjustPriceType;
        }

        public String getAfterReturnRate() {
            return afterReturnRate;
        }

        public void setAfterReturnRate(String afterReturnRate) {
            this.afterReturnRate = afterReturnRate;
        }

        public String getApprovalRole() {
            return approvalRole;
        }

        public void setApprovalRole(String approvalRole) {
            this.approvalRole = approvalRole;
        }

        public String getWei() {
            return wei;
        }

        public void setWei(String wei) {
            this.wei = wei;
        }

        public String getBeforeWei() {
            return beforeWei;
        }

        public void setBeforeWei(String beforeWei) {
            this.beforeWei = beforeWei;
        }

        public String getMetaData() {
            return metaData;
        }

        public void setMetaData(String metaData) {
            this.metaData = metaData;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getHouseSourceCode() {
            return houseSourceCode;
        }

        public void setHouseSourceCode(String houseSourceCode) {
            this.houseSourceCode = houseSourceCode;
        }

        public String getDeptidL5Name() {
            return deptidL5Name;
        }

        public void setDeptidL5Name(String deptidL5Name) {
            this.deptidL5Name = deptidL5Name;
        }

        public String getChangeType() {
            return changeType;
        }

        public void setChangeType(String changeType) {
            this.changeType = changeType;
        }

        /**
         * Returns the long value. It reads 0 when no time was ever set.
         */
        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getEmpCode() {
            return empCode;
        }

        public void setEmpCode(String empCode) {
            this.empCode = empCode;
        }

        public String getApprovalStatus() {
            return approvalStatus;
        }

        public void setApprovalStatus(String approvalStatus) {
            this.approvalStatus = approvalStatus;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getPremiumRateSourceData() {
            return premiumRateSourceData;
        }

        public void setPremiumRateSourceData(String premiumRateSourceData) {
            this.premiumRateSourceData = premiumRateSourceData;
        }

        public String getShi() {
            return shi;
        }

        public void setShi(String shi) {
            this.shi = shi;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNodeArray() {
            return nodeArray;
        }

        public void setNodeArray(String nodeArray) {
            this.nodeArray = nodeArray;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public String getAdjustRange() {
            return adjustRange;
        }

        public void setAdjustRange(String adjustRange) {
            this.adjustRange = adjustRange;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getAfterPremiumRate() {
            return afterPremiumRate;
        }

        public void setAfterPremiumRate(String afterPremiumRate) {
            this.afterPremiumRate = afterPremiumRate;
        }

        public String getBeforPriceDifference() {
            return beforPriceDifference;
        }

        public void setBeforPriceDifference(String beforPriceDifference) {
            this.beforPriceDifference = beforPriceDifference;
        }

        public String getRatingAddr() {
            return ratingAddr;
        }

        public void setRatingAddr(String ratingAddr) {
            this.ratingAddr = ratingAddr;
        }

        /**
         * A long, like updateTime. ApproveListBean keeps createTime as a String instead.
         */
        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getBeforeChu() {
            return beforeChu;
        }

        public void setBeforeChu(String beforeChu) {
            this.beforeChu = beforeChu;
        }

        public String getApplyOrderType() {
            return applyOrderType;
        }

        public void setApplyOrderType(String applyOrderType) {
            this.applyOrderType = applyOrderType;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    /**
     * 调价通过和驳回信息
     */
    public static class PassAndRejectBean {

        /**
         * Two independent booleans that default to false. Nothing stops both from being true, or
         * both false, at the same time.
         */
        private boolean hasPass;
        private boolean hasReject;

        /**
         * A boolean getter with an "is" prefix, so under JavaBean rules its property is named
         * hasPass, not isHasPass.
         */
        public boolean isHasPass() {
            return hasPass;
        }

        public void setHasPass(boolean hasPass) {
            this.hasPass = hasPass;
        }

        /**
         * Same pattern as isHasPass: the derived property name is hasReject.
         */
        public boolean isHasReject() {
            return hasReject;
        }

        public void setHasReject(boolean hasReject) {
            this.hasReject = hasReject;
        }
    }

    /**
     * 审核信息
     */
    public static class ApproveListBean {

        /**
         * Approval entry whose fields are Strings, except approvalTime, which is a long.
         */
        private String approvalReason;
        /**
         * A String here, unlike AdjustPriceOrderBean.updateTime, which is a long.
         */
        private String updateTime;
        private String nodeName;
        private String empCode;
        private String empRole;
        private String approvalStatus;
        /**
         * Kept alongside approvalStatus as a separate String. Setting one does not fill in the
         * other.
         */
        private String approvalStatusValue;
        /**
         * The only numeric field in the entry. It defaults to 0 when unset, while createTime and
         * updateTime stay null.
         */
        private long approvalTime;
        private String createTime;
        private String version;
        private String applyId;
        private String empName;

        public String getNodeName() {
            return nodeName;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public String getEmpCode() {
            return empCode;
        }

        public void setEmpCode(String empCode) {
            this.empCode = empCode;
        }

        public String getEmpRole() {
            return empRole;
        }

        public void setEmpRole(String empRole) {
            this.empRole = empRole;
        }

        public String getApprovalStatus() {
            return approvalStatus;
        }

        public void setApprovalStatus(String approvalStatus) {
            this.approvalStatus = approvalStatus;
        }

        public String getApprovalStatusValue() {
            return approvalStatusValue;
        }

        public void setApprovalStatusValue(String approvalStatusValue) {
            this.approvalStatusValue = approvalStatusValue;
        }

        /**
         * Returns the primitive long, so a missing time appears as 0, not null.
         */
        public long getApprovalTime() {
            return approvalTime;
        }

        public void setApprovalTime(long approvalTime) {
            this.approvalTime = approvalTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getApplyId() {
            return applyId;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public String getEmpName() {
            return empName;
        }

        public void setEmpName(String empName) {
            this.empName = empName;
        }

        /**
         * The approval reason is free text, stored and returned unchanged.
         */
        public String getApprovalReason() {
            return approvalReason;
        }

        public void setApprovalReason(String approvalReason) {
            this.approvalReason = approvalReason;
        }

        /**
         * Returns the String updateTime. No parsing to a number or date happens here.
         */
        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
