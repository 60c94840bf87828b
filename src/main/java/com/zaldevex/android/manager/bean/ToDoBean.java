/*
 * Groups to-do entries by day: each data item carries a week, a date and its list of view entries.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class ToDoBean  extends BaseJson{
    public List<data> data;

    public  static  class data{
        public String  week;
        public String  date;
        public List<view> view;
        public static  class view{
            public String title;
            public String startTime;
            public String endTime;
            public String sourceKey;
            public String sourceType;
            public String remark;
            public  int remindType;
            /**
             * Primitive int, so an entry without this value reads as 0.
             */
            public  int isAllDay;
        }
    }
}
