/*
 * A response shaped like FinalCheckHomeBean, but it carries only orderInfo, with no list of
 * acceptance steps, and its order details add businessCode. OrderInfoBean is an inner class, not a
 * static one, so every instance is bound to an enclosing FinalCheckHomeBeanV2. All members are
 * plain getters and setters, with no derived values or checks.
 */
package com.garbevia.bean;

import com.gallera.commonlib.network.ApiResult;

public class FinalCheckHomeBeanV2 extends ApiResult {
    /**
     * Null until set, because no default OrderInfoBean is created, so check it before reading any
     * order field.
     */
    private OrderInfoBean orderInfo;

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * Not static, so code outside this class must create one as outer.new OrderInfoBean(); a plain
     * new FinalCheckHomeBeanV2.OrderInfoBean() from another class does not compile. Each instance
     * also keeps a hidden reference to its enclosing object.
     */
    public class OrderInfoBean{
        /**
         * A primitive long, so an unset id reads as 0 and looks the same as an id of 0.
         */
        private long jcOrderId; //订单id
        private String houseSourceCode; //房源编码
        private String dataSourceCode;  //合同编号
        private String ratingAddress; //房源地址
        private String configType; //配置类型
        private String configOfficerCode; //配置专管员code
        private String configOfficerName; //配置专管员name
        private String configOfficerPhone; //配置专管员phone
        private String revisePersonCode; //整改专管员code
        private String revisePersonName; //整改专管员name
        private String revisePersonPhone; //整改专管员phone
        private String repairName; //维修对接人
        private String repairPhone; //维修对接人电话
        /**
         * An int flag. No range is enforced here, so any value set is kept, and an unset one reads
         * as 0.
         */
        private int isMustSign; //是否必须签约
        private String orderStatus; //字符串订单状态
        /**
         * Stored beside orderStatus with no link between them; setting one never updates the other
         * or mappingOrderStatusDesc.
         */
        private String mappingOrderStatus; //映射订单状态
        private String mappingOrderStatusDesc; //映射订单状态描述
        /**
         * Kept as text; nothing here parses it or checks its format.
         */
        private String createTime; //配置创建时间
        /**
         * A primitive int, unlike the String jcScore in FinalCheckQualityHomeBean; an unset score
         * reads as 0.
         */
        private int jcScore; //竣工品质分
        private String orderDesc; //配置订单描述
        private String productVersion;
        private String dataSourceType;
        /**
         * The one field with no counterpart in FinalCheckHomeBean.OrderInfoBean, so copying this
         * holder's data into that one drops it.
         */
        private String businessCode;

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

        public String getMappingOrderStatus() {
            return mappingOrderStatus;
        }

        public void setMappingOrderStatus(String mappingOrderStatus) {
            this.mappingOrderStatus = mappingOrderStatus;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getMappingOrderStatusDesc() {
            return mappingOrderStatusDesc;
        }

        public void setMappingOrderStatusDesc(String mappingOrderStatusDesc) {
            this.mappingOrderStatusDesc = mappingOrderStatusDesc;
        }

        public String getHouseSourceCode() {
            return houseSourceCode;
        }

        public void setHouseSourceCode(String houseSourceCode) {
            this.houseSourceCode = houseSourceCode;
        }

        public String getDataSourceCode() {
            return dataSourceCode;
        }

        public void setDataSourceCode(String dataSourceCode) {
            this.dataSourceCode = dataSourceCode;
        }

        public String getConfigType() {
            return configType;
        }

        public void setConfigType(String configType) {
            this.configType = configType;
        }

        public String getConfigOfficerCode() {
            return configOfficerCode;
        }

        public void setConfigOfficerCode(String configOfficerCode) {
            this.configOfficerCode = configOfficerCode;
        }

        public String getRatingAddress() {
            return ratingAddress;
        }

        public void setRatingAddress(String ratingAddress) {
            this.ratingAddress = ratingAddress;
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

        public String getProductVersion() {
            return productVersion;
        }

        public void setProductVersion(String productVersion) {
            this.productVersion = productVersion;
        }

        /**
         * Null when never set, like every String field in this holder.
         */
        public String getBusinessCode() {
            return businessCode;
        }

        public void setBusinessCode(String businessCode) {
            this.businessCode = businessCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getJcScore() {
            return jcScore;
        }

        public void setJcScore(int jcScore) {
            this.jcScore = jcScore;
        }

        public String getOrderDesc() {
            return orderDesc;
        }

        public void setOrderDesc(String orderDesc) {
            this.orderDesc = orderDesc;
        }

        public String getDataSourceType() {
            return dataSourceType;
        }

        public void setDataSourceType(String dataSourceType) {
            this.dataSourceType = dataSourceType;
        }

        /**
         * Listed last though jcOrderId is the first field declared. It returns 0 for an unset id
         * and has the long type that the request constructors in this package take.
         */
        public long getJcOrderId() {
            return jcOrderId;
        }

        public void setJcOrderId(long jcOrderId) {
            this.jcOrderId = jcOrderId;
        }
    }
}
