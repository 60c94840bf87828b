/*
 * Holds the customer-detail view of house-viewing orders as a tree of plain data holders with
 * getters and setters and no logic of their own. The root carries four parts that are set
 * separately: a no-order prompt, a final-state order typed from LookHouseHistoryBean, appointment
 * info, and appointment detail. The detail branch nests from AppointHouseBean through village
 * entries (AppointDtlListBean) and building entries (AppointBuildingListBean) down to single
 * houses (AppointHouseListBean). Guard, promotion, flag, chat, recommendation and video holders
 * hang off those levels. Nothing is validated or defaulted, so every reference field stays null
 * and every int field stays 0 until it is set.
 */
package com.gallera.housekeeperrent.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * None of the four root fields is derived from another, so a reader must null-check each one
 * before using it.
 */
public class CustomerDetailLookHouseOrderModel {

    /**
     * Four prompt strings; nothing here ties whether this is set to whether the order fields are
     * set, so both may be present or both absent at once.
     */
    private NoOrderBean noOrder;
    /**
     * Typed by a class defined in LookHouseHistoryBean rather than by the nested
     * FinalStateOrderBean below, so its shape is whatever that class declares.
     */
    private LookHouseHistoryBean.HouseWatchOrderListBean finalStateOrder;
    /**
     * Set independently of appointDtl; one can be present while the other is null.
     */
    private AppointInfoBean appointInfo;
    private AppointHouseBean appointDtl;

    public NoOrderBean getNoOrder() {
        return noOrder;
    }

    public void setNoOrder(NoOrderBean noOrder) {
        this.noOrder = noOrder;
    }

    public LookHouseHistoryBean.HouseWatchOrderListBean getFinalStateOrder() {
        return finalStateOrder;
    }

    public void setFinalStateOrder(LookHouseHistoryBean.HouseWatchOrderListBean finalStateOrder) {
        this.finalStateOrder = finalStateOrder;
    }

    public AppointInfoBean getAppointInfo() {
        return appointInfo;
    }

    public void setAppointInfo(AppointInfoBean appointInfo) {
        this.appointInfo = appointInfo;
    }

    public AppointHouseBean getAppointDtl() {
        return appointDtl;
    }

    public void setAppointDtl(AppointHouseBean appointDtl) {
        this.appointDtl = appointDtl;
    }

    /**
     * Plain string holder; every field is stored and returned as given, so a null or empty value
     * passes straight through to whoever reads it.
     */
    public static class NoOrderBean {

        private String title;
        private String imageUrl;
        private String jumpTitle;
        private String jumpUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getJumpTitle() {
            return jumpTitle;
        }

        public void setJumpTitle(String jumpTitle) {
            this.jumpTitle = jumpTitle;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }
    }


    /**
     * Groups the same two types the root holds in appointInfo and appointDtl, so they can travel
     * as one value; setting it does not touch the root's own pair.
     */
    public static class FinalStateOrderBean {

        private AppointInfoBean appointInfo;
        private AppointHouseBean appointDtl;

        public AppointInfoBean getAppointInfo() {
            return appointInfo;
        }

        public void setAppointInfo(AppointInfoBean appointInfo) {
            this.appointInfo = appointInfo;
        }

        public AppointHouseBean getAppointDtl() {
            return appointDtl;
        }

        public void setAppointDtl(AppointHouseBean appointDtl) {
            this.appointDtl = appointDtl;
        }
    }

    /**
     * Appointment header in which every field is a String, including times, coordinates and the
     * show-type code, so any parsing or comparison is left to the reader.
     */
    public static class AppointInfoBean {

