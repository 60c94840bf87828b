/*
 * Carries a list of key and value string pairs as the data of a BaseJson response.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

public class KeyValueBean extends BaseJson {

    public ArrayList<KeyValueData> data;
    public class KeyValueData{
        public String key;
        public String value;
    }
}
