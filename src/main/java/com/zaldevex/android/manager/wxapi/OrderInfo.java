/*
 * Holds one mutable order identifier string, which starts as null and is set without any
 * validation.
 */
package com.zaldevex.android.manager.wxapi;

public class OrderInfo {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
