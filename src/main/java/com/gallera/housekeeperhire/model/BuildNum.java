/*
 * Response wrapper whose data list holds building id and number pairs; Data is a non-static inner
 * class, so each instance belongs to an enclosing BuildNum.
 */
package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * Description: 获取栋号的List
 *
 */

public class BuildNum extends BaseJson {
    public List<Data> data;

    public class Data{
        public String building_id;
        public String building_no;
    }
}
