/*
 * Holds one product type name with a list of rule index rows, each row being a name, a value and
 * an actual value, all plain strings behind getters and setters. Nothing here converts or
 * validates any of them.
 */
package com.zaldevex.housekeeperstock.model;

import java.util.List;

public class StopCollectingBottomModel {

    /**
     * productTypeName : 房源类型
     * ruleIndexList : [{"indexName":"新房","indexValue":"1","indexActualValue":"可接收"}]
     */

    private String productTypeName;
    /**
     * The setter keeps the given list reference, so a null list stays null and later changes to
     * that list show through the getter. Callers should check for null before iterating.
     */
    private List<RuleIndexListModel> ruleIndexList;

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public List<RuleIndexListModel> getRuleIndexList() {
        return ruleIndexList;
    }

    public void setRuleIndexList(List<RuleIndexListModel> ruleIndexList) {
        this.ruleIndexList = ruleIndexList;
    }

    /**
     * indexValue and indexActualValue are kept apart. In the sample above, value "1" is paired
     * with separate actual-value text, and nothing here derives one from the other.
     */
    public static class RuleIndexListModel {
        /**
         * indexName : 新房
         * indexValue : 1
         * indexActualValue : 可接收
         */

        private String indexName;
        private String indexValue;
        private String indexActualValue;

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

        public String getIndexActualValue() {
            return indexActualValue;
        }

        public void setIndexActualValue(String indexActualValue) {
            this.indexActualValue = indexActualValue;
        }
    }
}
