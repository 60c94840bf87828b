/*
 * Maps a response whose data is a list of bulletins, each with a number, title, content and time.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * 获取公告列表
 */
public class GuanjiaAppBulletin extends BaseJson {

    public List<Data> data;

    public class Data {
        public String no;
        public String title;
        public String content;
        public String c_time;
    }
}
