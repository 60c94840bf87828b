/*
 * Sends analytics to the GrowingIO SDK: one method binds the stored IM account, as an MD5 hash, to
 * the SDK user id, and two overloads record a named event with attributes. The key/value overload
 * wraps its pair in a JSON object and hands it to the object overload.
 */
package com.gallera.im.analytics;

import android.text.TextUtils;

import com.growingio.android.sdk.collection.GrowingIO;
import com.gallera.commonlib.utils.Md5Util;
import com.gallera.im.base.ImSettings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * GrowingIO 埋点工具类
 */
public class GioTracker {
    /**
     * 设置用户code
     */
    public static void setUserCode() {
        try {
            // An empty or null account leaves the SDK user id untouched, and any exception from
            // the lookup, hash or SDK is swallowed silently.
            if (!TextUtils.isEmpty(ImSettings.getUser_account())) {
                //设置用户id
                GrowingIO.getInstance().setUserId(Md5Util.getMD5Str(ImSettings.getUser_account()));
            }
        } catch (Exception e) {
        }
    }

    public static void gioTrackEvent(String eventCode, String trackKey, String trackValue) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(trackKey, trackValue);
            gioTrackEvent(eventCode, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 通用埋点事件触发接口
     *
     * @param eventCode 事件码，可在growingIO上查看
     * @param attr      事件属性
     */
    public static void gioTrackEvent(String eventCode, JSONObject attr) {
        try {
            GrowingIO.getInstance().track(eventCode, attr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
