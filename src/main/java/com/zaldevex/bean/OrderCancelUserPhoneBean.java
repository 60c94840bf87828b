package com.zaldevex.bean;

/**
 * @description: OrderCancelUserPhoneBean
 * @package: com.zaldevex.bean
 */
public class OrderCancelUserPhoneBean {
    /**
     * One contact for an order. Both fields are plain text and may be null.
     */
    public String name;
    public String phone;
}
