/*
 * Holds the details of one complaint: handler contact data, type and time strings, picture paths
 * and a list of follow-up entries. Each field has a plain getter and setter. The getters return
 * the stored lists themselves, not copies, so changes made through a returned list change this
 * object.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.chat;

import java.util.List;

/**
 * <p>聊天和在线客服--投诉详情</p>
 *
 */
public class ChatComplainDetail {

    private String fid;
    private String handleMan;
    private String handleManTel;
    private String littleTime;
    private String bykhType;
    private String complainType;
    private String telDate;
    private String quesMark;
    private String quesUpgState;
    /**
     * Null until set, so callers must check it before iterating; an empty list and null are
     * different states.
     */
    private List<String> picPathList;
    /**
     * Kept apart from the String quesUpgState; nothing in this class keeps the two in step, so
     * each must be set on its own. Being an int, it reads 0 when unset.
     */
    private int quesUpgStateInt;


    /**
     * Each entry pairs a follow-up date string with its matter text; the order of entries is
     * whatever order the setter was given.
     */
    private List<ChildDataBean> followList;


    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getHandleMan() {
        return handleMan;
    }

    public void setHandleMan(String handleMan) {
        this.handleMan = handleMan;
    }

    public String getHandleManTel() {
        return handleManTel;
    }

    public void setHandleManTel(String handleManTel) {
        this.handleManTel = handleManTel;
    }

    public String getLittleTime() {
        return littleTime;
    }

    public void setLittleTime(String littleTime) {
        this.littleTime = littleTime;
    }

    public String getBykhType() {
        return bykhType;
    }

    public void setBykhType(String bykhType) {
        this.bykhType = bykhType;
    }

    public String getComplainType() {
        return complainType;
    }

    public void setComplainType(String complainType) {
        this.complainType = complainType;
    }

    public String getTelDate() {
        return telDate;
    }

    public void setTelDate(String telDate) {
        this.telDate = telDate;
    }

    public String getQuesMark() {
        return quesMark;
    }

    public void setQuesMark(String quesMark) {
        this.quesMark = quesMark;
    }

    public String getQuesUpgState() {
        return quesUpgState;
    }

    public void setQuesUpgState(String quesUpgState) {
        this.quesUpgState = quesUpgState;
    }

    public List<ChildDataBean> getFollowList() {
        return followList;
    }

    public void setFollowList(List<ChildDataBean> followList) {
        this.followList = followList;
    }

    public List<String> getPicPathList() {
        return picPathList;
    }

    public void setPicPathList(List<String> picPathList) {
        this.picPathList = picPathList;
    }

    public int getQuesUpgStateInt() {
        return quesUpgStateInt;
    }

    public void setQuesUpgStateInt(int quesUpgStateInt) {
        this.quesUpgStateInt = quesUpgStateInt;
    }

    /**
     * Static nested type, so entries can be created without an enclosing ChatComplainDetail; both
     * fields are plain strings with no date parsing.
     */
    public static class ChildDataBean {

        private String followDate;
        private String matter;

        public String getFollowDate() {
            return followDate;
        }

        public void setFollowDate(String followDate) {
            this.followDate = followDate;
        }

        public String getMatter() {
            return matter;
        }

        public void setMatter(String matter) {
            this.matter = matter;
        }
    }
}
