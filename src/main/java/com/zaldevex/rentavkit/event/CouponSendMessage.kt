/*
 * Event posted when an incoming coupon message has send type 1.
 */
package com.zaldevex.rentavkit.event

class CouponSendMessage : BaseCouponMessage() {
}
