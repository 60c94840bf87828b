/*
 * Two-column result: left and right headers, each with its own list of the same BaseDataListBean
 * type, plus title, update time and tips.
 */
package com.gallera.management.model;

import com.gallera.commonlib.model.TipsModel;

import java.util.List;

public class DeepdiveIncomeResultModel {

    public String title;
    public String updateTime;
    public String leftHeader;
    public String rightHeader;
    public List<BaseDataListBean> leftBaseDataList;
    public List<BaseDataListBean> rightBaseDataList;
    public List<TipsModel> tips;

    public static class BaseDataListBean {

        public String value;
        public String text;
        public String unit;
        /**
         * code, desc, goalText, goalValue and jumpLink are typed Object, so readers must check the
         * runtime type before casting.
         */
        public Object code;
        public Object desc;
        public Object goalText;
        public Object goalValue;
        public Object jumpLink;
    }

}
