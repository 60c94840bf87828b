package com.zaldevex.bean;

/**
 * The follow-up button of the renewal customer page (ReNewCustomerBaseInfo.FollowBean). The
 * answer's fields are not read by the app yet.
 */
public class ButtonInfo {
}
