/*
 * Holds the display fields of one target card and builds the gap label from two of them. Every
 * field is a string except gapType, and every field is read and replaced only through its getter
 * and setter. Nothing here checks or converts any value. The nested ListBean wraps a list of these
 * items so that one object can hold a whole set of targets.
 */
package com.gallera.housekeepermeeting.model;

import android.text.TextUtils;

import java.util.List;

public class MeetingModuleTarget2ItemBean {

    /**
     * title
     */
    private String title;
    /**
     * 角标内容
     */
    private String cornerMark;
    /**
     * 目标值
     */
    private String target;
    /**
     * 排名值 有值显示排名
     */
    private String rankValue;
    /**
     * 排名的对象
     */
    private String gapCompareObj;
    /**
     * 差距的类型名称
     */
    private String gapTypeName;
    /**
     * 差距值
     */
    private String gapValue;
    /**
     * 差距类型
     */
    private int gapType;
    /**
     * 差距颜色
     */
    private String gapColor;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCornerMark() {
        return cornerMark;
    }

    public void setCornerMark(String cornerMark) {
        this.cornerMark = cornerMark;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getRankValue() {
        return rankValue;
    }

    public void setRankValue(String rankValue) {
        this.rankValue = rankValue;
    }

    public String getGapCompareObj() {
        return gapCompareObj;
    }

    public void setGapCompareObj(String gapCompareObj) {
        this.gapCompareObj = gapCompareObj;
    }

    public String getGapTypeName() {
        return gapTypeName;
    }

    public void setGapTypeName(String gapTypeName) {
        this.gapTypeName = gapTypeName;
    }

    public String getGapValue() {
        return gapValue;
    }

    public void setGapValue(String gapValue) {
        this.gapValue = gapValue;
    }

    public int getGapType() {
        return gapType;
    }

    public void setGapType(int gapType) {
        this.gapType = gapType;
    }

    public String getGapColor() {
        return gapColor;
    }

    public void setGapColor(String gapColor) {
        this.gapColor = gapColor;
    }

    /**
     * Puts gapTypeName in front of gapValue only when the name is non-empty. For example, the name
     * "Gap " and the value "5" give "Gap 5". A null or empty name returns gapValue alone, which
     * may itself be null. A null gapValue after a non-empty name is joined in as the text "null".
     */
    public String getGapText() {
        return TextUtils.isEmpty(gapTypeName) ? gapValue : (gapTypeName + gapValue);
    }

    /**
     * Holds a list of target items; getTargetList returns the stored reference, or null if none
     * was set.
     */
    public static class ListBean {
        private List<MeetingModuleTarget2ItemBean> targetList;

        public List<MeetingModuleTarget2ItemBean> getTargetList() {
            return targetList;
        }

        public void setTargetList(List<MeetingModuleTarget2ItemBean> targetList) {
            this.targetList = targetList;
        }
    }
}
