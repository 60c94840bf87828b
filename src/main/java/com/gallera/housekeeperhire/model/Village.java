/*
 * Extends BaseJson with a list named data, each item an inner Data object holding resblock_id and
 * resblock_name strings.
 */
package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class Village extends BaseJson {

    public class Data {
        public String resblock_id;

        public String resblock_name;

    }

    public List<Data> data;
}
