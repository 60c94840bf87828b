/*
 * Card data with title, update time, tips and a list of entries, each wrapping one atom indicator
 * with value and text strings. All fields are public and null until set.
 */
package com.gallera.management.model;

import com.gallera.commonlib.model.TipsModel;

import java.util.List;

public class BuildingAnOverviewCardModel {

    public String title;
    public String updateTime;
    public List<BaseDataListBean> baseDataList;
    public List<TipsModel> tips;

    public static class BaseDataListBean {

        public AtomIndicatorDataBean atomIndicatorData;

        public static class AtomIndicatorDataBean {

            public String value;
            public String text;
        }
    }

}
