/*
 * Stores and reads small values in private SharedPreferences, and each getter uses the same file
 * name and key as its setter. The app id, token and type each live in their own file under a fixed
 * key and read back as an empty string when unset. saveObject and getObject take both the file and
 * the key from the caller. The boolean pairs use the file name as the key too, and read false when
 * unset. The fixed-file setters write with commit, while the others use apply.
 */
package com.gallera.commonlib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * SharedPreferences 缓存工具
 */
public class PrefsUtil {

    public static void saveParamsMap(Context context,Map<String,String> paramsMap){

        SharedPreferences preferences=context.getSharedPreferences("params_map_key",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=preferences.edit();
        editor.commit();

    }
    public static void saveAppIdZo(Context context,String appId){
        SharedPreferences preferences=context.getSharedPreferences("zo_app_id_key",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=preferences.edit();
        editor.putString("zo_appId",appId);
        // commit writes on the calling thread and returns whether it succeeded; that result is not
        // used.
        editor.commit();
    }
    public static String getAppIdZo(Context context){
        SharedPreferences preferences=context.getSharedPreferences("zo_app_id_key",Context.MODE_PRIVATE);
        String appId=preferences.getString("zo_appId","");
        return appId;
    }
    public static void saveAppToken(Context context,String token){
        SharedPreferences preferences=context.getSharedPreferences("app_token_key",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=preferences.edit();
        editor.putString("app_token",token);
        editor.commit();
    }
    public static String getAppToken(Context context){
        SharedPreferences preferences=context.getSharedPreferences("app_token_key",Context.MODE_PRIVATE);
        return preferences.getString("app_token","");
    }
    public static void saveAppType(Context context,String appType){
        SharedPreferences preferences=context.getSharedPreferences("app_type_key",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=preferences.edit();
        editor.putString("app_type",appType);
        editor.commit();
    }
    public static String getAppType(Context context){
        SharedPreferences preferences=context.getSharedPreferences("app_type_key",Context.MODE_PRIVATE);
        return preferences.getString("app_type","");
    }

    /**
     * prefKey chooses the file and key chooses the entry, so one file can hold many stored
     * strings.
     */
    public static void saveObject(Context context, String prefKey, String key, String json) {
        // apply() writes in the background, but getObject in the same
        // process sees the new value at once.
        SharedPreferences preferences = context.getSharedPreferences(prefKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, json);
        editor.apply();
    }

    public static String getObject(Context context, String prefKey, String key) {
        SharedPreferences preferences = context.getSharedPreferences(prefKey, Context.MODE_PRIVATE);
        // A missing entry comes back as an empty string, not null.
        return preferences.getString(key, "");
    }

    public static void saveIsTrue(Context context, String prefKey, boolean isTrue) {
        SharedPreferences preferences = context.getSharedPreferences(prefKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The file name also serves as the key, so each flag gets a file of its own.
        editor.putBoolean(prefKey, isTrue);
        editor.apply();
    }

    public static boolean getIsTrue(Context context, String prefKey) {
        SharedPreferences preferences = context.getSharedPreferences(prefKey, Context.MODE_PRIVATE);
        return preferences.getBoolean(prefKey,false);
    }


    /**
     * This uses the same storage as saveIsTrue, so with the same prefKey both pairs read and write
     * one shared value.
     */
    public static void saveIsRingtone(Context context, String prefKey, boolean isTrue) {
        SharedPreferences preferences = context.getSharedPreferences(prefKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(prefKey, isTrue);
        editor.apply();
    }

    public static boolean getIsRingtone(Context context, String prefKey) {
        SharedPreferences preferences = context.getSharedPreferences(prefKey, Context.MODE_PRIVATE);
        return preferences.getBoolean(prefKey,false);
    }

}
