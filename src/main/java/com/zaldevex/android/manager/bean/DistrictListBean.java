/*
 * Holds one district's code and name as text.
 */
package com.zaldevex.android.manager.bean;

/**
 * 获取所有区县实体
 */
public class DistrictListBean {

    public String district_code;
    public String district_name;

}
