package com.zaldevex.commonlib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zaldevex.commonlib.b.UserInfo;

/**
 * The app-wide settings the common library keeps: the logged-in user, the app id the servers gave,
 * and whether the chat connection is up.
 */
public class AppConfigHelper {
    private static final String PREFS = "zaldevex_app_config";
    private static UserInfo userInfo;
    private static boolean imconnect;

    private static SharedPreferences preferences() {
        return AppContext.application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Keeps the user, in memory and stored (null clears it). */
    public static void setUserInfo(UserInfo info) {
        userInfo = info;
        preferences().edit().putString("userInfo", info == null ? "" : JSON.toJSONString(info)).apply();
    }

    /** The kept user; an empty one when nobody is logged in. */
    public static UserInfo getUserInfo() {
        if (userInfo == null) {
            String json = preferences().getString("userInfo", "");
            userInfo = TextUtils.isEmpty(json) ? null : JSON.parseObject(json, UserInfo.class);
        }
        return userInfo == null ? new UserInfo() : userInfo;
    }

    public static void setAppId(String appId) {
        preferences().edit().putString("appId", appId).apply();
    }

    /** The app id the servers gave, or "" when none yet. */
    public static String getAppId() {
        return preferences().getString("appId", "");
    }

    public static void setImconnect(boolean connected) {
        imconnect = connected;
    }

    public static boolean isImconnect() {
        return imconnect;
    }
}
