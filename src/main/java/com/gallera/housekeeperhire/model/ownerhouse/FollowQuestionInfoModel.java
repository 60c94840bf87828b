/*
 * Defines follow-up question data as an outer holder plus static nested section types, which
 * FirstFollowQuestionRequest also reuses. The outer object holds one reference each to the follow,
 * rent, grade, owner, house and intention sections. ProductInfo is defined here but is not held by
 * the outer class. Almost every value is a String, with boxed Integers for a few optional numbers
 * and ints for the KeeperGradeInfo flags. Unset Strings and Integers read null, and unset ints
 * read 0. YES and NO give the text flag values for equals checks against String fields.
 */
package com.gallera.housekeeperhire.model.ownerhouse;

import com.gallera.housekeeperhire.model.OwnerAgencyEnumFee;

import java.io.Serializable;
import java.util.List;

public class FollowQuestionInfoModel {
    /**
     * These are Strings, not booleans, so compare with YES.equals(value); using == would compare
     * references rather than text.
     */
    public static final String YES = "1";
    public static final String NO = "0";
    /**
     * ownerPortraitId : 123456
     * followInfo : {"nextFollowTime":"2020-05-20 20:30:30","nextFollowContent":"xx"}
     * ownerInfo : {"ownerName":"xx","ownerAge":"xx","ownerGender":"xx","ownerIntention":"xx","isAllopatry":"xx","isCommonProperty":"xx"}
     * ownerHouseInfo : {"bedroomNum":"xx","buildingArea":"xx","propertyType":"xx","decorateType":"xx","isAppoint":"xx","appointTime":"xx","contactName":"xx","contactPhone":"xx","predictFreeDate":"xx","toiletNum":"xx","livingroomNum":"xx","diningNum":"xx","kitchenNum":"xx"}
     * ownerPortraitIntentionInfo : {"leaseYears":"xx"}
     * remarks : xx
     */
    private FollowInfo followInfo;
    /**
     * Set independently of the other sections; a model with no rent data returns null here.
     */
    private HouseRentInfo houseRentInfo;

    /**
     * Holds the nested KeeperGradeInfo, whose own getKeeperGradeInfo returns a String, so
     * model.getKeeperGradeInfo().getKeeperGradeInfo() yields text.
     */
    private KeeperGradeInfo keeperGradeInfo;
    private OwnerInfo ownerInfo;
    private OwnerHouseInfo ownerHouseInfo;
    /**
     * The Vo type sits under a field without the Vo suffix, and its getter and setter follow the
     * field name.
     */
    private OwnerPortraitIntentionInfoVo ownerPortraitIntentionInfo;
    /**
     * Free text with no length or content check here.
     */
    private String remarks;
    /**
     * A plain String with no format check; it stays null until set.
     */
    private String ownerPortraitId;

    public String getOwnerPortraitId() {
        return ownerPortraitId;
    }

    public void setOwnerPortraitId(String ownerPortraitId) {
        this.ownerPortraitId = ownerPortraitId;
    }

    public FollowInfo getFollowInfo() {
        return followInfo;
    }

    public void setFollowInfo(FollowInfo followInfo) {
        this.followInfo = followInfo;
    }

    public HouseRentInfo getHouseRentInfo() {
        return houseRentInfo;
    }

    public void setHouseRentInfo(HouseRentInfo houseRentInfo) {
        this.houseRentInfo = houseRentInfo;
    }

    /**
     * Returns the stored reference, so edits made through it change this model.
     */
    public FollowQuestionInfoModel.KeeperGradeInfo getKeeperGradeInfo() {
        return keeperGradeInfo;
    }

    public void setKeeperGradeInfo(FollowQuestionInfoModel.KeeperGradeInfo keeperGradeInfo) {
        this.keeperGradeInfo = keeperGradeInfo;
    }


    /**
     * The qualified type in the signature is the same class as the unqualified
     * OwnerPortraitIntentionInfoVo used in the field.
     */
    public FollowQuestionInfoModel.OwnerPortraitIntentionInfoVo getOwnerPortraitIntentionInfo() {
        return ownerPortraitIntentionInfo;
    }

    public void setOwnerPortraitIntentionInfo(FollowQuestionInfoModel.OwnerPortraitIntentionInfoVo ownerPortraitIntentionInfo) {
        this.ownerPortraitIntentionInfo = ownerPortraitIntentionInfo;
    }

