/*
 * Holds a list of per-day counts, each with a raw date, a formatted date string and a count kept
 * as text.
 */
package com.zaldevex.housekeeperazeroth.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class CountForEveryDayBean extends BaseJson {

    public List<DataBean> data;

    public static class DataBean {
        public String calcDate;
        public String count;
        public String calcDateStr;
    }
}
