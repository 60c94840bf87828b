package com.gallera.housekeeperhire.utils;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.utils.HousekeeperUtils;

public class JsonPutUtils {

    /**
     * 强制null值
     * @param json
     * @param key
     * @param value
     */
    public static void putNullValue(JSONObject json,String key,Object value){
        // The value is stored as given, so a null value is put under the key instead of being
        // skipped.
        json.put(key,value);
    }

    /**
     * 处理null值,为null值赋值 默认为0
     * @param json
     * @param key
     * @param value
     */
    public static void putNullValueDefaultZero(JSONObject json,String key,String value){
        // When HousekeeperUtils.isEmpty reports the value empty, the string "0" is stored, not a
        // number.
        if(!HousekeeperUtils.isEmpty(value)){
            json.put(key,value);
        }else{
            json.put(key,"0");
        }
    }
}
