package com.gallera.housekeeperrent.bean;

/**
 * The customer detail page's user info; nothing reads its fields yet.
 */
public class CustomerUserInfoBean {
}
