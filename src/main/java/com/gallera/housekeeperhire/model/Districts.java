/*
 * Extends BaseJson with a list of district entries. Each entry carries an id and a name under both
 * camelCase and snake_case spellings, and these are filled independently.
 */
package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * 区域选择数据类
 */
public class Districts extends BaseJson {
    public List<Data> data;

    public class Data {
        public String districtId;   //区域code
        public String districtName; //区域名称
        public String district_code; //区域code
        public String district_name; //区域名称
    }


}
