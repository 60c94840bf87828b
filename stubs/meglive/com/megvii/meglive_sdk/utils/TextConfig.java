// Stand-in for the MegLive SDK (com.megvii.meglive_sdk.utils.TextConfig): the texts the detection screen shows, by key.
package com.megvii.meglive_sdk.utils;

import java.util.HashMap;
import java.util.Map;

public final class TextConfig {
    private static final Map<String, String> TEXTS = new HashMap<>();

    public static void set(String key, String value) { TEXTS.put(key, value); }

    public static String get(String key) { return TEXTS.get(key); }
}
