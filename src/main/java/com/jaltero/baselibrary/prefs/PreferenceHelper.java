/*
 * Static wrappers over SharedPreferences that read and write booleans, strings and ints in the
 * "config" preferences, plus one int kept in separate "Web_Type" preferences. The config handle is
 * opened lazily by whichever call comes first and then reused, so the Context passed to later
 * calls is ignored for it. Each write uses commit, which writes synchronously on the calling
 * thread.
 */
package com.jaltero.baselibrary.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper{
    /**
     * Shared by all the config methods; null until the first call.
     */
    private static SharedPreferences preferences;

    /**
     * 存储boolean类型的值
     */
    public static void putBoolean(Context context, String key, boolean value){
        if (preferences == null)
            preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        // commit blocks until the value is written, and its boolean result is not returned to the
        // caller.
        preferences.edit().putBoolean(key,value).commit();
    }

    /**
     * 获取boolean类型的值
     */
    public static boolean getBoolean(Context context, String key, boolean defValue){
        if (preferences == null)
            preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        return preferences.getBoolean(key, defValue);
    }

    /**
     * 存储String类型的值
     */
    public static void putString(Context context, String key, String value){
        if (preferences == null)
            preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        preferences.edit().putString(key,value).commit();
    }

    /**
     * 获取String类型的值
     */
    public static String getString(Context context, String key, String defValue){
        if (preferences == null)
            preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        return preferences.getString(key, defValue);
    }

    /**
     * 删除preference中对应key的对象
     */
    public static void removeKey(Context context, String key){
        if (preferences == null)
            preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        preferences.edit().remove(key).commit();
    }
    
    /**
     * 存储Int类型的值
     */
    public static void putInt(Context context, String key, int value){
        if (preferences == null)
            preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        preferences.edit().putInt(key,value).commit();
    }

    /**
     * 获取Int类型的值
     */
    public static int getInt(Context context, String key, int defValue){
        if (preferences == null)
            preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        return preferences.getInt(key, defValue);
    }

    /**
     * 存储web类型的值
     */
    public static void saveWebType(Context context,int current) {
        // Uses its own preferences, opened on each call rather than cached;
        // WebEnvironment.setsEnvironment calls this to persist the chosen value.
        SharedPreferences mySharedPreferences = context.getSharedPreferences("Web_Type",
                Context.MODE_PRIVATE);
        //实例化SharedPreferences.Editor对象
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        //用putInt的方法保存数据
        editor.putInt("webType", current);
        // 提交当前数据
        editor.commit();
    }

    /**
     * 获取web类型的值
     */
    public static int getWebType(Context context) {
        // Opened afresh on each call; 0 is returned when nothing has been saved yet.
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "Web_Type", Context.MODE_PRIVATE);
        // 使用getInt方法获得value，注意第2个参数是value的默认值
        return sharedPreferences.getInt("webType", 0);
    }


}
