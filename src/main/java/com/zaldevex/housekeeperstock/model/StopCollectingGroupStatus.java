/*
 * Describes stop-receive status grouped by product type: a deadline string plus two independent
 * lists. One list holds index rows (StopReceiveIndex) and the other holds rule groups
 * (StopReceiveRule), and each rule group holds numbered RuleItem entries. StopReceiveIndex is the
 * only class with logic, a highlight flag derived from mark; everything else is a plain getter and
 * setter. Lists are kept as the references assigned, so a null list from the source stays null.
 */
package com.zaldevex.housekeeperstock.model;

import java.util.List;

public class StopCollectingGroupStatus {


    /**
     * stopReceiveIndexList : [{"productTypeName":"房源类型","status":"状态","indexValueList":["规则1","规则2"],"mark":1}]
     * stopReceiveRuleList : [{"productTypeName":"房源类型","ruleItemList":[{"index":1,"ruleIndexList":["规则1","规则2","规则3"],"match":true}]}]
     */

    private String deadLine;
    /**
     * Nothing links an index row to the rule group that has the same productTypeName, so any
     * matching by name falls to the code that reads both lists.
     */
    private List<StopReceiveIndex> stopReceiveIndexList;
    private List<StopReceiveRule> stopReceiveRuleList;

    public String getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    public List<StopReceiveIndex> getStopReceiveIndexList() {
        return stopReceiveIndexList;
    }

    public void setStopReceiveIndexList(List<StopReceiveIndex> stopReceiveIndexList) {
        this.stopReceiveIndexList = stopReceiveIndexList;
    }

    public List<StopReceiveRule> getStopReceiveRuleList() {
        return stopReceiveRuleList;
    }

    public void setStopReceiveRuleList(List<StopReceiveRule> stopReceiveRuleList) {
        this.stopReceiveRuleList = stopReceiveRuleList;
    }

    public static class StopReceiveIndex {
        /**
         * 产品类型字段
         */
        private String productTypeName;

        /**
         * Returns true only when mark is exactly 1. For example, mark 1 gives true, while mark 0
         * and mark 2 both give false, so this flag covers only the value-1 case described in the
         * field note below.
         */
        public boolean getHighColor() {
            return mark == 1;
        }

        public String getProductTypeName() {
            return productTypeName;
        }

        public void setProductTypeName(String productTypeName) {
            this.productTypeName = productTypeName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<String> getIndexValueList() {
            return indexValueList;
        }

        public void setIndexValueList(List<String> indexValueList) {
            this.indexValueList = indexValueList;
        }

        /**
         * mark is a primitive int, so a row whose mark is never set has 0 and is not highlighted
         * by getHighColor.
         */
        public int getMark() {
            return mark;
        }

        public void setMark(int mark) {
            this.mark = mark;
        }

        /**
         * 状态
         */
        private String status;
        /**
         * 规则指数List
         */
        private List<String> indexValueList;

        /**
         * 指标是否展示红色 0 不显示，1在规则列表中显示红色，2，在无规则列表中显示红色
         */
        private int mark;
    }

    /**
     * Holds one product type's rule group. ruleItemList keeps its items in whatever order the list
     * was given, and nothing sorts them by index.
     */
    public static class StopReceiveRule {
        /**
         * productTypeName : 房源类型
         * ruleItemList : [{"index":1,"ruleIndexList":["规则1","规则2","规则3"],"match":true}]
         */

        private String productTypeName;

        public String getProductTypeName() {
            return productTypeName;
        }

        public void setProductTypeName(String productTypeName) {
            this.productTypeName = productTypeName;
        }

        public List<RuleItem> getRuleItemList() {
            return ruleItemList;
        }

        public void setRuleItemList(List<RuleItem> ruleItemList) {
            this.ruleItemList = ruleItemList;
        }

        private List<RuleItem> ruleItemList;
    }

    /**
     * Declared beside StopReceiveRule rather than inside it, so it is referred to as
     * StopCollectingGroupStatus.RuleItem.
     */
    public static class RuleItem {
        /**
         * index : 1
         * ruleIndexList : ["规则1","规则2","规则3"]
         * match : true
         */

        private int index;
        private List<String> ruleIndexList;
        /**
         * index and match are primitives, so they default to 0 and false when unset. An index of 0
         * therefore cannot be told apart from one that was never given.
         */
        private boolean match;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public List<String> getRuleIndexList() {
            return ruleIndexList;
        }

        public void setRuleIndexList(List<String> ruleIndexList) {
            this.ruleIndexList = ruleIndexList;
        }

        public boolean isMatch() {
            return match;
        }

        public void setMatch(boolean match) {
            this.match = match;
        }
    }
}
