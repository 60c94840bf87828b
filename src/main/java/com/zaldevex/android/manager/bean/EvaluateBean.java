/*
 * Maps a response whose data holds an evaluation's text and score.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class EvaluateBean extends BaseJson {
    public EvaluateData data;

    public class EvaluateData {
        public String content;
        /**
         * Integer rather than int, so a missing score stays null instead of reading 0.
         */
        public Integer score;
    }
}
