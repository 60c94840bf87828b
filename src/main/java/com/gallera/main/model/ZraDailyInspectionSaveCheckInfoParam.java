/*
 * Holds what is needed to save one inspection check: an order id, a relation id, one verification
 * image string, and a list of per-item results. Each result has its own id, a list of problem
 * image strings, a qualify flag and a remark. The outer and nested classes only store and return
 * values and check nothing, so every field stays null until its setter runs. Getters return the
 * stored list itself, so adding to the returned list changes this object.
 */
package com.gallera.main.model;

import java.util.List;

public class ZraDailyInspectionSaveCheckInfoParam {

    private String orderFid;
    /**
     * relationFId and detailFId use a different casing from orderFid, and the accessors keep it,
     * so callers use getRelationFId and getDetailFId, not getRelationFid.
     */
    private String relationFId;
    private String verifyImg;
    private List<QualityCheckDetailDtosBean> qualityCheckDetailDtos;

    public String getOrderFid() {
        return orderFid;
    }

    public void setOrderFid(String orderFid) {
        this.orderFid = orderFid;
    }

    public String getRelationFId() {
        return relationFId;
    }

    public void setRelationFId(String relationFId) {
        this.relationFId = relationFId;
    }

    public String getVerifyImg() {
        return verifyImg;
    }

    public void setVerifyImg(String verifyImg) {
        this.verifyImg = verifyImg;
    }

    public List<QualityCheckDetailDtosBean> getQualityCheckDetailDtos() {
        return qualityCheckDetailDtos;
    }

    public void setQualityCheckDetailDtos(List<QualityCheckDetailDtosBean> qualityCheckDetailDtos) {
        this.qualityCheckDetailDtos = qualityCheckDetailDtos;
    }

    public static class QualityCheckDetailDtosBean {

        private String detailFId;
        private List<String> problemImgs;
        /**
         * This is a boxed Integer, so it can stay null, and unboxing a null value into an int
         * throws NullPointerException.
         */
        private Integer isQualify;
        private String remark;

        public String getDetailFId() {
            return detailFId;
        }

        public void setDetailFId(String detailFId) {
            this.detailFId = detailFId;
        }

        public Integer getIsQualify() {
            return isQualify;
        }

        public void setIsQualify(Integer isQualify) {
            this.isQualify = isQualify;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<String> getProblemImgs() {
            return problemImgs;
        }

        public void setProblemImgs(List<String> problemImgs) {
            this.problemImgs = problemImgs;
        }
    }
}
