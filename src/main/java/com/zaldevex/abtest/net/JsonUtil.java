package com.zaldevex.abtest.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.abtest.model.AbEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns the AB service's answer, an object of experiment key to experiment, into a map of
 * AbEntity.
 */
public class JsonUtil {

    /**
     * data is a JSONObject, a Map or a JSON string. Entries whose value is not an object are
     * skipped; null data gives an empty map.
     */
    public static HashMap<String, AbEntity> anyToMap(Object data) {
        HashMap<String, AbEntity> map = new HashMap<>();
        if (data == null) {
            return map;
        }
        JSONObject object;
        if (data instanceof JSONObject) {
            object = (JSONObject) data;
        } else if (data instanceof Map) {
            object = new JSONObject((Map<String, Object>) data);
        } else {
            object = JSON.parseObject(data.toString());
        }
        for (Map.Entry<String, Object> entry : object.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Map) {
                map.put(entry.getKey(), new JSONObject((Map<String, Object>) value).toJavaObject(AbEntity.class));
            } else if (value instanceof String && ((String) value).trim().startsWith("{")) {
                map.put(entry.getKey(), JSON.parseObject((String) value, AbEntity.class));
            }
        }
        return map;
    }
}
