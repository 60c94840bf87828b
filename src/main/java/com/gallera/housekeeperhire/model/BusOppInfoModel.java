package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.List;

/**
 * 商机详情的基本信息: the house, where the opportunity came from, its status, follow-up, the input
 * person and the owner contacts, and the flags of the actions it allows.
 */
public class BusOppInfoModel implements Serializable {
    private String busOppId; // 商机id
    private String busOppNum; // 商机编号
    private String busOppStatus;
    private String busOppStatusName;
    private String houseId;
    private String standardId; // 房源编号
    private String villageId; // 小区id
    private String address;
    private String houseAddress;
    private String houseNum;
    private String houseArea;
    private String originalHouseType; // 户型
    private String decorateType; // 装修程度
    private int bedroomNum;
    private int livingroomNum;
    private int kitchenNum;
    private int toiletNum;
    private int diningNum;
    private int villaFlag; // 1: 别墅
    private String sourceOneName; // 一级来源
    private String sourceTwoName; // 二级来源
    private String busSourceTip;
    private String firstOrTopLimitTip;
    private String nextFollowTime;
    private String nextFollowContent;
    private int isShowNextFollow;
    private int hasDownloadOwnerApp; // 业主是否下载了业主端
    private String inputName; // 录入人
    private String inputNameActivity;
    private String inputPhone;
    private String inputPhoneActivity;
    private String innerInputRole;
    private String innerRoleActivity;
    private String ownerMark; // 业主标签
    private List<String> markList;
    private int busOppCount; // 同房源商机数
    private int visitCount; // 带看次数
    private String sampleRecords;
    private Integer canCancel; // 1: 可以申请核销商机
    private int canDropCancel; // 1: 可以撤销核销
    private int canTop; // 1: 显示置顶
    private int isTop; // 1: 已置顶
    private String guideOwnerContent;
    private String guideOwnerContentHighlight;
    private BusOppOwner keyContact; // 主联系人
    private BusOppOwner secondContact; // 第二联系人

    private String flowType;
    private String buildingLocation;
    private String ownerKeeperPhone;
    private String userName;

    public String getBusOppId() {
        return busOppId;
    }

    public void setBusOppId(String busOppId) {
        this.busOppId = busOppId;
    }

    public String getBusOppNum() {
        return busOppNum;
    }

    public void setBusOppNum(String busOppNum) {
        this.busOppNum = busOppNum;
    }

    public String getBusOppStatus() {
        return busOppStatus;
    }

    public void setBusOppStatus(String busOppStatus) {
        this.busOppStatus = busOppStatus;
    }

    public String getBusOppStatusName() {
        return busOppStatusName;
    }

