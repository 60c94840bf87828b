package com.renrevio.walletsdk.common.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON conversion of the SDK's beans. A string that does not parse gives null.
 */
public class BKJFWalletConvert {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return fromJson(json, (Type) clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            BKJFWalletLog.e("fromJson: " + e.getMessage());
            return null;
        }
    }
}
