package com.zaldevex.bean;

/**
 * The single button of the renew follow-up card (ReNewCustomerBaseInfo.FollowBean).
 */
public class ButtonInfo {
}
