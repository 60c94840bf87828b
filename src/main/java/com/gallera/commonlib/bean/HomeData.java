/*
 * Public fields with no methods; counts default to 0 and user_name to null until assigned.
 */
package com.gallera.commonlib.bean;

/**
 * 管家端首页的
 */

public class HomeData {
    public float avg_period;
    public String user_name;
    public int hire_num;
    public int hire_target;
    public int yxd_num;
    public int ycz_num;
    public int tzpzz_num;
    public int zxpzz_num;
    public int dzz_num;
    public int rent_num;
}
