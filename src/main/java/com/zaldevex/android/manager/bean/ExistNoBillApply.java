/*
 * Maps a response whose data holds an exist count and a reminder message shown before a repeated
 * application.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class ExistNoBillApply extends BaseJson {
    public DataBean data;

    public static class DataBean {

        /**
         * exist : 1
         * reminderMsg : 当前未审核通过的补开票记录有1条，是否继续重复申请？
         */

        public int exist;
        public String reminderMsg;

    }
}
