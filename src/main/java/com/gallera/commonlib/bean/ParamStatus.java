/*
 * Public fields only; check defaults false, ext1 0, strings null.
 */
package com.gallera.commonlib.bean;

/**
 * 筛选条件状态
 */

public class ParamStatus {

    public  String value ;

    public  boolean check ;

    public  int ext1 ;

    public String remark;
    public String backupStr;
}
