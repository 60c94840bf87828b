/*
 * Maps a response whose data carries an upload token and a file name as strings.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

/**
 * 七牛token bean
 */
public class QnTokenBean extends BaseJson {

    public Data data;



    public class Data {
        public String token;

        public String filename;

    }

}
