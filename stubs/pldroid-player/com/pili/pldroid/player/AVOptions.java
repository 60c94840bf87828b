// Stand-in for Qiniu PLDroidPlayer (com.pili.pldroid.player.AVOptions): player options by key.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {
    public static final String KEY_MEDIACODEC = "mediacodec";
    public static final String KEY_START_POSITION = "start-position";
    public static final String KEY_TIMEOUT = "timeout";
    public static final String KEY_PREPARE_TIMEOUT = "prepare-timeout";

    private final Map<String, Object> options = new HashMap<>();

    public void setInteger(String key, int value) { options.put(key, value); }
    public void setString(String key, String value) { options.put(key, value); }

    public int getInteger(String key, int defaultValue) {
        Object value = options.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public String getString(String key) {
        Object value = options.get(key);
        return value instanceof String ? (String) value : null;
    }
}
