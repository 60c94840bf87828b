/*
 * Wraps the Sensors Data analytics SDK in static helpers. initSensorsDataSDK creates the shared
 * SDK instance from a server URL config. initPublicProperty then identifies the device, registers
 * the current user profile as common properties, and turns on automatic start, end, screen-view
 * and click events. The trackEvent overloads send a named event with no properties, one string
 * property or a ready JSONObject, printing rather than throwing on failure. Every later call goes
 * through SensorsDataAPI.sharedInstance(), so initSensorsDataSDK must run first.
 */
package com.gallera.housekeeperownerreport.b;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据埋点SDK
 */
public class SensorsTracker {


    /**
     * 初始化神策数据SDK
     */
    public static void initSensorsDataSDK(Context context) {
        // Exceptions from building the config or the instance are printed and swallowed, so the
        // app keeps running without analytics.
        try {
            SAConfigOptions saConfigOptions = new SAConfigOptions("https://analytics.example/sa?project=PROJECT_NAME");
            SensorsDataAPI.sharedInstance(context, saConfigOptions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after initSensorsDataSDK, because every step uses the shared instance. The profile
     * is read from UserPreferences at call time, so it must be called again to pick up later
     * changes.
     */
    public static void initPublicProperty() {
        // The UserProfile constructor also fills deviceId, which the identify call below uses as
        // the distinct id.
        UserProfile userProfile = new UserProfile();
        userProfile.userAccount = (UserPreferences.getUser_account());
        userProfile.agentName = UserPreferences.getAgentName();
        userProfile.regionName = (UserPreferences.getRegionName());
        userProfile.cityCode = (UserPreferences.getCityCode());

        SensorsDataAPI.sharedInstance().identify(userProfile.deviceId);
        // fastjson serializes the profile's public fields. The string is then reparsed with
        // org.json because registerSuperProperties takes an org.json JSONObject.
        String jsonString = JSON.toJSONString(userProfile);
        JSONObject publicJson = null;

        try {
            publicJson = new JSONObject(jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //注册公共属性 后续属性都会添加到每个埋点
        SensorsDataAPI.sharedInstance().registerSuperProperties(publicJson);

        //下面是sdk中默认开启的自动事件，可以设置开启还是关闭
        List<SensorsDataAPI.AutoTrackEventType> eventTypeList = new ArrayList<>();
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_START);// $AppStart
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_END);// $AppEnd
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN);// $AppViewScreen
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_CLICK);// $AppClick
        SensorsDataAPI.sharedInstance().enableAutoTrack(eventTypeList);

        SensorsDataAPI.sharedInstance().enableLog(false);//日志
        // 60*1000 is 60000 milliseconds, so the SDK's flush interval is one minute.
        SensorsDataAPI.sharedInstance().setFlushInterval(60*1000);//数据提交间隔
    }


    /**
     * 上传事件：传一个属性
     *
     * @param name          事件名称
     * @param jsonParamKey  参数名
     * @param jsonParamName 参数值
     */
    public static void trackEvent(String name, String jsonParamKey, String jsonParamName) {
        // If put throws JSONException, the event is not sent and only the stack trace is printed.
        JSONObject jsonParam = new JSONObject();
        try {
            jsonParam.put(jsonParamKey, jsonParamName);
            trackEvent(name, jsonParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any exception thrown by the SDK call is printed and dropped, so callers never see a tracking
     * failure.
     */
    public static void trackEvent(String name, JSONObject jsonParam) {
        try {
            SensorsDataAPI.sharedInstance().track(name, jsonParam);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param name 事件名称
     */
    public static void trackEvent(String name) {
        try {
            SensorsDataAPI.sharedInstance().track(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
