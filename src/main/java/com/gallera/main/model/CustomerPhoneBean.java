package com.gallera.main.model;

/**
 * 客户电话
 */
public class CustomerPhoneBean {
}
