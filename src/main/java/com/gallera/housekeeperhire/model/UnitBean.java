/*
 * Extends BaseJson with a list of units, each an inner Data object holding unit and unit_id as
 * strings.
 */
package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class UnitBean extends BaseJson {

    public class Data {
        public String unit;

        public String unit_id;

    }

    public List<Data> data;
}
