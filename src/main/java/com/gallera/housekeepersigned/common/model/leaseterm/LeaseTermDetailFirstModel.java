/*
 * Holds the first part of a lease term detail: owner profile fields, a list of AssetsInfo entries,
 * a list of RecommendedTask entries, owner tags, a NewButtonInfo and two int flags. The AssetsInfo
 * entries carry contract, house, agent and keeper details. Every member is a plain field with a
 * getter and a setter; nothing is computed, validated or kept consistent across fields. Counts,
 * flags and lists therefore hold exactly what the caller sets. Unlike its two nested classes and
 * the other lease-term models, the outer class does not implement Serializable.
 */
package com.gallera.housekeepersigned.common.model.leaseterm;

import com.gallera.housekeepersigned.common.model.decorationterm.NewButtonInfo;
import com.gallera.housekeepersigned.common.model.decorationterm.TagInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Because this class is not Serializable, Java serialization of an instance throws
 * NotSerializableException, even though AssetsInfo and RecommendedTask can each be serialized on
 * their own.
 */
public class LeaseTermDetailFirstModel {

    /**
     * Owner details such as age and performanceDays are Strings and stay null until set, so any
     * numeric use needs parsing by the caller.
     */
    private String ownerSex;
    private String ownerPhone;
    private String ownerAge;
    private String performanceDays;
    private String ownerPortraitId;
    /**
     * assetsCount is stored apart from assetsInfos, and nothing here keeps it equal to the list
     * size. Code that replaces the list and relies on the count must update both.
     */
    private int assetsCount;
    /**
     * Both lists are returned by reference from their getters, so a caller's edits change this
     * model; each list is null until its setter runs.
     */
    private ArrayList<AssetsInfo> assetsInfos;
    private ArrayList<RecommendedTask> recommendedTasks;
    private String ownerName;
    /**
     * canTopFlag and isTopFlag are int flags that default to 0 and are stored as given, with no
     * range check.
     */
    private int canTopFlag;
    private int isTopFlag;

    /**
     * TagInfo and NewButtonInfo come from the decorationterm package, so this lease-term model
     * depends on that package's types.
     */
    private ArrayList<TagInfo> ownerTag;
    private NewButtonInfo newButtonInfo;
    /**
     * renewCount is a String, while AssetsInfo.isRenew is an int; nothing in this file derives one
     * from the other.
     */
    private String renewCount;


    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerSex() {
        return ownerSex;
    }

