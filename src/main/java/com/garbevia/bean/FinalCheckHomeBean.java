/*
 * Models the final-check home response: one OrderInfoBean with the order, its people and its
 * statuses, plus a list of FinalAcceptListBean steps, each with a name, status, status text, type
 * and id. Both nested classes are static, so each can be built without an outer instance, unlike
 * the inner class in FinalCheckHomeBeanV2. Nothing here computes or validates anything: every
 * value goes through a plain getter and setter, and a field that is never set keeps Java's
 * default.
 */
package com.garbevia.bean;

import com.gallera.commonlib.network.ApiResult;

import java.util.List;

public class FinalCheckHomeBean extends ApiResult {
    private OrderInfoBean orderInfo;
    /**
     * Null until set, because no empty list is created by default, so code reading it must tell an
     * absent list from an empty one.
     */
    private List<FinalAcceptListBean> finalAcceptList;

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public List<FinalAcceptListBean> getFinalAcceptList() {
        return finalAcceptList;
    }

    public void setFinalAcceptList(List<FinalAcceptListBean> finalAcceptList) {
        this.finalAcceptList = finalAcceptList;
    }

    /**
     * One entry of finalAcceptList. status is a String even though the sample holds a digit, so
     * compare it with equals against string codes, not with == or as a number.
     */
    public static class FinalAcceptListBean {
        /**
         * name : 最终验收
         * status : 0
         * statusName : 未开始
         * type : finalCheck
         */
        private String name;
        private String status;
        private String statusName;
        private String type;
        /**
         * A boxed Long, unlike the primitive jcOrderId in OrderInfoBean, so it reads as null
         * rather than 0 when never set, and unboxing it into a long then throws
         * NullPointerException.
         */
        private Long id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }
    }

    /**
     * Static holder for the order details: identifiers, address, configuration type, the officer
     * and the revise person each as code, name and phone, the repair contact, status fields and
     * score. It has the same fields as FinalCheckHomeBeanV2.OrderInfoBean, except that the V2
     * class adds businessCode.
     */
    public static class OrderInfoBean {
        /**
         * createTime : 2022-03-08 19:54:10
         * orderDesc : 影响人居安全的消防安全和水电安全自存
         * configType : jcP
         */
        private long jcOrderId;
        private String houseSourceCode;//房源编码
        private String dataSourceCode;
        private String ratingAddress;
        private String configType;
        /**
         * Kept as text and never parsed here. Comparing two values as strings orders them
         * correctly only if every value has the same fixed-width format.
         */
        private String createTime;
        private String orderDesc;
        private String configOfficerCode;
        private String configOfficerName;
        private String configOfficerPhone;
        private String revisePersonCode;
        private String revisePersonName;
        private String revisePersonPhone;
        private String repairName;
        private String repairPhone;
        /**
         * A primitive int, so a missing value reads as 0 and cannot be told apart from an explicit
         * 0.
         */
        private int isMustSign;
        private String orderStatus;
        /**
         * A second status code stored beside orderStatus, with mappingOrderStatusDesc as its text.
         * The three are set independently, and nothing here keeps them in step.
         */
        private String mappingOrderStatus;
        private String mappingOrderStatusDesc;
        /**
         * A primitive int here, while FinalCheckQualityHomeBean keeps jcScore as a String, so
         * moving a score between the two needs a conversion such as Integer.parseInt, which throws
         * on null or non-numeric text.
         */
        private int jcScore;
        private String productVersion;
        private String dataSourceType;

        /**
         * Returns 0 when never set. Its type matches the long jcOrderId parameter of
         * FinalCheckQualityHomeReq, FinalCheckQualityHomeCommitReq and FinalCheckQualityDetailReq,
         * so the value passes to them without conversion.
         */
        public long getJcOrderId() {
            return jcOrderId;
        }

        public void setJcOrderId(long jcOrderId) {
            this.jcOrderId = jcOrderId;
        }

        public String getHouseSourceCode() {
            return houseSourceCode;
        }

        public void setHouseSourceCode(String houseSourceCode) {
            this.houseSourceCode = houseSourceCode;
        }

        public String getRatingAddress() {
            return ratingAddress;
        }

        public void setRatingAddress(String ratingAddress) {
            this.ratingAddress = ratingAddress;
        }

        public String getProductVersion() {
            return productVersion;
        }

        public void setProductVersion(String productVersion) {
            this.productVersion = productVersion;
        }

        public String getConfigType() {
            return configType;
        }

        public void setConfigType(String configType) {
            this.configType = configType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getOrderDesc() {
            return orderDesc;
        }

        public void setOrderDesc(String orderDesc) {
            this.orderDesc = orderDesc;
        }

        public String getConfigOfficerCode() {
            return configOfficerCode;
        }

        public void setConfigOfficerCode(String configOfficerCode) {
            this.configOfficerCode = configOfficerCode;
        }

        public String getConfigOfficerName() {
            return configOfficerName;
        }

        public void setConfigOfficerName(String configOfficerName) {
            this.configOfficerName = configOfficerName;
        }

        public String getConfigOfficerPhone() {
            return configOfficerPhone;
        }

        public void setConfigOfficerPhone(String configOfficerPhone) {
            this.configOfficerPhone = configOfficerPhone;
        }

        public String getRevisePersonCode() {
            return revisePersonCode;
        }

        public void setRevisePersonCode(String revisePersonCode) {
            this.revisePersonCode = revisePersonCode;
        }

        public String getRevisePersonName() {
            return revisePersonName;
        }

        public void setRevisePersonName(String revisePersonName) {
            this.revisePersonName = revisePersonName;
        }

        public String getRevisePersonPhone() {
            return revisePersonPhone;
        }

        public void setRevisePersonPhone(String revisePersonPhone) {
            this.revisePersonPhone = revisePersonPhone;
        }

        public String getRepairName() {
            return repairName;
        }

        public void setRepairName(String repairName) {
            this.repairName = repairName;
        }

        public String getRepairPhone() {
            return repairPhone;
        }

        public void setRepairPhone(String repairPhone) {
            this.repairPhone = repairPhone;
        }

        public int getIsMustSign() {
            return isMustSign;
        }

        public void setIsMustSign(int isMustSign) {
            this.isMustSign = isMustSign;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getMappingOrderStatus() {
            return mappingOrderStatus;
        }

        public void setMappingOrderStatus(String mappingOrderStatus) {
            this.mappingOrderStatus = mappingOrderStatus;
        }

        public String getMappingOrderStatusDesc() {
            return mappingOrderStatusDesc;
        }

        public void setMappingOrderStatusDesc(String mappingOrderStatusDesc) {
            this.mappingOrderStatusDesc = mappingOrderStatusDesc;
        }

        public int getJcScore() {
            return jcScore;
        }

        public void setJcScore(int jcScore) {
            this.jcScore = jcScore;
        }

        public String getDataSourceType() {
            return dataSourceType;
        }

        public void setDataSourceType(String dataSourceType) {
            this.dataSourceType = dataSourceType;
        }

        public String getDataSourceCode() {
            return dataSourceCode;
        }

        public void setDataSourceCode(String dataSourceCode) {
            this.dataSourceCode = dataSourceCode;
        }
    }
}
