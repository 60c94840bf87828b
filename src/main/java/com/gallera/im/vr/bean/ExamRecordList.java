/*
 * Models a paged list of exam records as a tree of plain property holders with no logic beyond
 * getters and setters. The top level carries pages and total alongside one page of ExamRecordBean
 * items. Each item pairs an ExamRes, which holds the result status, description, remark and a list
 * of ScoreBean name/value pairs, with an ExamInfo describing the session itself. Nothing is
 * computed or checked, so any field or list may be null and callers must guard each level, as in
 * getList().get(0).getExamRes().getScoreList(). Getters return the stored list references
 * themselves, so changes made through them show up in this object.
 */
package com.gallera.im.vr.bean;

import java.util.List;

public class ExamRecordList {

    /**
     * pages and total are set independently, and nothing here keeps them consistent with each
     * other or with list.size().
     */
    private int pages;
    private int total;
    /**
     * Holds only the items passed to setList, and an empty or null list is stored as given.
     */
    private List<ExamRecordBean> list;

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

    public List<ExamRecordBean> getList() {
        return list;
    }

    public void setList(List<ExamRecordBean> list) {
        this.list = list;
    }

    /**
     * Joins the result and the session details of one record, and either part can be absent.
     */
    public static class ExamRecordBean {

        private ExamRes examRes;
        private ExamInfo examInfo;

        public ExamRes getExamRes() {
            return examRes;
        }

        public void setExamRes(ExamRes examRes) {
            this.examRes = examRes;
        }

        public ExamInfo getExamInfo() {
            return examInfo;
        }

        public void setExamInfo(ExamInfo examInfo) {
            this.examInfo = examInfo;
        }
    }

    /**
     * Result half of a record; status and description are free strings, and no set of allowed
     * values is enforced here.
     */
    public static class ExamRes {

        private String examResStatus;
        private String examResDesc;
        private String examRemark;
        private List<ScoreBean> scoreList;

        public String getExamRemark() {
            return examRemark;
        }

        public void setExamRemark(String examRemark) {
            this.examRemark = examRemark;
        }

        public String getExamResStatus() {
            return examResStatus;
        }

        public void setExamResStatus(String examResStatus) {
            this.examResStatus = examResStatus;
        }

        public String getExamResDesc() {
            return examResDesc;
        }

        public void setExamResDesc(String examResDesc) {
            this.examResDesc = examResDesc;
        }

        public List<ScoreBean> getScoreList() {
            return scoreList;
        }

        public void setScoreList(List<ScoreBean> scoreList) {
            this.scoreList = scoreList;
        }
    }

    /**
     * The score value is held as text, so callers must parse it before any arithmetic.
     */
    public static class ScoreBean {
        private String name;//评分项目
        private String value;//评分

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Has the same field set and types as PracticeListBean.PracticeBean, but the two classes are
     * unrelated, so nothing converts between them and a change to one does not reach the other.
     */
    public static class ExamInfo {

        /**
         * callDuration (a long) and durationTime (a string) are stored separately and neither is
         * derived from the other here, so they can disagree.
         */
        private long callDuration;
        private String durationTime;
        private String housePhoto;
        private String housePropertyAddress;
        private String housePropertyDesc;
        private String initiateName;
        private String pickName;
        private String housePrice;
        private String initiateTime;
        /**
         * soundRecordUrl and soundRecordTip are separate fields, so a tip can be set without a URL
         * and the reverse.
         */
        private String soundRecordUrl;
        private String soundRecordTip;

        public String getSoundRecordTip() {
            return soundRecordTip;
        }

        public void setSoundRecordTip(String soundRecordTip) {
            this.soundRecordTip = soundRecordTip;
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

        public String getSoundRecordUrl() {
            return soundRecordUrl;
        }

        public void setSoundRecordUrl(String soundRecordUrl) {
            this.soundRecordUrl = soundRecordUrl;
        }
    }
}
