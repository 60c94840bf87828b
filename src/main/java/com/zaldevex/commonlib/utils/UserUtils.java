package com.zaldevex.commonlib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * The login the common library's requests carry: the user id and token set at login
 * (setLoginInfo), and how the user last logged in.
 */
public class UserUtils {
    private static final String PREFS = "zaldevex_user";

    private static SharedPreferences preferences() {
        return AppContext.application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Stores the login: the token the server gave and the user's id. */
    public static void setLoginInfo(String token, String uid) {
        preferences().edit().putString("token", token).putString("uid", uid).apply();
    }

    /** Stores the login as setLoginInfo does, written before it returns (the next screen reads it at once). */
    public static void setLoginInfoSync(String token, String uid) {
        preferences().edit().putString("token", token).putString("uid", uid).commit();
    }

    /** Forgets the login. */
    public static void clearLoginInfo() {
        preferences().edit().remove("token").remove("uid").apply();
    }

    /** Logged in: a token is stored. */
    public static boolean getLoginState() {
        return !TextUtils.isEmpty(getToken());
    }

    public static String getToken() {
        return preferences().getString("token", "");
    }

    /** The logged-in user's id, or "" when nobody is logged in. */
    public static String getUid() {
        return preferences().getString("uid", "");
    }

    /** How the user last logged in (0 one-key login). */
    public static void putLastLoginType(int type) {
        preferences().edit().putInt("lastLoginType", type).apply();
    }

    public static int getLastLoginType() {
        return preferences().getInt("lastLoginType", -1);
    }
}
