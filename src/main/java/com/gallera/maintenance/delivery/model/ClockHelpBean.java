/*
 * Holds one delivery description URL string with a getter and setter; it stays null until set.
 */
package com.gallera.maintenance.delivery.model;

/**
 * @description: 交付提交打卡帮助
 */
public class ClockHelpBean {

    private String deliveryDescUrl;

    public String getDeliveryDescUrl() {
        return deliveryDescUrl;
    }

    public void setDeliveryDescUrl(String deliveryDescUrl) {
        this.deliveryDescUrl = deliveryDescUrl;
    }
}
