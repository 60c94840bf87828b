/*
 * Public-field holder for a card: title, update time, tips, and a top block with one main
 * text/value pair plus a list of side pairs.
 */
package com.gallera.management.model;

import com.gallera.commonlib.model.TipsModel;

import java.util.List;

public class RoomsAreCustomersModel {
    public String title;
    public String updateTime;
    public TopDataBean topData;
    public List<TipsModel> tips;

    public static  class TopDataBean{
        public DataBean atomIndicatorData;
        public List<DataBean> sideChildData;
        public static class DataBean{
            public String text;
            public String value;
        }
    }
}
