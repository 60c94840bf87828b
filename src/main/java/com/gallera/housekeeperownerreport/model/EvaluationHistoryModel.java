package com.gallera.housekeeperownerreport.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the evaluation history (proprietor-zo-restful/evaluate/getEvaluateHistoryByPage).
 */
public class EvaluationHistoryModel implements Serializable {
    private int totalCount;
    private List<ListBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String villageName;
        private String focusTypeName;
        private List<String> tag;
        /** 2 shows a single price, otherwise the min-max range */
        private int evaluateType;
        private int price;
        private int priceMin;
        private int priceMax;
        private String lastModifyTime;
        private String cityCode;
        private String evaluateOrderId;
        private String productType;

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getEvaluateOrderId() {
            return evaluateOrderId;
        }

        public void setEvaluateOrderId(String evaluateOrderId) {
            this.evaluateOrderId = evaluateOrderId;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getVillageName() {
            return villageName;
        }

        public void setVillageName(String villageName) {
            this.villageName = villageName;
        }

        public String getFocusTypeName() {
            return focusTypeName;
        }

        public void setFocusTypeName(String focusTypeName) {
            this.focusTypeName = focusTypeName;
        }

        public List<String> getTag() {
            return tag;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }

        public int getEvaluateType() {
            return evaluateType;
        }

        public void setEvaluateType(int evaluateType) {
            this.evaluateType = evaluateType;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getPriceMin() {
            return priceMin;
        }

        public void setPriceMin(int priceMin) {
            this.priceMin = priceMin;
        }

        public int getPriceMax() {
            return priceMax;
        }

        public void setPriceMax(int priceMax) {
            this.priceMax = priceMax;
        }

        public String getLastModifyTime() {
            return lastModifyTime;
        }

        public void setLastModifyTime(String lastModifyTime) {
            this.lastModifyTime = lastModifyTime;
        }
    }
}
