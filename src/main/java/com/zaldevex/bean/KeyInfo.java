/*
 * Response type whose data holds an array of key names, on top of the fields it inherits from
 * BaseJson.
 */
package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

/**
 * @description: KeyInfo
 * @package: com.zaldevex.bean
 */
public class KeyInfo extends BaseJson {
    public Data data;
    public class Data{
        public String[] keyName;
    }
}
