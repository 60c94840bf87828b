/*
 * Sets up the analytics SDK and sends events to it. initSensorsDataSDK creates the shared
 * instance, and the other methods reach it through sharedInstance() with no context.
 * initPublicProperty registers the user's fields as super properties and turns on auto-tracking.
 * Each trackEvent overload adds the current jobCode and roleCode from UserPreferences before
 * calling track. trackEventByUserType adds userType and then goes the same way.
 */
package com.gallera.commonlib.track;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackManager {

    static final String SA_SERVER_URL_DEBUG = "https://tracking-import.example/sa?project=APP_test";
    static final String SA_SERVER_URL_RELEASE = "https://tracking-import.example/sa?project=APP";

    /**
     * Flush interval in milliseconds: 60 * 1000 = 60000, one minute.
     */
    private static final int UPLOAD_INTERVAL = 60 * 1000;

    public static final boolean IGNORE = true;

    /**
     * @param context
     * @param isDebug 是否debug模式
     */
    public static void initSensorsDataSDK(Context context, boolean isDebug) {
        try {
            //初始化 SDK
            SensorsDataAPI.sharedInstance(context,
                    new SAConfigOptions(isDebug ? SA_SERVER_URL_DEBUG : SA_SERVER_URL_RELEASE));
            // A null or empty stored account skips login. TextUtils.isEmpty treats both the same.
            if (!TextUtils.isEmpty(UserPreferences.getUser_account())) {
                SensorsDataAPI.sharedInstance().login(UserPreferences.getUser_account());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void initPublicProperty() {
        GJPublicProperties properties = new GJPublicProperties();
        properties.keeperId = UserPreferences.getUser_account();
        properties.deptName = UserPreferences.getAgentName();
        properties.regionName = UserPreferences.getRegionName();
        properties.cityCode = UserPreferences.getCityCode();
        properties.jobCode = UserPreferences.getContrastJobCode();
        properties.halorole = UserPreferences.getRoleCode();

        // Each call builds a new GJPublicProperties. When no usable device id exists, the identity
        // is a new random UUID every time.
        SensorsDataAPI.sharedInstance().identify(properties.imei);

        // fastjson writes the public fields to a string, and it is reparsed because
        // registerSuperProperties takes an org.json JSONObject. fastjson leaves out null fields by
        // default, so an unset cityCode is not sent. On a parse failure, null is passed.
        String publicPramsJson = JSON.toJSONString(properties);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(publicPramsJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject);

        //开启自动采集
        List<SensorsDataAPI.AutoTrackEventType> eventTypeList = new ArrayList<>();
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_START);
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_END);
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN);
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_CLICK);

        SensorsDataAPI.sharedInstance().enableAutoTrack(eventTypeList);
        SensorsDataAPI.sharedInstance().enableLog(true);
        SensorsDataAPI.sharedInstance().setFlushInterval(UPLOAD_INTERVAL);
    }


    public static void trackEvent(String event, String name, String value) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The name/value pair goes in first, so a name of jobCode or roleCode is overwritten.
            // The overload called next puts both keys again.
            jsonObject.put(name, value);
            jsonObject.put("jobCode", UserPreferences.getContrastJobCode());
            jsonObject.put("roleCode", UserPreferences.getRoleCode());
            trackEvent(event, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackEvent(String eventName, JSONObject properties) {
        try {
            // This changes the caller's object, replacing any existing jobCode and roleCode keys.
            // A null properties throws inside the try and is only logged, so no event is sent.
            properties.put("jobCode", UserPreferences.getContrastJobCode());
            properties.put("roleCode", UserPreferences.getRoleCode());
            SensorsDataAPI.sharedInstance().track(eventName, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackEvent(String eventName) {
        try {
            // Same keys as the JSONObject overload, on a fresh object, for events with no other
            // properties.
            JSONObject properties = new JSONObject();
            properties.put("jobCode", UserPreferences.getContrastJobCode());
            properties.put("roleCode", UserPreferences.getRoleCode());
            SensorsDataAPI.sharedInstance().track(eventName, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

  //根据用户类型埋点
    public static void trackEventByUserType(String eventName) {
        try {
            JSONObject object = new JSONObject();
            // Only userType is set here. jobCode and roleCode come from trackEvent(String,
            // JSONObject).
            object.put("userType", UserPreferences.getStewardType());
            trackEvent(eventName, object);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
}
