/*
 * Maps a response that carries a single score inside data.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

/**
 * 改造长细内容
 */

public class ReformScore extends BaseJson{

    /**
     * data : {"score":40}
     */

    public Data data;

    public class Data {
        /**
         * The score is an Integer, not an int, so it is null when the response lacks a score, and
         * unboxing it then throws.
         */
        public Integer score;

    }
}
