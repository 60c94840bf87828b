/*
 * Holds integer counters, a float average and a user name. It does not extend BaseJson, and every
 * number starts at zero.
 */
package com.zaldevex.android.manager.bean;

public class HomeData {
    public int  hire_target=0;
    public int  hire_num=0;
    public int  ycz_num=0;
    public float avg_period=0F;
    public int tzpzz_num=0;
    public int dzz_num=0;
    public int zxpzz_num=0;
    public int yxd_num=0;
    public int rent_num=0;

    public String user_name;

}
