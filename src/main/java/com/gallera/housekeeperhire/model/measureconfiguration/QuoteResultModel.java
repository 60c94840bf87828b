/*
 * Holds a list of quote results. Each entry carries a product version value and name, content,
 * tips and a config plan identifier, all as strings. The outer model only wraps the list. Both the
 * model and its entry type implement Serializable, so the whole structure can go through Java
 * serialization as long as the list is an ArrayList of these entries.
 */
package com.gallera.housekeeperhire.model.measureconfiguration;

import java.io.Serializable;
import java.util.ArrayList;

public class QuoteResultModel implements Serializable {
    /**
     * Null until setQuoteResultList is called. The setter stores the caller's list reference
     * rather than a copy, so later changes to that list show through the getter.
     */
    private ArrayList<QuoteResultEntity> quoteResultList;

    public ArrayList<QuoteResultEntity> getQuoteResultList() {
        return quoteResultList;
    }

    public void setQuoteResultList(ArrayList<QuoteResultEntity> quoteResultList) {
        this.quoteResultList = quoteResultList;
    }

    /**
     * Static nested, so entries can be created and serialized without any enclosing
     * QuoteResultModel instance.
     */
    public static class QuoteResultEntity implements Serializable{
        private String productVersionValue;
        private String productVersionName;
        private String content;
        private String tips;
        private String configPlanId;

        public String getProductVersionValue() {
            return productVersionValue;
        }

        public void setProductVersionValue(String productVersionValue) {
            this.productVersionValue = productVersionValue;
        }

        public String getProductVersionName() {
            return productVersionName;
        }

        public void setProductVersionName(String productVersionName) {
            this.productVersionName = productVersionName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getConfigPlanId() {
            return configPlanId;
        }

        public void setConfigPlanId(String configPlanId) {
            this.configPlanId = configPlanId;
        }
    }

}