        private String title;
        /**
         * A string code to which this class attaches no values; which layout it selects is decided
         * by the code that reads it.
         */
        private String appointShowType;
        /**
         * reserveTime and appointTime are separate strings with no format enforced here, so
         * ordering them or doing date arithmetic needs parsing first.
         */
        private String reserveTime;
        private String reserveRemark;
        private String appointTime;
        private String appointAddress;
        /**
         * appointLat and appointLon are kept as text; turning them into numbers, and handling null
         * or malformed text, falls to whoever reads them.
         */
        private String appointLat;
        private String appointLon;
        /**
         * Button content as one string; whether a button shows is not derived here from any other
         * field.
         */
        private String appointButton;
        /**
         * The mode code and its display name below are set independently, so a mode without a
         * name, or a name without a mode, can occur.
         */
        private String houseWatchMode; //看房方式
        private String houseWatchModeName; // 看房方式名称
        private String houseWatchModeDescribe;// 看房方式副标题文案，
        private String houseWatchModeDescribe2;// 看房方式副标题文案，
        private String houseWatchModeTipTitle; // >符号的落地页标题
        private String houseWatchModeTipUrl;// >符号的落地页跳转地址
        /**
         * Order number kept as text, so leading zeros or non-digit characters survive unchanged.
         */
        private String mainOrderNum;
        private String watchRemark;

        public String getWatchRemark() {
            return watchRemark;
        }

        public void setWatchRemark(String watchRemark) {
            this.watchRemark = watchRemark;
        }

        public String getHouseWatchModeDescribe2() {
            return houseWatchModeDescribe2;
        }

        public void setHouseWatchModeDescribe2(String houseWatchModeDescribe2) {
            this.houseWatchModeDescribe2 = houseWatchModeDescribe2;
        }

        public String getHouseWatchMode() {
            return houseWatchMode;
        }

        public void setHouseWatchMode(String houseWatchMode) {
            this.houseWatchMode = houseWatchMode;
        }

        public String getHouseWatchModeName() {
            return houseWatchModeName;
        }

        public void setHouseWatchModeName(String houseWatchModeName) {
            this.houseWatchModeName = houseWatchModeName;
        }

        public String getHouseWatchModeDescribe() {
            return houseWatchModeDescribe;
        }

        public void setHouseWatchModeDescribe(String houseWatchModeDescribe) {
            this.houseWatchModeDescribe = houseWatchModeDescribe;
        }

        public String getHouseWatchModeTipTitle() {
            return houseWatchModeTipTitle;
        }

        public void setHouseWatchModeTipTitle(String houseWatchModeTipTitle) {
            this.houseWatchModeTipTitle = houseWatchModeTipTitle;
        }

        public String getHouseWatchModeTipUrl() {
            return houseWatchModeTipUrl;
        }

        public void setHouseWatchModeTipUrl(String houseWatchModeTipUrl) {
            this.houseWatchModeTipUrl = houseWatchModeTipUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAppointShowType() {
            return appointShowType;
        }

        public void setAppointShowType(String appointShowType) {
            this.appointShowType = appointShowType;
        }

        public String getReserveTime() {
            return reserveTime;
        }

        public void setReserveTime(String reserveTime) {
            this.reserveTime = reserveTime;
        }

        public String getReserveRemark() {
            return reserveRemark;
        }

        public void setReserveRemark(String reserveRemark) {
            this.reserveRemark = reserveRemark;
        }

        public String getAppointTime() {
            return appointTime;
        }

        public void setAppointTime(String appointTime) {
            this.appointTime = appointTime;
        }

        public String getAppointAddress() {
            return appointAddress;
        }

        public void setAppointAddress(String appointAddress) {
            this.appointAddress = appointAddress;
        }

        public String getAppointLat() {
            return appointLat;
        }

        public void setAppointLat(String appointLat) {
            this.appointLat = appointLat;
        }

        public String getAppointLon() {
            return appointLon;
        }

        public void setAppointLon(String appointLon) {
            this.appointLon = appointLon;
        }

        public String getAppointButton() {
            return appointButton;
        }

        public void setAppointButton(String appointButton) {
            this.appointButton = appointButton;
        }

        public String getMainOrderNum() {
            return mainOrderNum;
        }

        public void setMainOrderNum(String mainOrderNum) {
            this.mainOrderNum = mainOrderNum;
        }
    }

    /**
     * showWatchTrail, showGuardButton and showBuildingInfo are ints rather than booleans, so their
     * meaning comes from the values the data source sends, and each reads 0 when it was never set.
     */
    public static class AppointHouseBean {

