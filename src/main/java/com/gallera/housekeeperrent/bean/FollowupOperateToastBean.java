/*
 * Carries the data for a follow-up prompt: a boolean that says whether to show it, three text
 * fields, and a list of name/value entries for the follow-up methods it offers. Getters and
 * setters only store and return the references given, with no checks or copies.
 */
package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * 录入跟进Toast提示代操作-跟进方式
 */

public class FollowupOperateToastBean {
    /**
     * A primitive boolean, so it reads false whenever it is never set, and the prompt data is then
     * off by default.
     */
    private boolean followupOperateToast;
    /**
     * 提示文字
     */
    private String textTips;
    /**
     * 最近一次跟进方式
     */
    private String lastFollowupInfo;
    /**
     * 提示文字
     */
    private String operateTips;
    /**
     * 代操作跟进方式
     */
    private List<OperateTypeBean> operateType;

    public boolean isFollowupOperateToast() {
        return followupOperateToast;
    }

    public void setFollowupOperateToast(boolean followupOperateToast) {
        this.followupOperateToast = followupOperateToast;
    }

    public String getTextTips() {
        return textTips;
    }

    public void setTextTips(String textTips) {
        this.textTips = textTips;
    }

    public String getLastFollowupInfo() {
        return lastFollowupInfo;
    }

    public void setLastFollowupInfo(String lastFollowupInfo) {
        this.lastFollowupInfo = lastFollowupInfo;
    }

    public String getOperateTips() {
        return operateTips;
    }

    public void setOperateTips(String operateTips) {
        this.operateTips = operateTips;
    }

    public List<OperateTypeBean> getOperateType() {
        return operateType;
    }

    public void setOperateType(List<OperateTypeBean> operateType) {
        this.operateType = operateType;
    }

    /**
     * A static name/value pair of strings, the same shape as other enum-like pairs in this
     * package, and built on its own.
     */
    public static class OperateTypeBean {
        private String name;
        private String value;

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
}
