/*
 * Event posted when an incoming coupon message has send type 2.
 */
package com.zaldevex.rentavkit.event

class CouponAcceptMessage : BaseCouponMessage() {
}
