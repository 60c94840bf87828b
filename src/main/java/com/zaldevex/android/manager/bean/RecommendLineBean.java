/*
 * Maps a trend response. data is a list of points, each with a batch date and the scanNum_yes,
 * scanUvNum_yes and downloadNum_yes values, all held as strings.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * 变化趋势
 */
public class RecommendLineBean extends BaseJson {
    /**
     * batchDate : 2018-04-30 00:00:00
     * scanNum_yes : 0
     * scanUvNum_yes : 0
     * downloadNum_yes : 0
     */

    public List<Data> data;

    public class Data {
        public String batchDate;
        public String scanNum_yes;
        public String scanUvNum_yes;
        public String downloadNum_yes;
    }
}
