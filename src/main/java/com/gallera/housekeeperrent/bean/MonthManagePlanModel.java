/*
 * Holds text for a monthly plan (title, tip, explanation title and text, rule tip) plus a list of
 * name/value pairs. FilterModel is a non-static inner class, so creating one directly needs an
 * enclosing instance.
 */
package com.gallera.housekeeperrent.bean;

import java.util.ArrayList;

public class MonthManagePlanModel {
    public String title;
    public String tip;
    public String explainTitle;
    public String explain;
    public String ruleTip;
    public ArrayList<FilterModel> dataList;

    public class FilterModel{
        public String name;
        public String value;
    }
}
