/*
 * Base for coupon events: adds coupon code and group number to the call fields.
 */
package com.zaldevex.rentavkit.event

abstract class BaseCouponMessage : BaseMessage(){
    /**
     * 优惠券code
     */
    var couponCode: String? = null

    /**
     * 优惠券方案编号
     */
    var groupSn: String? = null
}
