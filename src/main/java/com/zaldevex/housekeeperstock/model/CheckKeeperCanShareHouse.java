/*
 * Public fields for a share check: houseAddress, invNo and the legal flag.
 */
package com.zaldevex.housekeeperstock.model;

public class CheckKeeperCanShareHouse {

    /** 房源地址 */
    public String houseAddress;

    public int invNo;

    /** 是否可分享房源 */
    public boolean legal;
}