        private int showWatchTrail;
        /**
         * Stored independently of appointVillageList; nothing here keeps it equal to the number of
         * villages or houses in that list, so code that needs a count from the list must compute
         * it.
         */
        private int total;
        private String title;
        /**
         * The getter returns this same list instance, so changes made through it alter the bean;
         * it is null until set.
         */
        private List<AppointDtlListBean> appointVillageList;
        private int showGuardButton;
        private int showBuildingInfo; //是否展示楼栋小区信息

        public int getShowBuildingInfo() {
            return showBuildingInfo;
        }

        public void setShowBuildingInfo(int showBuildingInfo) {
            this.showBuildingInfo = showBuildingInfo;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getShowWatchTrail() {
            return showWatchTrail;
        }

        public void setShowWatchTrail(int showWatchTrail) {
            this.showWatchTrail = showWatchTrail;
        }

        public int getShowGuardButton() {
            return showGuardButton;
        }

        public void setShowGuardButton(int showGuardButton) {
            this.showGuardButton = showGuardButton;
        }

        public List<AppointDtlListBean> getAppointVillageList() {
            return appointVillageList;
        }

        public void setAppointVillageList(List<AppointDtlListBean> appointVillageList) {
            this.appointVillageList = appointVillageList;
        }


    }

    /**
     * One village entry holding its buildings and a GuardInfoBean; the building list and the guard
     * info are each null until set.
     */
    public static class AppointDtlListBean {

        private String villageId;
        private String villageName;
        private List<AppointBuildingListBean> appointBuildingList;
        private GuardInfoBean guardInfo;

        public String getVillageId() {
            return villageId;
        }

        public void setVillageId(String villageId) {
            this.villageId = villageId;
        }

        public String getVillageName() {
            return villageName;
        }

        public void setVillageName(String villageName) {
            this.villageName = villageName;
        }

        public GuardInfoBean getGuardInfo() {
            return guardInfo;
        }

        public void setGuardInfo(GuardInfoBean guardInfo) {
            this.guardInfo = guardInfo;
        }

        public List<AppointBuildingListBean> getAppointBuildingList() {
            return appointBuildingList;
        }

        public void setAppointBuildingList(List<AppointBuildingListBean> appointBuildingList) {
            this.appointBuildingList = appointBuildingList;
        }
    }

    /**
     * Both lists use ResblockGateInfoBean as their element type, so resblock-gate entries and unit
     * entries share one name-and-desc shape and differ only by which list holds them.
     */
    public static class GuardInfoBean{
        private List<ResblockGateInfoBean> resblockGateInfo;
        private List<ResblockGateInfoBean> unitInfo;

        public List<ResblockGateInfoBean> getUnitInfo() {
            return unitInfo;
        }

        public void setUnitInfo(List<ResblockGateInfoBean> unitInfo) {
            this.unitInfo = unitInfo;
        }

        public List<ResblockGateInfoBean> getResblockGateInfo() {
            return resblockGateInfo;
        }

        public void setResblockGateInfo(List<ResblockGateInfoBean> resblockGateInfo) {
            this.resblockGateInfo = resblockGateInfo;
        }
    }

    /**
     * Name and description pair reused as the element type of both GuardInfoBean lists.
     */
    public static class ResblockGateInfoBean{
        private String name;
        private String desc;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /**
     * One building inside a village with its house entries; the list is handed back as stored, not
     * copied.
     */
    public static class AppointBuildingListBean {

        private String buildingName;
        private List<AppointHouseListBean> appointHouseList;

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public List<AppointHouseListBean> getAppointHouseList() {
            return appointHouseList;
        }

        public void setAppointHouseList(List<AppointHouseListBean> appointHouseList) {
            this.appointHouseList = appointHouseList;
        }

    }


    /**
     * Attached to a house entry through AppointHouseListBean.promoteMsg; type is free text, so the
     * set of values it takes is fixed by the data source, not by this class.
     */
    public static class PromoteMsgBean {
        private String type;
        private String title;
        private String desc;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /**
     * Leaf of the tree, one house under a building, mixing display strings, int codes and several
     * nested holders; every reference field stays null until set, and appointStatus and invNo read
     * 0.
     */
    public static class AppointHouseListBean {

