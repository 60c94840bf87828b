package com.calbero.model;

/**
 * 直播间优惠券
 */
public class LiveCouponBean {

}
