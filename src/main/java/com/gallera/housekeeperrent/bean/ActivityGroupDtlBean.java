/*
 * Describes a grouped detail view: an int show flag, three count strings and a list of
 * ResultListBean sections, each holding a titled grid of GroupDtlCellVOsBean cells. Data is
 * reached as resultList, then one section's groupDtlCellVOs.get(i).get(j), then that cell's text
 * and codes. All three classes are mutable holders with no checks, and lists are stored by
 * reference.
 */
package com.gallera.housekeeperrent.bean;

import java.util.List;

public class ActivityGroupDtlBean {
    /**
     * Kept as an int rather than a boolean, so callers compare against specific values; it is 0
     * when never set.
     */
    private int isShowGroupDtl;
    /**
     * Counts are stored as Strings, so they come back exactly as received and need parsing before
     * any arithmetic.
     */
    private String recommendCnt;
    private String registerCnt;
    private String signCnt;
    private List<ResultListBean> resultList;

    public int getIsShowGroupDtl() {
        return isShowGroupDtl;
    }

    public void setIsShowGroupDtl(int isShowGroupDtl) {
        this.isShowGroupDtl = isShowGroupDtl;
    }

    public String getRecommendCnt() {
        return recommendCnt;
    }

    public void setRecommendCnt(String recommendCnt) {
        this.recommendCnt = recommendCnt;
    }

    public String getRegisterCnt() {
        return registerCnt;
    }

    public void setRegisterCnt(String registerCnt) {
        this.registerCnt = registerCnt;
    }

    public String getSignCnt() {
        return signCnt;
    }

    public void setSignCnt(String signCnt) {
        this.signCnt = signCnt;
    }

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<ResultListBean> resultList) {
        this.resultList = resultList;
    }

    public static class ResultListBean {
        private String tipName;
        /**
         * Grid per section where groupDtlCellVOs.get(i).get(j) is one cell; inner lists may differ
         * in length and either level can be null.
         */
        private List<List<GroupDtlCellVOsBean>> groupDtlCellVOs;

        public String getTipName() {
            return tipName;
        }

        public void setTipName(String tipName) {
            this.tipName = tipName;
        }

        public List<List<GroupDtlCellVOsBean>> getGroupDtlCellVOs() {
            return groupDtlCellVOs;
        }

        public void setGroupDtlCellVOs(List<List<GroupDtlCellVOsBean>> groupDtlCellVOs) {
            this.groupDtlCellVOs = groupDtlCellVOs;
        }

    }

    /**
     * One cell: display text plus an int click flag and two code strings, kept on the same object
     * as the text.
     */
    public static class GroupDtlCellVOsBean {
        private String text;
        /**
         * An int flag that is 0 by default, so a cell built without calling the setter carries 0
         * here.
         */
        private int isCanClick;
        private String queryCode;
        private String groupLevelCode;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getIsCanClick() {
            return isCanClick;
        }

        public void setIsCanClick(int isCanClick) {
            this.isCanClick = isCanClick;
        }

        public String getQueryCode() {
            return queryCode;
        }

        public void setQueryCode(String queryCode) {
            this.queryCode = queryCode;
        }

        public String getGroupLevelCode() {
            return groupLevelCode;
        }

        public void setGroupLevelCode(String groupLevelCode) {
            this.groupLevelCode = groupLevelCode;
        }
    }
}
