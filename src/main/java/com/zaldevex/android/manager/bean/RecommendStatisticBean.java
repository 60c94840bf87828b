/*
 * Maps a statistics response whose data groups scan, unique-scan and download counts by period
 * suffix: _yes, _week, _month, _year, _lastweek, _lastmonth and _fourweek. Every count is a
 * string, so comparing or summing them needs parsing first. A field missing from the response
 * stays null rather than 0.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

/**
 * 推荐统计
 */
public class RecommendStatisticBean extends BaseJson{

    /**
     * scanNum_yes : 0
     * scanUvNum_yes : 0
     * scanNum_week : 0
     * scanUvNum_week : 0
     * scanNum_month : 0
     * scanUvNum_month : 0
     * scanNum_year : 0
     * scanUvNum_year : 0
     * downloadNum_yes : 0
     * downloadNum_week : 0
     * downloadNum_month : 0
     * downloadNum_year : 0
     * scanNum_lastweek : 0
     * scanUvNum_lastweek : 0
     * scanNum_lastmonth : 0
     * scanUvNum_lastmonth : 0
     * downloadNum_lastweek : 0
     * scanNum_fourweek : 0
     * scanUvNum_fourweek : 0
     * downloadNum_lastmonth : 0
     */

    public Data data;

    /**
     * Scan and unique-scan fields cover all seven period suffixes. Downloads have no _fourweek
     * field, so code iterating over periods must handle that gap.
     */
    public class Data {
        public String scanNum_yes;
        public String scanUvNum_yes;

        public String scanNum_week;
        public String scanUvNum_week;

        public String scanNum_month;
        public String scanUvNum_month;

        public String scanNum_year;
        public String scanUvNum_year;

        public String downloadNum_yes;

        public String downloadNum_week;
        public String downloadNum_month;
        public String downloadNum_year;

        public String scanNum_lastweek;
        public String scanUvNum_lastweek;

        public String scanNum_lastmonth;
        public String scanUvNum_lastmonth;

        public String downloadNum_lastweek;

        public String scanNum_fourweek;
        public String scanUvNum_fourweek;

        public String downloadNum_lastmonth;
    }
}
