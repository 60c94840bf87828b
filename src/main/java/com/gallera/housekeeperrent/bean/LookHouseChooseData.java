/*
 * Models the house choices for one viewing appointment. AppointInfoBean holds the appointment's
 * order number, title, time and place, and AppointHouseBean holds a total plus a list of village
 * groups. Each village group is a BaseExpandNode and its houses are BaseNode leaves beneath it, so
 * the data forms the two-level tree the com.chad.library adapter expects. A village's getChildNode
 * builds its child list from its houses on each call. Each house starts with
 * HouseChoosePresenter.KEEP_TAG as its edit tag until setEditTag changes it.
 */
package com.gallera.housekeeperrent.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.gallera.housekeeperrent.lookhouse.HouseChoosePresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LookHouseChooseData {
    private AppointInfoBean appointInfo;
    private AppointHouseBean appointHouse;

    public AppointInfoBean getAppointInfo() {
        return appointInfo;
    }

    public void setAppointInfo(AppointInfoBean appointInfo) {
        this.appointInfo = appointInfo;
    }

    public AppointHouseBean getAppointHouse() {
        return appointHouse;
    }

    public void setAppointHouse(AppointHouseBean appointHouse) {
        this.appointHouse = appointHouse;
    }

    /**
     * Appointment header data; every field is stored as given, and the coordinates are text, so
     * any numeric use needs parsing by the reader.
     */
    public static class AppointInfoBean {

        private String mainOrderNum;
        private String title;
        /**
         * A long while the other header fields are strings, and the class sets no unit or range
         * for it.
         */
        private long appointTime;
        private String appointAddress;
        /**
         * Latitude and longitude are separate strings with separate setters; nothing checks that
         * both are present or that they parse as numbers.
         */
        private String appointLat;
        private String appointLon;

        public String getMainOrderNum() {
            return mainOrderNum;
        }

        public void setMainOrderNum(String mainOrderNum) {
            this.mainOrderNum = mainOrderNum;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getAppointTime() {
            return appointTime;
        }

        public void setAppointTime(long appointTime) {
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
    }

    /**
     * Groups the chosen houses by village; total is a string kept apart from the list, so it is
     * not recomputed when appointDtlList changes.
     */
    public static class AppointHouseBean {

        private List<AppointDtlListBean> appointDtlList;
        private String total;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<AppointDtlListBean> getAppointDtlList() {
            return appointDtlList;
        }

        public void setAppointDtlList(List<AppointDtlListBean> appointDtlList) {
            this.appointDtlList = appointDtlList;
        }

        /**
         * One village row and the parent level of the tree; its expanded state is held by
         * BaseExpandNode, not by fields here.
         */
        public static class AppointDtlListBean extends BaseExpandNode {

            private String villageId;
            private String villageName;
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
             * Java generics do not allow a List<AppointHouseListBean> to be returned as a
             * List<BaseNode>, so the houses are copied into a new list one by one.
             */
            @Override
            public List<BaseNode> getChildNode() {
                // A fresh list on each call keeps the houses' order and holds the same house
                // objects. Edits to a house therefore show in the tree, but adding to or removing
                // from the returned list does not change appointHouseList.
                List<BaseNode> list = new ArrayList<>();
                for (AppointHouseListBean bean : appointHouseList) {
                    list.add(bean);
                }

                return list;
            }

            /**
             * One house under a village and the leaf level of the tree; it implements
             * Serializable, as does its nested RecommendInfo.
             */
            public static class AppointHouseListBean extends BaseNode implements Serializable {

                private String reserveType;
                private String creatorType;
                private String addSource;
                private String houseDesc;
                private String housePhoto;
                private String housePriceDesc;
                private String housingStatusName;
                private String housingStatus;
                private String housePropertyDesc;
                private String houseSourceCode;
                /**
                 * Held as a long, while RecommendInfo keeps its invNo as an int, so moving a
                 * number between the two needs a cast in one direction.
                 */
                private long invNo;
                private String houseSrcAndTime;
                private LookHouseTipBean tipBean;
                private RecommendInfo recommendInfo;

                /**
                 * Every new house starts with HouseChoosePresenter.KEEP_TAG, so an item whose tag
                 * is never set carries that value; setEditTag replaces it.
                 */
                private String editTag = HouseChoosePresenter.KEEP_TAG;

                public LookHouseTipBean getTipBean() {
                    return tipBean;
                }

                public void setTipBean(LookHouseTipBean tipBean) {
                    this.tipBean = tipBean;
                }

                public String getReserveType() {
                    return reserveType;
                }

                public void setReserveType(String reserveType) {
                    this.reserveType = reserveType;
                }

                public String getCreatorType() {
                    return creatorType;
                }

                public void setCreatorType(String creatorType) {
                    this.creatorType = creatorType;
                }

                public String getAddSource() {
                    return addSource;
                }

                public void setAddSource(String addSource) {
                    this.addSource = addSource;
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

                public long getInvNo() {
                    return invNo;
                }

                public void setInvNo(long invNo) {
                    this.invNo = invNo;
                }

                public String getHouseSrcAndTime() {
                    return houseSrcAndTime;
                }

                public void setHouseSrcAndTime(String houseSrcAndTime) {
                    this.houseSrcAndTime = houseSrcAndTime;
                }

                public String getEditTag() {
                    return editTag;
                }

                public void setEditTag(String editTag) {
                    this.editTag = editTag;
                }

                public RecommendInfo getRecommendInfo() {
                    return recommendInfo;
                }

                public void setRecommendInfo(RecommendInfo recommendInfo) {
                    this.recommendInfo = recommendInfo;
                }

                /**
                 * Returns null to mark a leaf with no children; the village's getChildNode is what
                 * links houses into the tree.
                 */
                @Override
                public List<BaseNode> getChildNode() {
                    return null;
                }

                /**
                 * Recommendation details for one house; dtlOrderNum and invNo are its own copies,
                 * and the class does not check them against the enclosing house.
                 */
                public static class RecommendInfo implements Serializable {

                    //订单编号
                    private String dtlOrderNum;
                    //推荐语
                    private String reason;
                    private String headCorn;
                    private String recommendEffectUrl;
                    private int invNo;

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

                    public String getDtlOrderNum() {
                        return dtlOrderNum;
                    }

                    public void setDtlOrderNum(String dtlOrderNum) {
                        this.dtlOrderNum = dtlOrderNum;
                    }

                    public int getInvNo() {
                        return invNo;
                    }

                    public void setInvNo(int invNo) {
                        this.invNo = invNo;
                    }
                }
            }
        }
    }
}
