/*
 * Holds several independent option lists of ParamStatus entries, plus allList, whose AllListBean
 * entries each wrap their own ParamStatus list with a selection type, tip, tip key and flag. Every
 * list is null until its setter is called, and each getter hands back the stored list itself.
 */
package com.gallera.housekeeperrent.bean;

import com.gallera.commonlib.bean.ParamStatus;

import java.util.List;

public class FIndHouseHomeParam {

    private List<ParamStatus> dkList;
    private List<ParamStatus> unFollowupList;
    /**
     * Typed as AllListBean rather than ParamStatus, so code using allList must go one level
     * deeper, through getData, to reach ParamStatus entries.
     */
    private List<AllListBean> allList;
    private List<ParamStatus> sortList;
    private List<ParamStatus> getWay;
    private List<ParamStatus> customerType;
    private List<ParamStatus> followStatus;
    private List<ParamStatus> rentType;
    private List<ParamStatus> hasAppoint;
    private List<ParamStatus> guideTrip;
    private List<ParamStatus> userLevel;  // 用户级别

    public List<ParamStatus> getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(List<ParamStatus> userLevel) {
        this.userLevel = userLevel;
    }

    public List<ParamStatus> getDkList() {
        return dkList;
    }

    public void setDkList(List<ParamStatus> dkList) {
        this.dkList = dkList;
    }

    public List<ParamStatus> getUnFollowupList() {
        return unFollowupList;
    }

    public void setUnFollowupList(List<ParamStatus> unFollowupList) {
        this.unFollowupList = unFollowupList;
    }

    public List<AllListBean> getAllList() {
        return allList;
    }

    public void setAllList(List<AllListBean> allList) {
        this.allList = allList;
    }

    public List<ParamStatus> getSortList() {
        return sortList;
    }

    public void setSortList(List<ParamStatus> sortList) {
        this.sortList = sortList;
    }

    public List<ParamStatus> getGetWay() {
        return getWay;
    }

    public void setGetWay(List<ParamStatus> getWay) {
        this.getWay = getWay;
    }

    public List<ParamStatus> getCustomerType() {
        return customerType;
    }

    public void setCustomerType(List<ParamStatus> customerType) {
        this.customerType = customerType;
    }

    public List<ParamStatus> getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(List<ParamStatus> followStatus) {
        this.followStatus = followStatus;
    }

    public List<ParamStatus> getRentType() {
        return rentType;
    }

    public void setRentType(List<ParamStatus> rentType) {
        this.rentType = rentType;
    }

    public List<ParamStatus> getHasAppoint() {
        return hasAppoint;
    }

    public void setHasAppoint(List<ParamStatus> hasAppoint) {
        this.hasAppoint = hasAppoint;
    }

    public List<ParamStatus> getGuideTrip() {
        return guideTrip;
    }

    public void setGuideTrip(List<ParamStatus> guideTrip) {
        this.guideTrip = guideTrip;
    }

    /**
     * selectType and flag are ints and read 0 when never set; data is null until setData.
     */
    public static class AllListBean {
        private List<ParamStatus> data;
        private int selectType;
        private String tip;
        /**
         * Public and also wrapped by getFlag/setFlag, so it can be changed without going through
         * the setter.
         */
        public int flag;

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public String getTipKey() {
            return tipKey;
        }

        public void setTipKey(String tipKey) {
            this.tipKey = tipKey;
        }

        /**
         * Declared after its accessors, which has no effect. tip and tipKey are separate fields,
         * each set on its own.
         */
        private String tipKey;

        public List<ParamStatus> getData() {
            return data;
        }

        public void setData(List<ParamStatus> data) {
            this.data = data;
        }

        public int getSelectType() {
            return selectType;
        }

        public void setSelectType(int selectType) {
            this.selectType = selectType;
        }
    }
}
