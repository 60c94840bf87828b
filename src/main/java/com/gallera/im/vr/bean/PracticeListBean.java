/*
 * Models one page of practice sessions as a pages count, a total and a list of PracticeBean items,
 * each a flat set of string and long properties with getters and setters. It has the same shape as
 * ExamRecordList, but each item holds only the session details, with no result or scores. No field
 * is validated, so pages, total and the list size can disagree and any value may be null.
 */
package com.gallera.im.vr.bean;

import java.util.List;

public class PracticeListBean {

    private int pages;
    private int total;
    /**
     * The getter returns this same list object, so edits made through it change the bean.
     */
    private List<PracticeBean> list;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<PracticeBean> getList() {
        return list;
    }

    public void setList(List<PracticeBean> list) {
        this.list = list;
    }

    /**
     * Its field set matches ExamRecordList.ExamInfo exactly, yet the classes share no type, so one
     * cannot be passed where the other is expected and a change to one does not carry over.
     */
    public static class PracticeBean {

        /**
         * Holds the raw duration as a long, next to a separately stored text form in durationTime,
         * and nothing here derives one from the other.
         */
        private long callDuration;
        private String durationTime;
        private String housePhoto;
        private String housePropertyAddress;//小区地址
        private String housePropertyDesc;//房源描述
        private String initiateName;//发起人
        private String pickName;//取房员
        /**
         * The price is text, so any numeric use needs parsing by the caller.
         */
        private String housePrice;//价格
        private String initiateTime;//发起时间
        /**
         * The recording URL and its tip are set independently, so either may be null while the
         * other is filled.
         */
        private String soundRecordUrl;//录音地址
        private String soundRecordTip;//录音描述

        public String getSoundRecordTip() {
            return soundRecordTip;
        }

        public void setSoundRecordTip(String soundRecordTip) {
            this.soundRecordTip = soundRecordTip;
        }

        public String getSoundRecordUrl() {
            return soundRecordUrl;
        }

        public void setSoundRecordUrl(String soundRecordUrl) {
            this.soundRecordUrl = soundRecordUrl;
        }

        public long getCallDuration() {
            return callDuration;
        }

        public void setCallDuration(long callDuration) {
            this.callDuration = callDuration;
        }

        public String getInitiateTime() {
            return initiateTime;
        }

        public void setInitiateTime(String initiateTime) {
            this.initiateTime = initiateTime;
        }

        public String getDurationTime() {
            return durationTime;
        }

        public void setDurationTime(String durationTime) {
            this.durationTime = durationTime;
        }

        public String getInitiateName() {
            return initiateName;
        }

        public void setInitiateName(String initiateName) {
            this.initiateName = initiateName;
        }

        public String getPickName() {
            return pickName;
        }

        public void setPickName(String pickName) {
            this.pickName = pickName;
        }

        public String getHousePhoto() {
            return housePhoto;
        }

        public void setHousePhoto(String housePhoto) {
            this.housePhoto = housePhoto;
        }

        public String getHousePropertyAddress() {
            return housePropertyAddress;
        }

        public void setHousePropertyAddress(String housePropertyAddress) {
            this.housePropertyAddress = housePropertyAddress;
        }

        public String getHousePropertyDesc() {
            return housePropertyDesc;
        }

        public void setHousePropertyDesc(String housePropertyDesc) {
            this.housePropertyDesc = housePropertyDesc;
        }

        public String getHousePrice() {
            return housePrice;
        }

        public void setHousePrice(String housePrice) {
            this.housePrice = housePrice;
        }
    }
}
