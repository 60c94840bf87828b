/*
 * Wraps fastjson and org.json so that parsing failures come back as null instead of exceptions.
 * parseObject and parseArray map JSON text to a class or to a list of that class. Each
 * getJsonString overload reads one string field; the String form parses the text first and then
 * delegates to the JSONObject form. getJsonParams flattens a fastjson object into a
 * key=value&key=value string.
 */
package com.gallera.commonlib.utils;

import com.alibaba.fastjson.JSON;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class JsonUtil2 {

    /**
     * 把json转换成指定java类型
     * 目前使用的是 fastjson 库。
     *
     * @param json
     * @param clazz
     * @param <T>
     * @return 解析失败时返回 null
     */
    public static <T> T parseObject(String json, Class<T> clazz) {
        T t = null;
        try {
            t = JSON.parseObject(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * Returns null when parsing fails, after printing the stack trace, so callers must check for
     * null before iterating.
     */
    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        List<T> list = null;
        try {
            list = JSON.parseArray(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static String getJsonString(JSONObject jsonObject, String key) {
        String result = null;
        try {
            // org.json's getString throws when the key is missing. That exception is caught here
            // and the method returns null; a null jsonObject ends the same way.
            result = jsonObject.getString(key);
        } catch (Exception e) {
            // 取不到时返回 null
        }
        return result;
    }

    /**
     * 先把字符串解析成 JSONObject 再取值
     *
     * @param json
     * @param key
     * @return
     */
    public static String getJsonString(String json, String key) {
        String result = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            result = getJsonString(jsonObject, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 把参数拼成 key=value&key=value 的形式
     * @param params
     * @return
     */
    public static String getJsonParams(com.alibaba.fastjson.JSONObject params){
        StringBuilder result=new StringBuilder(100);
        if (params==null)
            return result.toString();
        // Pairs follow the map's own key order and values are appended as they are, with no URL
        // encoding, so a null value appends the text null. For example, {a:1,b:x} gives a=1&b=x.
        Iterator<String> iterator= params.keySet().iterator();
        // The flag puts & only between pairs, never before the first one.
        boolean isFirstValue=true;
        while (iterator.hasNext()){
            String key=iterator.next();
            Object value=params.get(key);
            if (!isFirstValue) {
                result.append("&");
            }
            isFirstValue=false;
            result.append(key);
            result.append("=");
            result.append(value);
        }
        return result.toString();
    }
}
