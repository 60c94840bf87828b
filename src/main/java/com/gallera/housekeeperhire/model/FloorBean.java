/*
 * Extends BaseJson with a list of floor entries, each holding a floor id and a floor text.
 */
package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * 楼层
 */
public class FloorBean extends BaseJson {

    public List<Data> data;

    public class Data {
        public String floor_id;
        public String floor;
    }
}
