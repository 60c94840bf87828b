package com.gallera.main.model;

/**
 * 调价审批详情查询参数
 */
public class HousePriceApprovalDetailParam {
    private String orderId;
    private String email;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

}