    public FollowQuestionInfoModel.OwnerHouseInfo getOwnerHouseInfo() {
        return ownerHouseInfo;
    }

    public void setOwnerHouseInfo(FollowQuestionInfoModel.OwnerHouseInfo ownerHouseInfo) {
        this.ownerHouseInfo = ownerHouseInfo;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public FollowQuestionInfoModel.OwnerInfo getOwnerInfo() {
        return ownerInfo;
    }

    public void setOwnerInfo(FollowQuestionInfoModel.OwnerInfo ownerInfo) {
        this.ownerInfo = ownerInfo;
    }

    /**
     * All four values are Strings that callers must parse; a fee of 0.1 as in the request sample
     * needs a decimal parse, since Integer.parseInt("0.1") throws NumberFormatException.
     */
    public static class HouseRentInfo {
        /**
         * Compare with YES or NO from the outer class, since the value is a String.
         */
        private String rentIsDecrease;// 1:是 0:否
        /**
         * Text form of a number such as 100 in the request sample; null or empty text must be
         * handled before parsing.
         */
        private String rentDecreaseCoefficient; // 降幅系数
        private String vacancyDay;//空置天数
        private String ownerAgencyFee;//房东给中介费用
        /**
         * The only List in this file; it stays null when not set, and the getter hands back the
         * same list, so changes to it are shared.
         */
        private List<OwnerAgencyEnumFee> ownerAgencyFeeEnumList;

        public String getRentIsDecrease() {
            return rentIsDecrease;
        }

        public void setRentIsDecrease(String rentIsDecrease) {
            this.rentIsDecrease = rentIsDecrease;
        }

        public String getRentDecreaseCoefficient() {
            return rentDecreaseCoefficient;
        }

        public void setRentDecreaseCoefficient(String rentDecreaseCoefficient) {
            this.rentDecreaseCoefficient = rentDecreaseCoefficient;
        }

        public String getVacancyDay() {
            return vacancyDay;
        }

        public void setVacancyDay(String vacancyDay) {
            this.vacancyDay = vacancyDay;
        }

        public String getOwnerAgencyFee() {
            return ownerAgencyFee;
        }

        public void setOwnerAgencyFee(String ownerAgencyFee) {
            this.ownerAgencyFee = ownerAgencyFee;
        }

        public List<OwnerAgencyEnumFee> getOwnerAgencyFeeEnumList() {
            return ownerAgencyFeeEnumList;
        }

        public void setOwnerAgencyFeeEnumList(List<OwnerAgencyEnumFee> ownerAgencyFeeEnumList) {
            this.ownerAgencyFeeEnumList = ownerAgencyFeeEnumList;
        }
    }

    /**
     * The one nested type here that implements Serializable; the outer class and the other
     * sections do not, so only this section can go through Java serialization on its own.
     */
    public static class FollowInfo implements Serializable {
        /**
         * Kept as text; the sample uses a year-month-day hour:minute:second layout, which any
         * parser must match.
         */
        private String nextFollowTime;
        private String nextFollowContent;

        public String getNextFollowTime() {
            return nextFollowTime;
        }

        public void setNextFollowTime(String nextFollowTime) {
            this.nextFollowTime = nextFollowTime;
        }

        public String getNextFollowContent() {
            return nextFollowContent;
        }

        public void setNextFollowContent(String nextFollowContent) {
            this.nextFollowContent = nextFollowContent;
        }
    }

    /**
     * Not held by the outer class; FirstFollowQuestionRequest carries it. Both values are free
     * Strings.
     */
    public static class ProductInfo {
        private String productType;
        private String productVersion;

        public String getProductVersion() {
            return productVersion;
        }

        public void setProductVersion(String productVersion) {
            this.productVersion = productVersion;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }
    }

    /**
     * Mixes int flags, numbers and Strings; unset ints read 0, which matches the no-value meaning
     * given for canPredictSignTime.
     */
    public static class KeeperGradeInfo {
        private String automaticAssignmentPrompt;
        /**
         * Three int flags that read 0 until set.
         */
        private int keeperGradeInfoFlag;
        private int predictSignRateFlag;
        private int predictSignTimeFlag;
        /**
         * Shares its name with this class and with the outer field, but holds the String text; it
         * is paired with the int keeperGradeInfoCode.
         */
        private String keeperGradeInfo;
        private int keeperGradeInfoCode;
        /**
         * The rate is stored twice, as this int and as the text predictSignRateStr; the setters
         * are separate, so nothing keeps the two in step.
         */
        private int predictSignRate;
        private String predictSignRateStr;


        /**
         * Start and end are separate Strings with no ordering check, so an end before the start is
         * stored as given.
         */
        private String predictSignStartTime;
        private String predictSignEndTime;
        private int canPredictSignTime; // 0 没有值  1 有值

        public String getAutomaticAssignmentPrompt() {
            return automaticAssignmentPrompt;
        }

        public void setAutomaticAssignmentPrompt(String automaticAssignmentPrompt) {
            this.automaticAssignmentPrompt = automaticAssignmentPrompt;
        }

        public int getKeeperGradeInfoFlag() {
            return keeperGradeInfoFlag;
        }

        public void setKeeperGradeInfoFlag(int keeperGradeInfoFlag) {
            this.keeperGradeInfoFlag = keeperGradeInfoFlag;
        }

        public int getPredictSignRateFlag() {
            return predictSignRateFlag;
        }

        public void setPredictSignRateFlag(int predictSignRateFlag) {
            this.predictSignRateFlag = predictSignRateFlag;
        }

        public int getPredictSignTimeFlag() {
            return predictSignTimeFlag;
        }

        public void setPredictSignTimeFlag(int predictSignTimeFlag) {
            this.predictSignTimeFlag = predictSignTimeFlag;
        }

        public String getKeeperGradeInfo() {
            return keeperGradeInfo;
        }

        public void setKeeperGradeInfo(String keeperGradeInfo) {
            this.keeperGradeInfo = keeperGradeInfo;
        }

        public int getKeeperGradeInfoCode() {
            return keeperGradeInfoCode;
        }

        public void setKeeperGradeInfoCode(int keeperGradeInfoCode) {
            this.keeperGradeInfoCode = keeperGradeInfoCode;
        }

        public int getPredictSignRate() {
            return predictSignRate;
        }

        public void setPredictSignRate(int predictSignRate) {
            this.predictSignRate = predictSignRate;
        }

        public String getPredictSignRateStr() {
            return predictSignRateStr;
        }

        public void setPredictSignRateStr(String predictSignRateStr) {
            this.predictSignRateStr = predictSignRateStr;
        }

        public String getPredictSignStartTime() {
            return predictSignStartTime;
        }

        public void setPredictSignStartTime(String predictSignStartTime) {
            this.predictSignStartTime = predictSignStartTime;
        }

        public String getPredictSignEndTime() {
            return predictSignEndTime;
        }

        public void setPredictSignEndTime(String predictSignEndTime) {
            this.predictSignEndTime = predictSignEndTime;
        }

        public int getCanPredictSignTime() {
            return canPredictSignTime;
        }

        public void setCanPredictSignTime(int canPredictSignTime) {
            this.canPredictSignTime = canPredictSignTime;
        }
    }

    /**
     * Every value is a String except the two edit flags, so ownerAge arrives as text and must be
     * parsed before any numeric use.
     */
    public static class OwnerInfo {
        /**
         * ownerName : xx
         * ownerAge : xx
         * ownerGender : xx
         * ownerIntention : xx
         * isAllopatry : xx
         * isCommonProperty : xx
         * ownerAgeEditable:是否可以编辑，0可编辑，1不可以，选填
         * ownerGenderEditable:是否可以编辑，0可编辑，1不可以，选填
         */
        private String ownerName;
        private String ownerAge;
        private String ownerGender;
        private String ownerIntention;
        private String isAllopatry;
        private String isCommonProperty;

        /**
         * Boxed so that null can mean not sent; unboxing a null, as in ownerAgeEditable == 1,
         * throws NullPointerException, so check for null first.
         */
        private Integer ownerAgeEditable;
        private Integer ownerGenderEditable;

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getOwnerAge() {
            return ownerAge;
        }

        public void setOwnerAge(String ownerAge) {
            this.ownerAge = ownerAge;
        }

        public String getOwnerGender() {
            return ownerGender;
        }

        public void setOwnerGender(String ownerGender) {
            this.ownerGender = ownerGender;
        }

        public String getOwnerIntention() {
            return ownerIntention;
        }

        public void setOwnerIntention(String ownerIntention) {
            this.ownerIntention = ownerIntention;
        }

        public String getIsAllopatry() {
            return isAllopatry;
        }

        public void setIsAllopatry(String isAllopatry) {
            this.isAllopatry = isAllopatry;
        }

        public String getIsCommonProperty() {
            return isCommonProperty;
        }

        public void setIsCommonProperty(String isCommonProperty) {
            this.isCommonProperty = isCommonProperty;
        }

        public Integer getOwnerAgeEditable() {
            return ownerAgeEditable;
        }

        public void setOwnerAgeEditable(Integer ownerAgeEditable) {
            this.ownerAgeEditable = ownerAgeEditable;
        }

        public Integer getOwnerGenderEditable() {
            return ownerGenderEditable;
        }

        public void setOwnerGenderEditable(Integer ownerGenderEditable) {
            this.ownerGenderEditable = ownerGenderEditable;
        }
    }

    /**
     * Room counts such as bedroomNum are Strings, so summing rooms means parsing each one, and
     * Integer.parseInt on a null count throws NumberFormatException.
     */
    public static class OwnerHouseInfo {
        /**
         * bedroomNum : xx
         * buildingArea : xx
         * propertyType : xx
         * decorateType : xx
         * isAppoint : xx
         * appointTime : xx
         * contactName : xx
         * contactPhone : xx
         * predictFreeDate : xx
         * toiletNum : xx
         * livingroomNum : xx
         * diningNum : xx
         * kitchenNum : xx
         */
        private String bedroomNum;
        /**
         * Area is also text; a value with a fraction, such as 89.5, needs Double.parseDouble
         * rather than Integer.parseInt.
         */
        private String buildingArea;
        private String propertyType;
        private String decorateType;
        private String isAppoint;
        private String appointTime;
        private String contactName;
        /**
         * Held as text, so leading zeros and separators are kept exactly as given.
         */
        private String contactPhone;
        /**
         * A date held as text, with no format check here.
         */
        private String predictFreeDate;
        /**
         * The only boxed number in this section and absent from the sample list; it reads null
         * when not sent, so unbox it only after a null check.
         */
        private Integer vacancyPeriod;//空置期
        private String toiletNum;
        private String livingroomNum;
        private String diningNum;
        private String kitchenNum;

        public String getBedroomNum() {
            return bedroomNum;
        }

        public void setBedroomNum(String bedroomNum) {
            this.bedroomNum = bedroomNum;
        }

        public String getBuildingArea() {
            return buildingArea;
        }

        public void setBuildingArea(String buildingArea) {
            this.buildingArea = buildingArea;
        }

        public String getPropertyType() {
            return propertyType;
        }

        public void setPropertyType(String propertyType) {
            this.propertyType = propertyType;
        }

        public String getDecorateType() {
            return decorateType;
        }

        public void setDecorateType(String decorateType) {
            this.decorateType = decorateType;
        }

        public String getIsAppoint() {
            return isAppoint;
        }

        public void setIsAppoint(String isAppoint) {
            this.isAppoint = isAppoint;
        }

        public String getAppointTime() {
            return appointTime;
        }

        public void setAppointTime(String appointTime) {
            this.appointTime = appointTime;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getPredictFreeDate() {
            return predictFreeDate;
        }

        public void setPredictFreeDate(String predictFreeDate) {
            this.predictFreeDate = predictFreeDate;
        }

        public Integer getVacancyPeriod() {
            return vacancyPeriod;
        }

        public void setVacancyPeriod(Integer vacancyPeriod) {
            this.vacancyPeriod = vacancyPeriod;
        }

        public String getToiletNum() {
            return toiletNum;
        }

        public void setToiletNum(String toiletNum) {
            this.toiletNum = toiletNum;
        }

        public String getDiningNum() {
            return diningNum;
        }

        public void setDiningNum(String diningNum) {
            this.diningNum = diningNum;
        }

        public String getLivingroomNum() {
            return livingroomNum;
        }

        public void setLivingroomNum(String livingroomNum) {
            this.livingroomNum = livingroomNum;
        }

        public String getKitchenNum() {
            return kitchenNum;
        }

        public void setKitchenNum(String kitchenNum) {
            this.kitchenNum = kitchenNum;
        }
    }

    /**
     * Holds one boxed Integer that reads null until set.
     */
    public static class OwnerPortraitIntentionInfoVo {
        /**
         * leaseYears : xx
         */
        private Integer leaseYears;

        /**
         * Returns the boxed value; assigning it to an int while it is null throws
         * NullPointerException.
         */
        public Integer getLeaseYears() {
            return leaseYears;
        }

        public void setLeaseYears(Integer leaseYears) {
            this.leaseYears = leaseYears;
        }
    }
}
