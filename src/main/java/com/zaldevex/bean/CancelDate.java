/*
 * Response model whose data holds a list of date strings.
 */
package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class CancelDate extends BaseJson {
    public Data data;

    public class Data{
        public List<String> dateList;
    }
}
