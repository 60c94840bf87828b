package com.zaldevex.bean;

/**
 * @description: 支付 付款方式
 * @package: com.zaldevex.bean
 */
public class PaymentTypeModel {
    public String paymentName;
    /**
     * paymentType is a String code, so compare it with "0" or "1", not with ints.
     */
    public String paymentType; //0 押金，1 租金
}
