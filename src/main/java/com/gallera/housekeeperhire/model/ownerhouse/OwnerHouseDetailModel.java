package com.gallera.housekeeperhire.model.ownerhouse;

import com.gallera.housekeeperhire.model.RenewBusOppHousePicture;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OwnerHouseDetailModel implements Serializable {
    private OwnerInfo ownerPortraitBaseInfo;
    private String ownerPortraitUrl;
    private HistoryInfo ownerPortraitHistoryInfo;
    private OwnerIntent ownerPortraitIntentionInfo;
    private HouseInfo ownerPortraitHouseInfo;
    private ArrayList<ContractInfo> contractInfoList;

    public OwnerInfo getOwnerPortraitBaseInfo() {
        return ownerPortraitBaseInfo;
    }

    public void setOwnerPortraitBaseInfo(OwnerInfo ownerPortraitBaseInfo) {
        this.ownerPortraitBaseInfo = ownerPortraitBaseInfo;
    }

    public String getOwnerPortraitUrl() {
        return ownerPortraitUrl;
    }

    public void setOwnerPortraitUrl(String ownerPortraitUrl) {
        this.ownerPortraitUrl = ownerPortraitUrl;
    }

    public HistoryInfo getOwnerPortraitHistoryInfo() {
        return ownerPortraitHistoryInfo;
    }

    public void setOwnerPortraitHistoryInfo(HistoryInfo ownerPortraitHistoryInfo) {
        this.ownerPortraitHistoryInfo = ownerPortraitHistoryInfo;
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

    public ArrayList<ContractInfo> getContractInfoList() {
        return contractInfoList;
    }

    public void setContractInfoList(ArrayList<ContractInfo> contractInfoList) {
        this.contractInfoList = contractInfoList;
    }

    public static class ContractInfo implements Serializable {
        private String name;
        private String insensitivePhone;
        private String phone;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getInsensitivePhone() {
            return insensitivePhone;
        }

        public void setInsensitivePhone(String insensitivePhone) {
            this.insensitivePhone = insensitivePhone;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    public static class HouseInfo implements Serializable {
        private String houseTypeInfo;
        private String buildingArea;
        private String houseFace;
        private String decorateType;
        private String propertyType;
        private String predictFreeDate;
        private String leaseTypeLast;
        private String leasePriceLast;
        private String leaseDurationLast;
        private String vacancyPeriodStr;
        private RenewBusOppHousePicture surveyPicture;

        public String getHouseTypeInfo() {
            return houseTypeInfo;
        }

        public void setHouseTypeInfo(String houseTypeInfo) {
            this.houseTypeInfo = houseTypeInfo;
        }

        public String getBuildingArea() {
            return buildingArea;
        }

        public void setBuildingArea(String buildingArea) {
            this.buildingArea = buildingArea;
        }

        public String getHouseFace() {
            return houseFace;
        }

        public void setHouseFace(String houseFace) {
            this.houseFace = houseFace;
        }

        public String getDecorateType() {
            return decorateType;
        }

        public void setDecorateType(String decorateType) {
            this.decorateType = decorateType;
        }

        public String getPropertyType() {
            return propertyType;
        }

        public void setPropertyType(String propertyType) {
            this.propertyType = propertyType;
        }

        public String getPredictFreeDate() {
            return predictFreeDate;
        }

        public void setPredictFreeDate(String predictFreeDate) {
            this.predictFreeDate = predictFreeDate;
        }

        public String getLeaseTypeLast() {
            return leaseTypeLast;
        }

        public void setLeaseTypeLast(String leaseTypeLast) {
            this.leaseTypeLast = leaseTypeLast;
        }

        public String getLeasePriceLast() {
            return leasePriceLast;
        }

        public void setLeasePriceLast(String leasePriceLast) {
            this.leasePriceLast = leasePriceLast;
        }

        public String getLeaseDurationLast() {
            return leaseDurationLast;
        }

        public void setLeaseDurationLast(String leaseDurationLast) {
            this.leaseDurationLast = leaseDurationLast;
        }

        public String getVacancyPeriodStr() {
            return vacancyPeriodStr;
        }

        public void setVacancyPeriodStr(String vacancyPeriodStr) {
            this.vacancyPeriodStr = vacancyPeriodStr;
        }

        public RenewBusOppHousePicture getSurveyPicture() {
            return surveyPicture;
        }

        public void setSurveyPicture(RenewBusOppHousePicture surveyPicture) {
            this.surveyPicture = surveyPicture;
        }
    }

    public static class OwnerIntent implements Serializable {
        private String ownerType;
        private String isAllopatry;
        private String intentionalPrice;
        private String ownerIntention;
        private String isCommonProperty;
        private String leaseYears;
        private String channel;
        private String isPrincipalAgent;
        private String isAcceptAddRoom;
        private String competingProductsPrices;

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

        public String getIntentionalPrice() {
            return intentionalPrice;
        }

        public void setIntentionalPrice(String intentionalPrice) {
            this.intentionalPrice = intentionalPrice;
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

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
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

        public String getCompetingProductsPrices() {
            return competingProductsPrices;
        }

        public void setCompetingProductsPrices(String competingProductsPrices) {
            this.competingProductsPrices = competingProductsPrices;
        }
    }

    public static class OwnerInfo implements Serializable {
        private String name;
        private String gender;
        private String nation;
        private String education;
        private String occupation;
        private String maritalCondition;
        private String age;
        private String hobby;
        private String graduatedFrom;
        private String incomeRange;
        private String fertilityCondition;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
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

        public String getMaritalCondition() {
            return maritalCondition;
        }

        public void setMaritalCondition(String maritalCondition) {
            this.maritalCondition = maritalCondition;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getHobby() {
            return hobby;
        }

        public void setHobby(String hobby) {
            this.hobby = hobby;
        }

        public String getGraduatedFrom() {
            return graduatedFrom;
        }

        public void setGraduatedFrom(String graduatedFrom) {
            this.graduatedFrom = graduatedFrom;
        }

        public String getIncomeRange() {
            return incomeRange;
        }

        public void setIncomeRange(String incomeRange) {
            this.incomeRange = incomeRange;
        }

        public String getFertilityCondition() {
            return fertilityCondition;
        }

        public void setFertilityCondition(String fertilityCondition) {
            this.fertilityCondition = fertilityCondition;
        }
    }

    public static class HistoryInfo implements Serializable {
        private List<String> ownerLabel;
        private String entrustmentNumber;
        private String ownerHouses;
        private String businessNumber;
        private String surveyTimes;
        private HistoryTips historyTips;

        public List<String> getOwnerLabel() {
            return ownerLabel;
        }

        public void setOwnerLabel(List<String> ownerLabel) {
            this.ownerLabel = ownerLabel;
        }

        public String getEntrustmentNumber() {
            return entrustmentNumber;
        }

        public void setEntrustmentNumber(String entrustmentNumber) {
            this.entrustmentNumber = entrustmentNumber;
        }

        public String getOwnerHouses() {
            return ownerHouses;
        }

        public void setOwnerHouses(String ownerHouses) {
            this.ownerHouses = ownerHouses;
        }

        public String getBusinessNumber() {
            return businessNumber;
        }

        public void setBusinessNumber(String businessNumber) {
            this.businessNumber = businessNumber;
        }

        public String getSurveyTimes() {
            return surveyTimes;
        }

        public void setSurveyTimes(String surveyTimes) {
            this.surveyTimes = surveyTimes;
        }

        public HistoryTips getHistoryTips() {
            return historyTips;
        }

        public void setHistoryTips(HistoryTips historyTips) {
            this.historyTips = historyTips;
        }

        public static class HistoryTips implements Serializable {
            private String mainTitle;
            private String subTitle;
            private List<String> historyAddressList;

            public String getMainTitle() {
                return mainTitle;
            }

            public void setMainTitle(String mainTitle) {
                this.mainTitle = mainTitle;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public List<String> getHistoryAddressList() {
                return historyAddressList;
            }

            public void setHistoryAddressList(List<String> historyAddressList) {
                this.historyAddressList = historyAddressList;
            }
        }
    }
}
