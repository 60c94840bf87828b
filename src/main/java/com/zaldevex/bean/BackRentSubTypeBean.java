/*
 * Here data is a plain list. Each entry pairs a sub-type code with its display label, a canSelect
 * int flag and the text explaining why it cannot be selected.
 */
package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * 获取子退租类型
 */

public class BackRentSubTypeBean extends BaseJson {

    public List<Data> data;

    public class Data {

        public String subRentbackType;
        public String subRentbackTypeView;
        public int canSelect;
        public String notCanSelectReason;
    }
}
