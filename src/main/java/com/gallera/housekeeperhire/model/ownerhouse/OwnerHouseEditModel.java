package com.gallera.housekeeperhire.model.ownerhouse;

import java.io.Serializable;

public class OwnerHouseEditModel implements Serializable {
    private OwnerInfo ownerPortraitBaseInfo;
    private OwnerIntent ownerPortraitIntentionInfo;
    private HouseInfo ownerPortraitHouseInfo;

    public OwnerInfo getOwnerPortraitBaseInfo() {
        return ownerPortraitBaseInfo;
    }

    public void setOwnerPortraitBaseInfo(OwnerInfo ownerPortraitBaseInfo) {
        this.ownerPortraitBaseInfo = ownerPortraitBaseInfo;
    }

    public OwnerIntent getOwnerPortraitIntentionInfo() {
        return ownerPortraitIntentionInfo;
    }

    public void setOwnerPortraitIntentionInfo(OwnerIntent ownerPortraitIntentionInfo) {
        this.ownerPortraitIntentionInfo = ownerPortraitIntentionInfo;
    }

    public HouseInfo getOwnerPortraitHouseInfo() {
        return ownerPortraitHouseInfo;
    }

    public void setOwnerPortraitHouseInfo(HouseInfo ownerPortraitHouseInfo) {
        this.ownerPortraitHouseInfo = ownerPortraitHouseInfo;
    }

    public static class OwnerInfo implements Serializable {
        private String name;
        private String age;
        private String gender;
        private String graduatedFrom;
        private String nation;
        private String hobby;
        private String education;
        private String occupation;
        private String incomeRange;
        private String maritalCondition;
        private String fertilityCondition;
        private Integer nameEditable;
        private Integer ageEditable;
        private Integer genderEditable;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getGraduatedFrom() {
            return graduatedFrom;
        }

