/*
 * Holds a tip tied to a hire contract: a toast string that, as the sample shows, can contain HTML
 * font markup, an int isPushOwner flag, the contract code and a list of highlight hints. Both this
 * class and HighlightHint are Serializable, so the whole tip, hints included, can be serialized as
 * one object.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.List;

public class TranscationTipModel implements Serializable {

    /**
     * highlightHints : [{"text":"业主测试-8501已完成换约(1次)，请注意关注换租金流程单签署情况"}]
     * toast : <font color='#3D4966'>业主</font>约<font color='#3D4966'>3要5</font>今天到店但还未到店
     * isPushOwner : 1
     * hireContractCode : 8501
     */

    private String toast;
    /**
     * An int rather than a boolean. The sample shows 1, and the value is 0 whenever it has never
     * been set.
     */
    private int isPushOwner;
    private String hireContractCode;
    private List<HighlightHint> highlightHints;

    /**
     * Null until set, so any caller that iterates over the hints needs a null check first.
     */
    public List<HighlightHint> getHighlightHints() {
        return highlightHints;
    }

    public void setHighlightHints(List<HighlightHint> highlightHints) {
        this.highlightHints = highlightHints;
    }

    public String getToast() {
        return toast;
    }

    public void setToast(String toast) {
        this.toast = toast;
    }

    public int getIsPushOwner() {
        return isPushOwner;
    }

    public void setIsPushOwner(int isPushOwner) {
        this.isPushOwner = isPushOwner;
    }

    public String getHireContractCode() {
        return hireContractCode;
    }

    public void setHireContractCode(String hireContractCode) {
        this.hireContractCode = hireContractCode;
    }

    /**
     * One hint line, holding its text and an int isHighlight flag. The sample above shows only
     * text, and isHighlight stays 0 unless it is set.
     */
    public static class HighlightHint implements Serializable {
        /**
         * text : 业主测试-8501已完成换约(1次)，请注意关注换租金流程单签署情况
         */

        private int isHighlight;
        private String text;

        public int getIsHighlight() {
            return isHighlight;
        }

        public void setIsHighlight(int isHighlight) {
            this.isHighlight = isHighlight;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