    public void setOwnerSex(String ownerSex) {
        this.ownerSex = ownerSex;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public String getOwnerAge() {
        return ownerAge;
    }

    public void setOwnerAge(String ownerAge) {
        this.ownerAge = ownerAge;
    }

    public String getPerformanceDays() {
        return performanceDays;
    }

    public void setPerformanceDays(String performanceDays) {
        this.performanceDays = performanceDays;
    }

    public String getOwnerPortraitId() {
        return ownerPortraitId;
    }

    public void setOwnerPortraitId(String ownerPortraitId) {
        this.ownerPortraitId = ownerPortraitId;
    }

    public int getAssetsCount() {
        return assetsCount;
    }

    public void setAssetsCount(int assetsCount) {
        this.assetsCount = assetsCount;
    }

    public int getCanTopFlag() {
        return canTopFlag;
    }

    public void setCanTopFlag(int canTopFlag) {
        this.canTopFlag = canTopFlag;
    }

    public int getIsTopFlag() {
        return isTopFlag;
    }

    public void setIsTopFlag(int isTopFlag) {
        this.isTopFlag = isTopFlag;
    }

    public ArrayList<AssetsInfo> getAssetsInfos() {
        return assetsInfos;
    }

    public void setAssetsInfos(ArrayList<AssetsInfo> assetsInfos) {
        this.assetsInfos = assetsInfos;
    }

    public ArrayList<RecommendedTask> getRecommendedTasks() {
        return recommendedTasks;
    }

    public void setRecommendedTasks(ArrayList<RecommendedTask> recommendedTasks) {
        this.recommendedTasks = recommendedTasks;
    }

    public ArrayList<TagInfo> getOwnerTag() {
        return ownerTag;
    }

    public void setOwnerTag(ArrayList<TagInfo> ownerTag) {
        this.ownerTag = ownerTag;
    }

    public NewButtonInfo getNewButtonInfo() {
        return newButtonInfo;
    }

    public void setNewButtonInfo(NewButtonInfo newButtonInfo) {
        this.newButtonInfo = newButtonInfo;
    }

    public String getRenewCount() {
        return renewCount;
    }

    public void setRenewCount(String renewCount) {
        this.renewCount = renewCount;
    }

    /**
     * Being a static nested class, it can be created without an outer instance. It implements
     * Serializable without a serialVersionUID, so Java derives one from the field layout and any
     * change to the fields changes that value.
     */
    public static class AssetsInfo implements Serializable {

        /**
         * Every field of AssetsInfo is a String except isRenew, so an unset field reads as null
         * while isRenew reads as 0.
         */
        private String assetsAddress;
        private String productVersion;
        private String signHouseType;
        private String signMonthRent;
        /**
         * hireContractCode and hireContractId are independent Strings; setting one leaves the
         * other untouched.
         */
        private String hireContractCode;
        private String hireContractId;
        /**
         * busOppNum, renewBusOppNum and isRenew are stored separately. Nothing here checks that
         * renewBusOppNum is present when isRenew is set, or the reverse.
         */
        private String busOppNum;
        private String renewBusOppNum;
        private int isRenew;
        private String decorateContractCode;
        /**
         * contractStart, contractEnd and ownerSignDate are Strings with no format or ordering
         * check, so nothing here rejects an end date earlier than the start.
         */
        private String contractStart;
        private String contractEnd;
        private String ownerSignDate;
        /**
         * The agent, emergency and keeper contacts form three independent groups of name and
         * phone; setting one group does not affect the others.
         */
        private String agentName;
        private String agentPhone;
        private String emergencyName;
        private String emergencyMobile;
        private String keeperId;
        private String keeperName;
        private String keeperPhone;
        /**
         * hireContractUrl, decorateContractUrl and pdfUrlPre are kept as separate Strings; nothing
         * here joins them, so any combining is left to callers.
         */
        private String hireContractUrl;
        private String decorateContractUrl;
        private String pdfUrlPre;
        private String houseSourceCode;
        private String houseCode;
        /**
         * Like signMonthRent, signOutPrice is a String, so amounts arrive as text and must be
         * parsed before any arithmetic.
         */
        private String signOutPrice;

        public String getAssetsAddress() {
            return assetsAddress;
        }

        public void setAssetsAddress(String assetsAddress) {
            this.assetsAddress = assetsAddress;
        }

        public String getProductVersion() {
            return productVersion;
        }

        public void setProductVersion(String productVersion) {
            this.productVersion = productVersion;
        }

        public String getSignHouseType() {
            return signHouseType;
        }

        public void setSignHouseType(String signHouseType) {
            this.signHouseType = signHouseType;
        }

        public String getSignMonthRent() {
            return signMonthRent;
        }

        public void setSignMonthRent(String signMonthRent) {
            this.signMonthRent = signMonthRent;
        }

        public String getHireContractCode() {
            return hireContractCode;
        }

        public void setHireContractCode(String hireContractCode) {
            this.hireContractCode = hireContractCode;
        }

        public String getHireContractId() {
            return hireContractId;
        }

        public void setHireContractId(String hireContractId) {
            this.hireContractId = hireContractId;
        }

        public String getBusOppNum() {
            return busOppNum;
        }

        public void setBusOppNum(String busOppNum) {
            this.busOppNum = busOppNum;
        }

        public String getRenewBusOppNum() {
            return renewBusOppNum;
        }

        public void setRenewBusOppNum(String renewBusOppNum) {
            this.renewBusOppNum = renewBusOppNum;
        }

        public int getIsRenew() {
            return isRenew;
        }

        public void setIsRenew(int isRenew) {
            this.isRenew = isRenew;
        }

        public String getDecorateContractCode() {
            return decorateContractCode;
        }

        public void setDecorateContractCode(String decorateContractCode) {
            this.decorateContractCode = decorateContractCode;
        }

        public String getContractStart() {
            return contractStart;
        }

        public void setContractStart(String contractStart) {
            this.contractStart = contractStart;
        }

        public String getContractEnd() {
            return contractEnd;
        }

        public void setContractEnd(String contractEnd) {
            this.contractEnd = contractEnd;
        }

        public String getOwnerSignDate() {
            return ownerSignDate;
        }

        public void setOwnerSignDate(String ownerSignDate) {
            this.ownerSignDate = ownerSignDate;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getAgentPhone() {
            return agentPhone;
        }

        public void setAgentPhone(String agentPhone) {
            this.agentPhone = agentPhone;
        }

        public String getEmergencyName() {
            return emergencyName;
        }

        public void setEmergencyName(String emergencyName) {
            this.emergencyName = emergencyName;
        }

        public String getEmergencyMobile() {
            return emergencyMobile;
        }

        public void setEmergencyMobile(String emergencyMobile) {
            this.emergencyMobile = emergencyMobile;
        }

        public String getKeeperId() {
            return keeperId;
        }

        public void setKeeperId(String keeperId) {
            this.keeperId = keeperId;
        }

        public String getKeeperName() {
            return keeperName;
        }

        public void setKeeperName(String keeperName) {
            this.keeperName = keeperName;
        }

        public String getKeeperPhone() {
            return keeperPhone;
        }

        public void setKeeperPhone(String keeperPhone) {
            this.keeperPhone = keeperPhone;
        }

        public String getHireContractUrl() {
            return hireContractUrl;
        }

        public void setHireContractUrl(String hireContractUrl) {
            this.hireContractUrl = hireContractUrl;
        }

        public String getDecorateContractUrl() {
            return decorateContractUrl;
        }

        public void setDecorateContractUrl(String decorateContractUrl) {
            this.decorateContractUrl = decorateContractUrl;
        }

        public String getPdfUrlPre() {
            return pdfUrlPre;
        }

        public void setPdfUrlPre(String pdfUrlPre) {
            this.pdfUrlPre = pdfUrlPre;
        }

        public String getHouseSourceCode() {
            return houseSourceCode;
        }

        public void setHouseSourceCode(String houseSourceCode) {
            this.houseSourceCode = houseSourceCode;
        }

        public String getHouseCode() {
            return houseCode;
        }

        public void setHouseCode(String houseCode) {
            this.houseCode = houseCode;
        }
        public String getSignOutPrice() {
            return signOutPrice;
        }

        public void setSignOutPrice(String signOutPrice) {
            this.signOutPrice = signOutPrice;
        }
    }

    /**
     * A self-contained Serializable entry holding a title, content, a jump URL and a type.
     * taskType is a free String, so the setter accepts any value.
     */
    public static class RecommendedTask implements Serializable {

        private String taskTitle;
        private String taskContent;
        private String taskJumpUrl;
        private String taskType;

        public String getTaskTitle() {
            return taskTitle;
        }

        public void setTaskTitle(String taskTitle) {
            this.taskTitle = taskTitle;
        }

        public String getTaskContent() {
            return taskContent;
        }

        public void setTaskContent(String taskContent) {
            this.taskContent = taskContent;
        }

        public String getTaskJumpUrl() {
            return taskJumpUrl;
        }

        public void setTaskJumpUrl(String taskJumpUrl) {
            this.taskJumpUrl = taskJumpUrl;
        }

        public String getTaskType() {
            return taskType;
        }

        public void setTaskType(String taskType) {
            this.taskType = taskType;
        }
    }
}
