/*
 * Holds the parsed service-score detail for one keeper as a tree of plain beans. The tree contains
 * a rank summary, a score value with its comparison, a breakdown into index items, and a list of
 * explained indexes, each with a rule, tips, and description and achievement entries. Every class
 * here only stores and returns values with no logic or checks, so any field not set stays null,
 * false or 0. All eleven nested classes are static and implement Serializable, so the whole tree
 * can be written with Java serialization as long as the List objects put in are themselves
 * serializable.
 */
package com.gallera.service.servicescore.model;

import java.io.Serializable;
import java.util.List;

public class NewScoreIndexDetail implements Serializable {
    public ScoreRank getScoreRank() {
        return scoreRank;
    }

    public void setScoreRank(ScoreRank scoreRank) {
        this.scoreRank = scoreRank;
    }

    /**
     * Each top-level field stays null until a setter or a deserializer fills it, so callers must
     * check before reading nested values.
     */
    private ScoreRank scoreRank;
    private List<ScoreExplainBean> scoreExplain;
    private String keeperCode;
    private ScoreInfoBean scoreInfo;
    private ScoreComposeBean scoreCompose;

    /**
     * Rank summary for the keeper. All five fields are strings, including sort and progressFlag,
     * so any numeric use needs parsing by the caller.
     */
    public static class ScoreRank implements Serializable {
        private String rankDesc;

        public String getRankDesc() {
            return rankDesc;
        }

        public void setRankDesc(String rankDesc) {
            this.rankDesc = rankDesc;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getContrastDesc() {
            return contrastDesc;
        }

        public void setContrastDesc(String contrastDesc) {
            this.contrastDesc = contrastDesc;
        }

        public String getProgressFlag() {
            return progressFlag;
        }

        public void setProgressFlag(String progressFlag) {
            this.progressFlag = progressFlag;
        }

        public String getKeeperImgUrl() {
            return keeperImgUrl;
        }

        public void setKeeperImgUrl(String keeperImgUrl) {
            this.keeperImgUrl = keeperImgUrl;
        }

        /**
         * sort is a String, so comparing two ranks as text orders "10" before "9"; parse it before
         * any numeric sort.
         */
        private String sort;
        private String contrastDesc;
        /**
         * Unlike the int progressFlag in IndexAchieve and ScoreInfoBean, this one is a String, so
         * a missing value is null rather than 0.
         */
        private String progressFlag;
        private String keeperImgUrl;
    }

    public List<ScoreExplainBean> getScoreExplain() {
        return scoreExplain;
    }

    public void setScoreExplain(List<ScoreExplainBean> scoreExplain) {
        this.scoreExplain = scoreExplain;
    }

    public String getKeeperCode() {
        return keeperCode;
    }

    public void setKeeperCode(String keeperCode) {
        this.keeperCode = keeperCode;
    }

    public ScoreInfoBean getScoreInfo() {
        return scoreInfo;
    }

    public void setScoreInfo(ScoreInfoBean scoreInfo) {
        this.scoreInfo = scoreInfo;
    }

    public ScoreComposeBean getScoreCompose() {
        return scoreCompose;
    }

    public void setScoreCompose(ScoreComposeBean scoreCompose) {
        this.scoreCompose = scoreCompose;
    }

    /**
     * One explained index: its name, a rule, a short tip, a promotion tip block, and the list of
     * description and achievement pairs under it.
     */
    public static class ScoreExplainBean implements Serializable {

        /**
         * The only boolean in the tree. It defaults to false, and nothing here reads or changes it
         * beyond the accessors.
         */
        private boolean selected;
        private String indexName;
        private IndexRule indexRule;
        private String sweetTip;
        private PromotionTip promotionTip;
        /**
         * Entries pairing an IndexDesc with an IndexAchieve. This is distinct from PromotionTip's
         * list, which holds PromotionTipListBean entries.
         */
        private List<IndexListBean> list;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getIndexName() {
            return indexName;
        }

        public void setIndexName(String indexName) {
            this.indexName = indexName;
        }

        public List<IndexListBean> getList() {
            return list;
        }

        public void setList(List<IndexListBean> list) {
            this.list = list;
        }

        public IndexRule getIndexRule() {
            return indexRule;
        }

        public void setIndexRule(IndexRule indexRule) {
            this.indexRule = indexRule;
        }

        public String getSweetTip() {
            return sweetTip;
        }

        public void setSweetTip(String sweetTip) {
            this.sweetTip = sweetTip;
        }

        public PromotionTip getPromotionTip() {
            return promotionTip;
        }

        public void setPromotionTip(PromotionTip promotionTip) {
            this.promotionTip = promotionTip;
        }

    }

