/*
 * Holds a viewing-history result as a tree of plain data objects: a count plus a list of orders,
 * where each order pairs appointment info with a detail block listing villages, and each village
 * lists its houses. Values enter only through setters and leave through getters, with no checks,
 * so any field may be null (or 0 for numbers) until it is set. The village and house classes
 * extend the adapter library's node types (BaseExpandNode, BaseNode). A village's getChildNode
 * turns its house list into child nodes, so a tree adapter can render two levels from one village
 * list.
 */
package com.gallera.housekeeperrent.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level holder. total and the order list are set independently, so nothing keeps total equal
 * to the list size. For example, total may read 20 while the list holds 10 entries, so use the
 * list size when iterating.
 */
public class LookHouseHistoryBean {


    /**
     * Defaults to 0 when never set. It is an int here but a String in AppointDtlBean.
     */
    private int total;
    /**
     * Null until setHouseWatchOrderList is called, so callers iterating it must check for null
     * first.
     */
    private List<HouseWatchOrderListBean> houseWatchOrderList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this bean.
     */
    public List<HouseWatchOrderListBean> getHouseWatchOrderList() {
        return houseWatchOrderList;
    }

    public void setHouseWatchOrderList(List<HouseWatchOrderListBean> houseWatchOrderList) {
        this.houseWatchOrderList = houseWatchOrderList;
    }

    /**
     * One history entry: appointInfo describes the appointment as a whole, and appointDtl lists
     * the villages and houses it covers. Either may be null if its setter was never called.
     */
    public static class HouseWatchOrderListBean {

        private AppointInfoBean appointInfo;
        private AppointDtlBean appointDtl;

        public AppointInfoBean getAppointInfo() {
            return appointInfo;
        }

        public void setAppointInfo(AppointInfoBean appointInfo) {
            this.appointInfo = appointInfo;
        }

        public AppointDtlBean getAppointDtl() {
            return appointDtl;
        }

        public void setAppointDtl(AppointDtlBean appointDtl) {
            this.appointDtl = appointDtl;
        }

        /**
         * Appointment-level fields, all kept as text. Nothing here parses them, so the time,
         * coordinate and result values must be parsed by the caller before any arithmetic or
         * comparison.
         */
        public static class AppointInfoBean {

            /**
             * The mode code and its name, descriptions, tip title and tip URL are separate fields
             * that nothing links. Changing houseWatchMode alone leaves the other mode fields as
             * they were.
             */
            private String houseWatchMode;
            private String houseWatchModeName;
            private String houseWatchModeDescribe;
            private String houseWatchModeTipTitle;
            private String houseWatchModeDescribe2;
            private String houseWatchModeTipUrl;
            private String appointShowType;
            private String appointStatusAndTimeDesc;
            /**
             * reserveTime and appointTime are independent strings; setting one does not touch the
             * other.
             */
            private String reserveTime;
            private String reserveRemark;
            private String appointTime;
            private String appointAddress;
            /**
             * Latitude and longitude are stored as strings. A caller placing the address on a map
             * must convert both, for example with Double.parseDouble, and must handle null or
             * non-numeric text, which makes that call throw.
             */
            private String appointLat;
            private String appointLon;
            private String appointResult;
            private String mainOrderNum;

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

            public String getHouseWatchModeDescribe2() {
                return houseWatchModeDescribe2;
            }

            public void setHouseWatchModeDescribe2(String houseWatchModeDescribe2) {
                this.houseWatchModeDescribe2 = houseWatchModeDescribe2;
            }

            public String getHouseWatchModeTipUrl() {
                return houseWatchModeTipUrl;
            }

            public void setHouseWatchModeTipUrl(String houseWatchModeTipUrl) {
                this.houseWatchModeTipUrl = houseWatchModeTipUrl;
            }

            public String getAppointStatusAndTimeDesc() {
                return appointStatusAndTimeDesc;
            }

            public void setAppointStatusAndTimeDesc(String appointStatusAndTimeDesc) {
                this.appointStatusAndTimeDesc = appointStatusAndTimeDesc;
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

            public String getAppointResult() {
                return appointResult;
            }

            public void setAppointResult(String appointResult) {
                this.appointResult = appointResult;
            }

            public String getMainOrderNum() {
                return mainOrderNum;
            }

            public void setMainOrderNum(String mainOrderNum) {
                this.mainOrderNum = mainOrderNum;
            }
        }

        /**
         * Detail block of an appointment. Its total is a String, unlike the int total of
         * LookHouseHistoryBean, so reading it as a number needs a parse. It is set separately from
         * appointVillageList and is not checked against that list's size.
         */
        public static class AppointDtlBean {

            private String total;
            /**
             * Villages in their stored order; each entry expands into its own houses through
             * getChildNode.
             */
            private List<AppointVillageListBean> appointVillageList;

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public List<AppointVillageListBean> getAppointVillageList() {
                return appointVillageList;
            }

            public void setAppointVillageList(List<AppointVillageListBean> appointVillageList) {
                this.appointVillageList = appointVillageList;
            }

            /**
             * Village level of the tree. Extending BaseExpandNode gives it an expanded or
             * collapsed state, and its children are the houses in appointHouseList.
             */
            public static class AppointVillageListBean extends BaseExpandNode {
                /**
                 * villageId is a String here but a long in AppointHouseListBean. Matching a house
                 * to its village therefore needs a conversion, for example Long.parseLong on this
                 * value.
                 */
                private String villageId;
                private String villageName;
                /**
                 * Feeds getChildNode below, which requires this list to be non-null.
                 */
                private List<AppointHouseListBean> appointHouseList;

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

