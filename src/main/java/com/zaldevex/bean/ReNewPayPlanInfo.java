/*
 * Holds a card title and a coupon description as two independent text fields.
 */
package com.zaldevex.bean;

public class ReNewPayPlanInfo {

    /**
     * cardTitle : 年付卡
     * couponDesc : 恭喜你获得100元优惠券
     */

    private String cardTitle;
    private String couponDesc;

    public String getCardTitle() {
        return cardTitle;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }
}
