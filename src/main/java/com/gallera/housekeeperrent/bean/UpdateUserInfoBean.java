package com.gallera.housekeeperrent.bean;

/**
 * The answer to updating a customer's info; the page only closes on it.
 */
public class UpdateUserInfoBean {
}