                public List<AppointHouseListBean> getAppointHouseList() {
                    return appointHouseList;
                }

                public void setAppointHouseList(List<AppointHouseListBean> appointHouseList) {
                    this.appointHouseList = appointHouseList;
                }

                /**
                 * Builds a fresh list on each call, copying house references in their stored
                 * order; for example, three houses give three children in the same order. The
                 * returned list can be changed without affecting appointHouseList, though the
                 * house objects themselves are shared. An empty house list yields an empty child
                 * list. appointHouseList must be set first, because the for-each loop dereferences
                 * it and a null list throws NullPointerException.
                 */
                @Override
                public List<BaseNode> getChildNode() {
                   List<BaseNode> list = new ArrayList<>();
                   // Each AppointHouseListBean is a BaseNode, so it is added to the List<BaseNode>
                   // without a cast.
                   for (AppointHouseListBean data : appointHouseList){
                       list.add(data);
                   }
                   return list;
                }

                /**
                 * Leaf level of the tree: one house within a village, with display text, status
                 * codes and related objects.
                 */
                public static class AppointHouseListBean extends BaseNode {

                    private String addSource;
                    private String reserveType;
                    private String houseDesc;
                    private String housePhoto;
                    private String housePriceDesc;
                    private String housingStatusName;
                    private String housingStatus;
                    private String housePropertyDesc;
                    private String houseSourceCode;
                    /**
                     * invNo and appointStatus are ints that default to 0 when absent, so a 0
                     * cannot be told apart from an unset value.
                     */
                    private int invNo;
                    private int appointStatus;
                    private String intentionTip;
                    private String lockInfo;
                    /**
                     * createTime is a long, unlike the String appointment times in
                     * AppointInfoBean, so it needs its own formatting path.
                     */
                    private long createTime;
                    private String creatorType;
                    /**
                     * Reuses the RecommendInfoBean type nested in
                     * CustomerDetailLookHouseOrderModel, so changes to that class change what this
                     * field can hold.
                     */
                    private CustomerDetailLookHouseOrderModel.AppointHouseListBean.RecommendInfoBean recommendInfo;
                    /**
                     * tipBean and videoInfo are object references that stay null unless set, so
                     * callers must check them before reading their fields.
                     */
                    private LookHouseTipBean tipBean;
                    private VideoInfoBean videoInfo;
                    /**
                     * Repeats the parent village's identity as a long. Nothing keeps it in step
                     * with the enclosing AppointVillageListBean.
                     */
                    private long villageId;
                    private String villageName;
                    /**
                     * promoteMsg, houseSrcAndTime and tags are typed Object and accept any value.
                     * Callers must check the runtime type with instanceof before casting, or a
                     * ClassCastException follows.
                     */
                    private Object promoteMsg;
                    private Object houseSrcAndTime;
                    private Object tags;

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

                    public CustomerDetailLookHouseOrderModel.AppointHouseListBean.RecommendInfoBean getRecommendInfo() {
                        return recommendInfo;
                    }

                    public void setRecommendInfo(CustomerDetailLookHouseOrderModel.AppointHouseListBean.RecommendInfoBean recommendInfo) {
                        this.recommendInfo = recommendInfo;
                    }

                    public String getAddSource() {
                        return addSource;
                    }

                    public void setAddSource(String addSource) {
                        this.addSource = addSource;
                    }

                    public String getReserveType() {
                        return reserveType;
                    }

                    public void setReserveType(String reserveType) {
                        this.reserveType = reserveType;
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

                    public int getAppointStatus() {
                        return appointStatus;
                    }

                    public void setAppointStatus(int appointStatus) {
                        this.appointStatus = appointStatus;
                    }

                    public String getIntentionTip() {
                        return intentionTip;
                    }

                    public void setIntentionTip(String intentionTip) {
                        this.intentionTip = intentionTip;
                    }

                    public String getLockInfo() {
                        return lockInfo;
                    }

                    public void setLockInfo(String lockInfo) {
                        this.lockInfo = lockInfo;
                    }

                    public long getCreateTime() {
                        return createTime;
                    }

                    public void setCreateTime(long createTime) {
                        this.createTime = createTime;
                    }

                    public String getCreatorType() {
                        return creatorType;
                    }

                    public void setCreatorType(String creatorType) {
                        this.creatorType = creatorType;
                    }

                    public Object getHouseSrcAndTime() {
                        return houseSrcAndTime;
                    }

                    public void setHouseSrcAndTime(Object houseSrcAndTime) {
                        this.houseSrcAndTime = houseSrcAndTime;
                    }

                    public Object getPromoteMsg() {
                        return promoteMsg;
                    }

                    public void setPromoteMsg(Object promoteMsg) {
                        this.promoteMsg = promoteMsg;
                    }

                    public Object getTags() {
                        return tags;
                    }

                    public void setTags(Object tags) {
                        this.tags = tags;
                    }

                    public long getVillageId() {
                        return villageId;
                    }

                    public void setVillageId(long villageId) {
                        this.villageId = villageId;
                    }

                    public String getVillageName() {
                        return villageName;
                    }

                    public void setVillageName(String villageName) {
                        this.villageName = villageName;
                    }

                    /**
                     * Returns null instead of a list, marking each house as a leaf with nothing
                     * beneath it in the tree.
                     */
                    @Override
                    public List<BaseNode> getChildNode() {
                        return null;
                    }

                    /**
                     * Two text fields describing a house's video; both are null until set.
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
        }
    }
}