        private String dtlOrderNum;
        private String houseSourceCode;
        /**
         * Raw status text kept beside housingStatusName and the nested houseFlag.houseStatusShow;
         * the three are set separately and nothing keeps them in step.
         */
        private String housingStatus;
        private String housePhoto;
        /**
         * Price arrives as descriptive text here, unlike the int housePrice in
         * CustomerTakeLookListBean.HouseListInfo, so no arithmetic is possible without parsing it.
         */
        private String housePriceDesc;
        /**
         * Int code with 0 as the unset value; this class gives the numbers no meaning of their
         * own.
         */
        private int appointStatus;
        /**
         * No range is enforced, so zero or negative values are stored exactly as given.
         */
        private int invNo;
        private String intentionTip;
        private HouseFlag houseFlag;
        /**
         * Creation time kept as a string, so sorting by it is only reliable if the source format
         * sorts as text.
         */
        private String createTime;
        private String reserveType;
        private RecommendInfoBean recommendInfo;
        private ChatGroup chatGroup;
        private String houseDesc;//房源标题简述
        private String housingStatusName;//房源状态名称
        private String housePropertyDesc;//房源类型描述
        /**
         * Source and time arrive as one combined string; nothing here splits them apart.
         */
        private String houseSrcAndTime;
        /**
         * Lock details as a single string; no structure is parsed out of it.
         */
        private String lockInfo;
        private PromoteMsgBean promoteMsg;

        private LookHouseTipBean tipBean;
        private VideoInfoBean videoInfo;

        public VideoInfoBean getVideoInfo() {
            return videoInfo;
        }

        public void setVideoInfo(VideoInfoBean videoInfo) {
            this.videoInfo = videoInfo;
        }

        public LookHouseTipBean getTipBean() {
            return tipBean;
        }

        public void setTipBean(LookHouseTipBean tipBean) {
            this.tipBean = tipBean;
        }

        public String getDtlOrderNum() {
            return dtlOrderNum;
        }

        public void setDtlOrderNum(String dtlOrderNum) {
            this.dtlOrderNum = dtlOrderNum;
        }

        public ChatGroup getChatGroup() {
            return chatGroup;
        }

        public void setChatGroup(ChatGroup chatGroup) {
            this.chatGroup = chatGroup;
        }

        public HouseFlag getHouseFlag() {
            return houseFlag;
        }

        public void setHouseFlag(HouseFlag houseFlag) {
            this.houseFlag = houseFlag;
        }

        public RecommendInfoBean getRecommendInfo() {
            return recommendInfo;
        }

        public void setRecommendInfo(RecommendInfoBean recommendInfo) {
            this.recommendInfo = recommendInfo;
        }

        public String getReserveType() {
            return reserveType;
        }