    /**
     * A titled group of PromotionTipListBean entries, each holding a main and sub title pair.
     */
    public static class PromotionTip implements Serializable {
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<PromotionTipListBean> getList() {
            return list;
        }

        public void setList(List<PromotionTipListBean> list) {
            this.list = list;
        }

        private String title;
        private List<PromotionTipListBean> list;
    }
    public static class PromotionTipListBean implements Serializable {
        public String getMainTitle() {
            return mainTitle;
        }

        public void setMainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        private String mainTitle;
        private String subTitle;
    }

    /**
     * Title and text of the rule for one explained index.
     */
    public static class IndexRule implements Serializable {

        private String title;
        private String text;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Pairs one IndexDesc with one IndexAchieve; either may be null independently.
     */
    public static class IndexListBean implements Serializable {

        private IndexDesc indexDesc;
        private IndexAchieve indexAchieve;

        public IndexDesc getIndexDesc() {
            return indexDesc;
        }

        public void setIndexDesc(IndexDesc indexDesc) {
            this.indexDesc = indexDesc;
        }

        public IndexAchieve getIndexAchieve() {
            return indexAchieve;
        }

        public void setIndexAchieve(IndexAchieve indexAchieve) {
            this.indexAchieve = indexAchieve;
        }

    }

    /**
     * Title and text describing one index entry. It has the same shape as IndexRule but is a
     * separate type.
     */
    public static class IndexDesc implements Serializable {

        private String title;
        private String text;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Achievement figures for one index entry. achieveValue and rankNum are strings, so the caller
     * shows or parses them as text.
     */
    public static class IndexAchieve implements Serializable {

        private String title;
        private String achieveValue;
        private String rankNum;
        private String contrastDesc;
        /**
         * An int, so a missing value reads as 0 and cannot be told apart from an explicit 0.
         */
        private int progressFlag;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAchieveValue() {
            return achieveValue;
        }

        public void setAchieveValue(String achieveValue) {
            this.achieveValue = achieveValue;
        }

        public String getRankNum() {
            return rankNum;
        }

        public void setRankNum(String rankNum) {
            this.rankNum = rankNum;
        }

        public String getContrastDesc() {
            return contrastDesc;
        }

        public void setContrastDesc(String contrastDesc) {
            this.contrastDesc = contrastDesc;
        }

        public int getProgressFlag() {
            return progressFlag;
        }

        public void setProgressFlag(int progressFlag) {
            this.progressFlag = progressFlag;
        }
    }

    /**
     * Score breakdown: a main and sub title over a list of IndexItemsBean, each naming an index
     * with its value and score level, all as strings.
     */
    public static class ScoreComposeBean implements Serializable {

        private String mainTitle;
        private String subTitle;
        private List<IndexItemsBean> indexItems;

        public String getMainTitle() {
            return mainTitle;
        }

        public void setMainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public List<IndexItemsBean> getIndexItems() {
            return indexItems;
        }

        public void setIndexItems(List<IndexItemsBean> indexItems) {
            this.indexItems = indexItems;
        }
    }

    /**
     * One index line of the score breakdown. indexValue and scoreLevel are kept as strings exactly
     * as set.
     */
    public static class IndexItemsBean implements Serializable{

        private String indexName;
        private String indexValue;
        private String scoreLevel;

        public String getIndexName() {
            return indexName;
        }

        public void setIndexName(String indexName) {
            this.indexName = indexName;
        }

        public String getIndexValue() {
            return indexValue;
        }

        public void setIndexValue(String indexValue) {
            this.indexValue = indexValue;
        }

        public String getScoreLevel() {
            return scoreLevel;
        }

        public void setScoreLevel(String scoreLevel) {
            this.scoreLevel = scoreLevel;
        }
    }

    /**
     * The keeper's overall score value with its comparison text and progress flag.
     */
    public static class ScoreInfoBean implements Serializable {

        private String scoreValue;
        private String contrastDesc;
        /**
         * Same int typing as IndexAchieve.progressFlag, defaulting to 0 when never set.
         */
        private int progressFlag;

        public String getScoreValue() {
            return scoreValue;
        }

        public void setScoreValue(String scoreValue) {
            this.scoreValue = scoreValue;
        }

        public String getContrastDesc() {
            return contrastDesc;
        }

        public void setContrastDesc(String contrastDesc) {
            this.contrastDesc = contrastDesc;
        }

        public int getProgressFlag() {
            return progressFlag;
        }

        public void setProgressFlag(int progressFlag) {
            this.progressFlag = progressFlag;
        }
    }
}
