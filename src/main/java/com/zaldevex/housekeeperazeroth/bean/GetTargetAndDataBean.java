/*
 * Holds groups of target values, each an item with a list of entries; those entry lists are the
 * type the first, second, third and middle adapters of View2 take.
 */
package com.zaldevex.housekeeperazeroth.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class GetTargetAndDataBean extends BaseJson {

    public List<DataBean> data;

    public static class DataBean {

        public String item;
        public List<TargetValueModelListBean> targetValueModelList;

        public static class TargetValueModelListBean {

            public int click;
            public String type;
            public String typeName;
            public String targetName;
            public String targetValue;
            public String targetShowValue;
        }
    }
}
