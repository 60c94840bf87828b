/*
 * Extends BaseJson with a list of entries, each holding an id, a code and a name string.
 */
package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * 装修费用类型
 */
public class FitmentMoney extends BaseJson {

    public List<Data> data;
    public class Data {
        public String id;
        public String code;
        public String name;
    }
}
