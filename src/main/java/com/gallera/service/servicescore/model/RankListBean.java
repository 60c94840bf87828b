/*
 * Groups RankBean entries under an int type and a title, along with rule descriptions made of
 * RuleBean items that each pair a title with a list of strings. Lists are stored and returned by
 * reference without copying, so changes made through a returned list show up in this object.
 */
package com.gallera.service.servicescore.model;

import java.util.List;

public class RankListBean {

    private int type;
    private String rankTitle;
    private String additionalScoreRuleTip;
    /**
     * rank may be null when never set. A reader iterating it must check for null first.
     */
    private List<RankBean> rank;
    private List<RuleBean> ruleDescList;

    public String getAdditionalScoreRuleTip() {
        return additionalScoreRuleTip;
    }

    public void setAdditionalScoreRuleTip(String additionalScoreRuleTip) {
        this.additionalScoreRuleTip = additionalScoreRuleTip;
    }

    public List<RuleBean> getRuleDescList() {
        return ruleDescList;
    }

    public void setRuleDescList(List<RuleBean> ruleDescList) {
        this.ruleDescList = ruleDescList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRankTitle() {
        return rankTitle;
    }

    public void setRankTitle(String rankTitle) {
        this.rankTitle = rankTitle;
    }

    public List<RankBean> getRank() {
        return rank;
    }

    public void setRank(List<RankBean> rank) {
        this.rank = rank;
    }

    /**
     * RuleBean.ruleDescList is a List<String>, while the outer ruleDescList is a List<RuleBean>.
     * The name is the same but the element types differ.
     */
    public static class RuleBean {

        private String ruleTitle;
        private List<String> ruleDescList;

        public String getRuleTitle() {
            return ruleTitle;
        }

        public void setRuleTitle(String ruleTitle) {
            this.ruleTitle = ruleTitle;
        }

        public List<String> getRuleDescList() {
            return ruleDescList;
        }

        public void setRuleDescList(List<String> ruleDescList) {
            this.ruleDescList = ruleDescList;
        }
    }
}