        public void setReserveType(String reserveType) {
            this.reserveType = reserveType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getIntentionTip() {
            return intentionTip;
        }

        public void setIntentionTip(String intentionTip) {
            this.intentionTip = intentionTip;
        }

        public int getAppointStatus() {
            return appointStatus;
        }

        public void setAppointStatus(int appointStatus) {
            this.appointStatus = appointStatus;
        }

        public String getHouseDesc() {
            return houseDesc;
        }

        public void setHouseDesc(String houseDesc) {
            this.houseDesc = houseDesc;
        }

        public String getHousePhoto() {
            return housePhoto;
        }

        public void setHousePhoto(String housePhoto) {
            this.housePhoto = housePhoto;
        }

        public String getHousePriceDesc() {
            return housePriceDesc;
        }

        public void setHousePriceDesc(String housePriceDesc) {
            this.housePriceDesc = housePriceDesc;
        }

        public String getHousingStatusName() {
            return housingStatusName;
        }

        public void setHousingStatusName(String housingStatusName) {
            this.housingStatusName = housingStatusName;
        }

        public String getHousingStatus() {
            return housingStatus;
        }

        public void setHousingStatus(String housingStatus) {
            this.housingStatus = housingStatus;
        }

        public String getHousePropertyDesc() {
            return housePropertyDesc;
        }

        public void setHousePropertyDesc(String housePropertyDesc) {
            this.housePropertyDesc = housePropertyDesc;
        }

        public String getHouseSourceCode() {
            return houseSourceCode;
        }

        public void setHouseSourceCode(String houseSourceCode) {
            this.houseSourceCode = houseSourceCode;
        }

        public int getInvNo() {
            return invNo;
        }

        public void setInvNo(int invNo) {
            this.invNo = invNo;
        }

        public String getHouseSrcAndTime() {
            return houseSrcAndTime;
        }

        public void setHouseSrcAndTime(String houseSrcAndTime) {
            this.houseSrcAndTime = houseSrcAndTime;
        }

        public String getLockInfo() {
            return lockInfo;
        }

        public void setLockInfo(String lockInfo) {
            this.lockInfo = lockInfo;
        }

        public PromoteMsgBean getPromoteMsg() {
            return promoteMsg;
        }

        public void setPromoteMsg(PromoteMsgBean promoteMsg) {
            this.promoteMsg = promoteMsg;
        }


        /**
         * subletFlag is a primitive boolean, so an absent value reads false and cannot be told
         * apart from an explicit false.
         */
        public static class HouseFlag {
            private boolean subletFlag;
            private String houseStatusShow;

            public boolean isSubletFlag() {
                return subletFlag;
            }

            public void setSubletFlag(boolean subletFlag) {
                this.subletFlag = subletFlag;
            }

            public String getHouseStatusShow() {
                return houseStatusShow;
            }

            public void setHouseStatusShow(String houseStatusShow) {
                this.houseStatusShow = houseStatusShow;
            }

        }

        /**
         * Three independent strings for group ids and a group link; none is required and none is
         * checked against the others.
         */
        public static class ChatGroup {
            private String platformGroupId;
            private String subletGroupLink;
            private String subletGroupId;

            public String getPlatformGroupId() {
                return platformGroupId;
            }

            public void setPlatformGroupId(String platformGroupId) {
                this.platformGroupId = platformGroupId;
            }

            public String getSubletGroupLink() {
                return subletGroupLink;
            }

            public void setSubletGroupLink(String subletGroupLink) {
                this.subletGroupLink = subletGroupLink;
            }

            public String getSubletGroupId() {
                return subletGroupId;
            }

            public void setSubletGroupId(String subletGroupId) {
                this.subletGroupId = subletGroupId;
            }
        }

        /**
         * effectTitleList is declared as ArrayList rather than List, so any value assigned must be
         * an ArrayList, and the getter returns that same instance.
         */
        public static class RecommendInfoBean {
            private String headCorn;
            private String keeperName;
            private String reason;
            private String recommendEffectUrl;
            private ArrayList<String> effectTitleList;

            public ArrayList<String> getEffectTitleList() {
                return effectTitleList;
            }

            public void setEffectTitleList(ArrayList<String> effectTitleList) {
                this.effectTitleList = effectTitleList;
            }

            public String getKeeperName() {
                return keeperName;
            }

            public void setKeeperName(String keeperName) {
                this.keeperName = keeperName;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getHeadCorn() {
                return headCorn;
            }

            public void setHeadCorn(String headCorn) {
                this.headCorn = headCorn;
            }

            public String getRecommendEffectUrl() {
                return recommendEffectUrl;
            }

            public void setRecommendEffectUrl(String recommendEffectUrl) {
                this.recommendEffectUrl = recommendEffectUrl;
            }
        }

        /**
         * Two independent strings; the video status is kept as text, so any comparison against
         * known states is left to the reader.
         */
        public static class VideoInfoBean {
            private String minorText;
            private String videoStaus;

            public String getMinorText() {
                return minorText;
            }

            public void setMinorText(String minorText) {
                this.minorText = minorText;
            }

            public String getVideoStaus() {
                return videoStaus;
            }

            public void setVideoStaus(String videoStaus) {
                this.videoStaus = videoStaus;
            }
        }
    }
}
