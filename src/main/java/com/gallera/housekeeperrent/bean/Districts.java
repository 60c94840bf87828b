/*
 * Wraps a list of districts. Data is a non-static inner class, so code outside Districts must
 * create it through an existing instance, as districts.new Data().
 */
package com.gallera.housekeeperrent.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * 获取区域列表接口响应
 */
public class Districts extends BaseJson{

    public List<Data> data;

    public class Data{
        public String districtId;
        public String districtName;

        /**
         * A second id/name pair in snake_case, stored apart from districtId and districtName;
         * setting one pair leaves the other untouched.
         */
        public String district_code;
        public String district_name;
    }

}
