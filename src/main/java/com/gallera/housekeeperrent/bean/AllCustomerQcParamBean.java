/*
 * Gathers keeper details, a city code, two lottery counts, a form id and a list of
 * ActivityTypeListBean entries into one mutable parameter object. Each ActivityTypeListBean
 * repeats the pattern at activity level with a name, a type, two ids, a URL and its own lottery
 * count. Nothing links the top-level counts to the per-activity counts, so any totals must be
 * worked out by callers. Setters store values and list references as given, with no validation.
 */
package com.gallera.housekeeperrent.bean;

import java.util.List;

public class AllCustomerQcParamBean {
    private String keeperName;
    private String keeperCode;
    private String keeperCodePwd;
    private String keeperType;
    private String keeperImgUrl;
    private String cityCode;
    /**
     * Lottery counts are ints defaulting to 0, so an instance never given them reports zero rather
     * than absent; no setter checks range, so negative values are stored too.
     */
    private int registerLotteryCnt;
    private int signLotteryCnt;
    /**
     * Form id kept beside the activity list; each activity also carries its own
     * activityShareImgFormId.
     */
    private String activityFormId;
    /**
     * Null until set; a null list and an empty list are distinct states that callers must both
     * handle.
     */
    private List<ActivityTypeListBean> activityTypeList;

    public String getKeeperName() {
        return keeperName;
    }

    public void setKeeperName(String keeperName) {
        this.keeperName = keeperName;
    }

    public String getKeeperCode() {
        return keeperCode;
    }

    public void setKeeperCode(String keeperCode) {
        this.keeperCode = keeperCode;
    }

    public String getKeeperCodePwd() {
        return keeperCodePwd;
    }

    public void setKeeperCodePwd(String keeperCodePwd) {
        this.keeperCodePwd = keeperCodePwd;
    }

    public String getKeeperType() {
        return keeperType;
    }

    public void setKeeperType(String keeperType) {
        this.keeperType = keeperType;
    }

    public String getKeeperImgUrl() {
        return keeperImgUrl;
    }

    public void setKeeperImgUrl(String keeperImgUrl) {
        this.keeperImgUrl = keeperImgUrl;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public int getRegisterLotteryCnt() {
        return registerLotteryCnt;
    }

    public void setRegisterLotteryCnt(int registerLotteryCnt) {
        this.registerLotteryCnt = registerLotteryCnt;
    }

    public int getSignLotteryCnt() {
        return signLotteryCnt;
    }

    public void setSignLotteryCnt(int signLotteryCnt) {
        this.signLotteryCnt = signLotteryCnt;
    }

    public String getActivityFormId() {
        return activityFormId;
    }

    public void setActivityFormId(String activityFormId) {
        this.activityFormId = activityFormId;
    }

    public List<ActivityTypeListBean> getActivityTypeList() {
        return activityTypeList;
    }

    public void setActivityTypeList(List<ActivityTypeListBean> activityTypeList) {
        this.activityTypeList = activityTypeList;
    }

    /**
     * Static nested, so entries can be built on their own and then placed in activityTypeList.
     */
    public static class ActivityTypeListBean {
        private String activityName;
        private String activityType;
        private String activityShareImgFormId;
        private String activityLotteryId;
        private String activityUrl;
        /**
         * Per-activity counterpart of registerLotteryCnt and signLotteryCnt, also 0 when never
         * set.
         */
        private int activityLotteryCnt;

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getActivityType() {
            return activityType;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public String getActivityShareImgFormId() {
            return activityShareImgFormId;
        }

        public void setActivityShareImgFormId(String activityShareImgFormId) {
            this.activityShareImgFormId = activityShareImgFormId;
        }

        public String getActivityLotteryId() {
            return activityLotteryId;
        }

        public void setActivityLotteryId(String activityLotteryId) {
            this.activityLotteryId = activityLotteryId;
        }

        public String getActivityUrl() {
            return activityUrl;
        }

        public void setActivityUrl(String activityUrl) {
            this.activityUrl = activityUrl;
        }

        public int getActivityLotteryCnt() {
            return activityLotteryCnt;
        }

        public void setActivityLotteryCnt(int activityLotteryCnt) {
            this.activityLotteryCnt = activityLotteryCnt;
        }
    }
}
