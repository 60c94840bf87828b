/*
 * Extends BaseJson with a data object that holds a token string and a file name string.
 */
package com.gallera.housekeeperrent.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class QnTokenBean extends BaseJson {

    public class Data {
        public String token;    //七牛token
        public String filename;     //七牛文件名（文件路径）
    }

    public Data data;

}
