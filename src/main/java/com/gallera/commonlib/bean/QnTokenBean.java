/*
 * Adds a public Data holder for token and filename; Data is a non-static inner class.
 */
package com.gallera.commonlib.bean;

import com.jaltero.baselibrary.bean.BaseJson;

/**
 * 获取七牛token
 */

public class QnTokenBean extends BaseJson {

    public Data data ;


    public class Data {
        public String token ;
        public String filename;
    }
}