        public void setGraduatedFrom(String graduatedFrom) {
            this.graduatedFrom = graduatedFrom;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getHobby() {
            return hobby;
        }

        public void setHobby(String hobby) {
            this.hobby = hobby;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getOccupation() {
            return occupation;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }

        public String getIncomeRange() {
            return incomeRange;
        }

        public void setIncomeRange(String incomeRange) {
            this.incomeRange = incomeRange;
        }

        public String getMaritalCondition() {
            return maritalCondition;
        }

        public void setMaritalCondition(String maritalCondition) {
            this.maritalCondition = maritalCondition;
        }

        public String getFertilityCondition() {
            return fertilityCondition;
        }

        public void setFertilityCondition(String fertilityCondition) {
            this.fertilityCondition = fertilityCondition;
        }

        public Integer getNameEditable() {
            return nameEditable;
        }

        public void setNameEditable(Integer nameEditable) {
            this.nameEditable = nameEditable;
        }

        public Integer getAgeEditable() {
            return ageEditable;
        }

        public void setAgeEditable(Integer ageEditable) {
            this.ageEditable = ageEditable;
        }

        public Integer getGenderEditable() {
            return genderEditable;
        }

        public void setGenderEditable(Integer genderEditable) {
            this.genderEditable = genderEditable;
        }
    }

    public static class OwnerIntent implements Serializable {
        private String ownerType;
        private String isAllopatry;
        private String ownerIntention;
        private String isCommonProperty;
        private String leaseYears;
        private String isPrincipalAgent;
        private String isAcceptAddRoom;
        private String intentionalPrice;
        private String firstKnowZaldevexChannel;
        private String secondChannel;
        private String secondChannelRemark;
        private String competingProductsPriceEggshell;
        private String competingProductsPriceXiangyu;
        private String competingProductsPriceIshangzu;
        private String competingProductsPriceOther;

        public String getOwnerType() {
            return ownerType;
        }

        public void setOwnerType(String ownerType) {
            this.ownerType = ownerType;
        }

        public String getIsAllopatry() {
            return isAllopatry;
        }

        public void setIsAllopatry(String isAllopatry) {
            this.isAllopatry = isAllopatry;
        }

        public String getOwnerIntention() {
            return ownerIntention;
        }

        public void setOwnerIntention(String ownerIntention) {
            this.ownerIntention = ownerIntention;
        }

        public String getIsCommonProperty() {
            return isCommonProperty;
        }

        public void setIsCommonProperty(String isCommonProperty) {
            this.isCommonProperty = isCommonProperty;
        }

        public String getLeaseYears() {
            return leaseYears;
        }

        public void setLeaseYears(String leaseYears) {
            this.leaseYears = leaseYears;
        }

        public String getIsPrincipalAgent() {
            return isPrincipalAgent;
        }

        public void setIsPrincipalAgent(String isPrincipalAgent) {
            this.isPrincipalAgent = isPrincipalAgent;
        }

        public String getIsAcceptAddRoom() {
            return isAcceptAddRoom;
        }

        public void setIsAcceptAddRoom(String isAcceptAddRoom) {
            this.isAcceptAddRoom = isAcceptAddRoom;
        }

        public String getIntentionalPrice() {
            return intentionalPrice;
        }

        public void setIntentionalPrice(String intentionalPrice) {
            this.intentionalPrice = intentionalPrice;
        }

        public String getFirstKnowZaldevexChannel() {
            return firstKnowZaldevexChannel;
        }

        public void setFirstKnowZaldevexChannel(String firstKnowZaldevexChannel) {
            this.firstKnowZaldevexChannel = firstKnowZaldevexChannel;
        }

        public String getSecondChannel() {
            return secondChannel;
        }

        public void setSecondChannel(String secondChannel) {
            this.secondChannel = secondChannel;
        }

        public String getSecondChannelRemark() {
            return secondChannelRemark;
        }

        public void setSecondChannelRemark(String secondChannelRemark) {
            this.secondChannelRemark = secondChannelRemark;
        }

        public String getCompetingProductsPriceEggshell() {
            return competingProductsPriceEggshell;
        }

        public void setCompetingProductsPriceEggshell(String competingProductsPriceEggshell) {
            this.competingProductsPriceEggshell = competingProductsPriceEggshell;
        }

        public String getCompetingProductsPriceXiangyu() {
            return competingProductsPriceXiangyu;
        }

        public void setCompetingProductsPriceXiangyu(String competingProductsPriceXiangyu) {
            this.competingProductsPriceXiangyu = competingProductsPriceXiangyu;
        }

        public String getCompetingProductsPriceIshangzu() {
            return competingProductsPriceIshangzu;
        }

        public void setCompetingProductsPriceIshangzu(String competingProductsPriceIshangzu) {
            this.competingProductsPriceIshangzu = competingProductsPriceIshangzu;
        }

        public String getCompetingProductsPriceOther() {
            return competingProductsPriceOther;
        }

        public void setCompetingProductsPriceOther(String competingProductsPriceOther) {
            this.competingProductsPriceOther = competingProductsPriceOther;
        }
    }

    public static class HouseInfo implements Serializable {
        private String bedroomNum;
        private String diningNum;
        private String toiletNum;
        private String buildingArea;
        private String propertyType;
        private String decorateType;
        private Integer vacancyPeriod;
        private String predictFreeDate;
        private String leasePriceLast;
        private String houseFace;
        private String leaseTypeLast;
        private String leaseDurationLast;

        public String getBedroomNum() {
            return bedroomNum;
        }

        public void setBedroomNum(String bedroomNum) {
            this.bedroomNum = bedroomNum;
        }

        public String getDiningNum() {
            return diningNum;
        }

        public void setDiningNum(String diningNum) {
            this.diningNum = diningNum;
        }

        public String getToiletNum() {
            return toiletNum;
        }

        public void setToiletNum(String toiletNum) {
            this.toiletNum = toiletNum;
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

        public Integer getVacancyPeriod() {
            return vacancyPeriod;
        }

        public void setVacancyPeriod(Integer vacancyPeriod) {
            this.vacancyPeriod = vacancyPeriod;
        }

        public String getPredictFreeDate() {
            return predictFreeDate;
        }

        public void setPredictFreeDate(String predictFreeDate) {
            this.predictFreeDate = predictFreeDate;
        }

        public String getLeasePriceLast() {
            return leasePriceLast;
        }

        public void setLeasePriceLast(String leasePriceLast) {
            this.leasePriceLast = leasePriceLast;
        }

        public String getHouseFace() {
            return houseFace;
        }

        public void setHouseFace(String houseFace) {
            this.houseFace = houseFace;
        }

        public String getLeaseTypeLast() {
            return leaseTypeLast;
        }

        public void setLeaseTypeLast(String leaseTypeLast) {
            this.leaseTypeLast = leaseTypeLast;
        }

        public String getLeaseDurationLast() {
            return leaseDurationLast;
        }

        public void setLeaseDurationLast(String leaseDurationLast) {
            this.leaseDurationLast = leaseDurationLast;
        }
    }
}
