/*
 * Holds a list of house orders. Each is a flat record of public String fields covering codes,
 * contacts, statuses, dates and room details, read and written directly with no accessors. Unlike
 * the other response holders here, it does not extend ApiResult.
 */
package com.garbevia.bean;

import java.util.List;

public class FinalCheckHouseListBean {

    /**
     * Public and null until assigned, so check it for null before iterating.
     */
    public List<OrderList> orders;

    /**
     * An inner class, not static, so creating one outside needs an enclosing
     * FinalCheckHouseListBean instance.
     */
    public class OrderList {
        public String houseCode;
        public String productVersion;
        public String surconfigName;
        public String surconfigPhone;
        public String hireServiceName;
        public String hireServicePhone;
        public String superviseOrderDesc;
        public String deepBreathLabel;
        public String hireCommissionerName;
        public String hireCommissionerPhone;
        public String hireButlerName;
        public String hireButlerPhone;//管家电话
        public String hireButlerMobile;//管家电话
        public String hireProduct;
        public String hireContractCode;//合同编码
        public String ratingAddress;
        public String orderStatus;
        public String mappingOrderStatus;
        public String mappingOrderStatusDesc;
        public String orderStatusDesc;
        public String configStatus;
        public String jcType;
        public String planAcceptanceDate;//计划验收日期
        public String configType;
        public String createDate;
        public String configTypeCode;
        public String acceptanceDate;//验收日期
        public String submitAcceptanceDate;//提交验收时间
        public String submitConfigDate;//提交配置订单时间
        public String orderType;
        public String intelligentLock;//智能锁
        public String roomName;
        public String roomCode;
        public String repairName;
        public String repairPhone;
        public String businessCode;
        /**
         * Text here, while the other order holders keep jcOrderId as a long. Passing it to a
         * request constructor needs Long.parseLong, which throws on null or non-numeric values.
         */
        public String jcOrderId;
        public String dataSourceType;
        public String houseSourceCode;
        public String createTime;
    }
}
