package com.zaldevex.housekeeperstock.housecheck.model;

/**
 * <p>查房权限model</p>
 *
 */
public class CheckHouseAuthorityBean {

    /**
     * canClaim : false
     * canSendOrder : false
     */

    public boolean canClaim;
    /**
     * Both flags are false until set, so claiming and sending orders both start off disallowed.
     */
    public boolean canSendOrder;

}
