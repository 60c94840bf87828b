/*
 * Wraps a response whose data is a list of recommended entries, each carried only as plain
 * strings.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 *
 * 推荐的管理员
 */

public class ManagerRecommendBean  extends BaseJson {

    public List<Data> data;

    public class Data {
        public String show_id;
        public String sewml;
        public String appxzl;
        public String srwmkhl;
        public String showname;
    }
}
