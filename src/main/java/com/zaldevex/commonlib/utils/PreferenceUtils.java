package com.zaldevex.commonlib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Shared preferences by name (getInstance() is the common library's default file): strings,
 * booleans and string sets under a key. Values are written at once (apply).
 */
public class PreferenceUtils {
    private static final String DEFAULT_NAME = "zaldevex_common";
    private static final Map<String, PreferenceUtils> INSTANCES = new HashMap<>();
    private final String name;

    private PreferenceUtils(String name) {
        this.name = name;
    }

    public static PreferenceUtils getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    public static synchronized PreferenceUtils getInstance(String name) {
        PreferenceUtils instance = INSTANCES.get(name);
        if (instance == null) {
            instance = new PreferenceUtils(name);
            INSTANCES.put(name, instance);
        }
        return instance;
    }

    private SharedPreferences preferences() {
        return AppContext.application.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    /** The stored text, or "" when none. */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    /** The stored flag, or false when none. */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public void putStringSet(String key, Set<String> values) {
        preferences().edit().putStringSet(key, values).apply();
    }

    public Set<String> getStringSet(String key, Set<String> defaultValues) {
        return preferences().getStringSet(key, defaultValues);
    }
}
