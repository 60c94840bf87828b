package com.zaldevex.android.manager.utils;

import android.text.TextUtils;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.RequestParamUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The parameters every request of the old mobile interface carries, and the check that an answer
 * is a readable one.
 */
public class CommonParams {

    /** Adds the app's common request parameters (source, time, app id, device, keeper...). */
    public static void addCommonParams(Map<String, String> params) {
        RequestParamUtils.addCommonParam(UserPreferences.appContext, params);
    }

    /** Whether the answer is a JSON object (its status is read by the caller). */
    public static boolean judgeSuccess(String response) {
        if (TextUtils.isEmpty(response)) {
            return false;
        }
        try {
            new JSONObject(response);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
