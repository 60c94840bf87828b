/*
 * Keeps the login token, uid, last login type and an encrypted user-info string in the private
 * SharedPreferences file "login_info", with a static setter and getter for each entry. Every
 * method returns early or gives a default when the context is null. Every write goes through
 * apply(), which updates the in-memory values at once and writes to disk in the background.
 */
package com.zaldevex.lib.login.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaldevex.commonpage.gateway.DesCipherUtil;

public class LoginPreferences {

    public static void saveLoginInfo(Context context,String token,String uid){
        if (context == null) return;
        // Passing a null token or uid to putString removes that key, so a later getToken or getUid
        // returns null.
        SharedPreferences.Editor editor = context.getSharedPreferences("login_info",Context.MODE_PRIVATE).edit();
        editor.putString("token",token);
        editor.putString("uid",uid);
        editor.apply();
    }

    public static void clearLoginInfo(Context context){
        if (context == null) return;
        SharedPreferences.Editor editor = context.getSharedPreferences("login_info",Context.MODE_PRIVATE).edit();
        // The last login type ("login_last") is left in place, so getLastLoginType still reports
        // it after logout.
        editor.remove("token");
        editor.remove("uid");
        editor.remove("login_userInfo");
        editor.apply();
    }

    public static String getToken(Context context){
        // A null context gives an empty string, while a missing key gives null, so callers must
        // treat both "" and null as no token.
        if (context == null) return "";
        SharedPreferences perf = context.getSharedPreferences("login_info",Context.MODE_PRIVATE);
        return perf.getString("token", null);
    }

    public static String getUid(Context context){
        if (context == null) return "";
        SharedPreferences perf = context.getSharedPreferences("login_info",Context.MODE_PRIVATE);
        return perf.getString("uid", null);
    }

    public static void saveLastLoginType(Context context,int type){
        if (context == null) return;
        SharedPreferences.Editor editor = context.getSharedPreferences("login_info",Context.MODE_PRIVATE).edit();
        editor.putInt("login_last",type);
        editor.apply();
    }

    public static int getLastLoginType(Context context){
        if (context == null) return 0;
        SharedPreferences perf = context.getSharedPreferences("login_info",Context.MODE_PRIVATE);
        // 0 is both the default when nothing was saved and the type saveLoginAndNotify records for
        // one-key login, so the two cases read the same.
        return perf.getInt("login_last",0);
    }

    /**
     * Stored after DesCipherUtil.encrypt. getUserInfo reverses it with decrypt.
     */
    public static void saveUserInfo(Context context,String userInfo){
        if (context == null) return;
        SharedPreferences.Editor editor = context.getSharedPreferences("login_info",Context.MODE_PRIVATE).edit();
        userInfo = DesCipherUtil.encrypt(userInfo);
        editor.putString("login_userInfo",userInfo);
        editor.apply();
    }

    public static String getUserInfo(Context context){
        if (context == null) return "";
        SharedPreferences perf = context.getSharedPreferences("login_info",Context.MODE_PRIVATE);

        String userInfo = perf.getString("login_userInfo",null);
        userInfo = DesCipherUtil.decrypt(userInfo);

        return userInfo;
    }
}