    public void setBusOppStatusName(String busOppStatusName) {
        this.busOppStatusName = busOppStatusName;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getStandardId() {
        return standardId;
    }

    public void setStandardId(String standardId) {
        this.standardId = standardId;
    }

    public String getVillageId() {
        return villageId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getOriginalHouseType() {
        return originalHouseType;
    }

    public void setOriginalHouseType(String originalHouseType) {
        this.originalHouseType = originalHouseType;
    }

    public String getDecorateType() {
        return decorateType;
    }

    public void setDecorateType(String decorateType) {
        this.decorateType = decorateType;
    }

    public int getBedroomNum() {
        return bedroomNum;
    }

    public void setBedroomNum(int bedroomNum) {
        this.bedroomNum = bedroomNum;
    }

    public int getLivingroomNum() {
        return livingroomNum;
    }

    public void setLivingroomNum(int livingroomNum) {
        this.livingroomNum = livingroomNum;
    }

    public int getKitchenNum() {
        return kitchenNum;
    }

    public void setKitchenNum(int kitchenNum) {
        this.kitchenNum = kitchenNum;
    }

    public int getToiletNum() {
        return toiletNum;
    }

    public void setToiletNum(int toiletNum) {
        this.toiletNum = toiletNum;
    }

    public int getDiningNum() {
        return diningNum;
    }

    public void setDiningNum(int diningNum) {
        this.diningNum = diningNum;
    }

    public int getVillaFlag() {
        return villaFlag;
    }

    public void setVillaFlag(int villaFlag) {
        this.villaFlag = villaFlag;
    }

    public String getSourceOneName() {
        return sourceOneName;
    }

    public void setSourceOneName(String sourceOneName) {
        this.sourceOneName = sourceOneName;
    }

    public String getSourceTwoName() {
        return sourceTwoName;
    }

    public void setSourceTwoName(String sourceTwoName) {
        this.sourceTwoName = sourceTwoName;
    }

    public String getBusSourceTip() {
        return busSourceTip;
    }

    public void setBusSourceTip(String busSourceTip) {
        this.busSourceTip = busSourceTip;
    }

    public String getFirstOrTopLimitTip() {
        return firstOrTopLimitTip;
    }

    public void setFirstOrTopLimitTip(String firstOrTopLimitTip) {
        this.firstOrTopLimitTip = firstOrTopLimitTip;
    }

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

    public int getIsShowNextFollow() {
        return isShowNextFollow;
    }

    public void setIsShowNextFollow(int isShowNextFollow) {
        this.isShowNextFollow = isShowNextFollow;
    }

    public int getHasDownloadOwnerApp() {
        return hasDownloadOwnerApp;
    }

    public void setHasDownloadOwnerApp(int hasDownloadOwnerApp) {
        this.hasDownloadOwnerApp = hasDownloadOwnerApp;
    }

    public String getInputName() {
        return inputName;
    }

    public void setInputName(String inputName) {
        this.inputName = inputName;
    }

    public String getInputNameActivity() {
        return inputNameActivity;
    }

    public void setInputNameActivity(String inputNameActivity) {
        this.inputNameActivity = inputNameActivity;
    }

    public String getInputPhone() {
        return inputPhone;
    }

    public void setInputPhone(String inputPhone) {
        this.inputPhone = inputPhone;
    }

    public String getInputPhoneActivity() {
        return inputPhoneActivity;
    }

    public void setInputPhoneActivity(String inputPhoneActivity) {
        this.inputPhoneActivity = inputPhoneActivity;
    }

    public String getInnerInputRole() {
        return innerInputRole;
    }

    public void setInnerInputRole(String innerInputRole) {
        this.innerInputRole = innerInputRole;
    }

    public String getInnerRoleActivity() {
        return innerRoleActivity;
    }

    public void setInnerRoleActivity(String innerRoleActivity) {
        this.innerRoleActivity = innerRoleActivity;
    }

    public String getOwnerMark() {
        return ownerMark;
    }

    public void setOwnerMark(String ownerMark) {
        this.ownerMark = ownerMark;
    }

    public List<String> getMarkList() {
        return markList;
    }

    public void setMarkList(List<String> markList) {
        this.markList = markList;
    }

    public int getBusOppCount() {
        return busOppCount;
    }

    public void setBusOppCount(int busOppCount) {
        this.busOppCount = busOppCount;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public String getSampleRecords() {
        return sampleRecords;
    }

    public void setSampleRecords(String sampleRecords) {
        this.sampleRecords = sampleRecords;
    }

    public Integer getCanCancel() {
        return canCancel;
    }

    public void setCanCancel(Integer canCancel) {
        this.canCancel = canCancel;
    }

    public int getCanDropCancel() {
        return canDropCancel;
    }

    public void setCanDropCancel(int canDropCancel) {
        this.canDropCancel = canDropCancel;
    }

    public int getCanTop() {
        return canTop;
    }

    public void setCanTop(int canTop) {
        this.canTop = canTop;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getGuideOwnerContent() {
        return guideOwnerContent;
    }

    public void setGuideOwnerContent(String guideOwnerContent) {
        this.guideOwnerContent = guideOwnerContent;
    }

    public String getGuideOwnerContentHighlight() {
        return guideOwnerContentHighlight;
    }

    public void setGuideOwnerContentHighlight(String guideOwnerContentHighlight) {
        this.guideOwnerContentHighlight = guideOwnerContentHighlight;
    }

    public BusOppOwner getKeyContact() {
        return keyContact;
    }

    public void setKeyContact(BusOppOwner keyContact) {
        this.keyContact = keyContact;
    }

    public BusOppOwner getSecondContact() {
        return secondContact;
    }

    public void setSecondContact(BusOppOwner secondContact) {
        this.secondContact = secondContact;
    }

    public String getFlowType() {
        return flowType;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public String getBuildingLocation() {
        return buildingLocation;
    }

    public void setBuildingLocation(String buildingLocation) {
        this.buildingLocation = buildingLocation;
    }

    public String getOwnerKeeperPhone() {
        return ownerKeeperPhone;
    }

    public void setOwnerKeeperPhone(String ownerKeeperPhone) {
        this.ownerKeeperPhone = ownerKeeperPhone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public static class BusOppOwner implements Serializable {
        private String name;
        private String sexName; // 男 / 女
        private String phone; // 手机
        private String telphone; // 座机
        private String typeName; // 联系人身份

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSexName() {
            return sexName;
        }

        public void setSexName(String sexName) {
            this.sexName = sexName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

    }
}
