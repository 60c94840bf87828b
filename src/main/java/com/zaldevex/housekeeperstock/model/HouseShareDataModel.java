/*
 * One dated row of scan, call and shared counts, all kept as Strings.
 */
package com.zaldevex.housekeeperstock.model;

public class HouseShareDataModel {

    /** 浏览统计 */
    public String scan;

    /** 通话统计 */
    public String call;

    /** 分享统计 */
    public String shared;

    /** 日期 */
    public String date;
}
