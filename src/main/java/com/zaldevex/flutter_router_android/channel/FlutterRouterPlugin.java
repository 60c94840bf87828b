/*
 * Connects a Flutter method channel to native screen routing. registerWith stores the Application
 * and, once PluginManager supplies a channel, installs a handler that answers getPlatformVersion
 * and getEnvironment directly. Any other method name is treated as a route URL: its JSON arguments
 * give params and callback, and the route is opened through ActivityRouter. When a callback is
 * present, the Flutter Result is parked in pendingResults under that URL until invokeFlutter runs
 * with isResult set for the same target. Otherwise invokeFlutter forwards a target and its params
 * to Flutter. All state is static; updateEnvironment and invokeFlutter return early until a
 * channel exists.
 */
package com.zaldevex.flutter_router_android.channel;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.plugin_manager.PluginManager;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.router.activityrouter.ActivityRouter;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FlutterRouterPlugin implements MethodChannel.MethodCallHandler {

    private static MethodChannel channel;
    private static Application application;
    private static EnvironmentProvider environmentProvider;

    /**
     * Keyed by route URL, which is the method name. A second pending call to the same route
     * replaces the earlier Result in the map.
     */
    private static Map<String, MethodChannel.Result> pendingResults = new ConcurrentHashMap<>();

    /**
     * The provider is consulted on each getEnvironment call; without one, Flutter receives "0".
     */
    public static void setOnFlutterListener(EnvironmentProvider environmentProvider) {
        FlutterRouterPlugin.environmentProvider = environmentProvider;
    }

    /**
     * The application is stored before PluginManager.init so it is already set when the registered
     * handler later opens routes with it.
     */
    public static void registerWith(final Application application) {
        FlutterRouterPlugin.application = application;
        PluginManager.init(application, new PluginManager.OnRegisterListener() {
            @Override
            public void onRegister(MethodChannel methodChannel) {
                channel = methodChannel;
                channel.setMethodCallHandler(new FlutterRouterPlugin());
            }
        });
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        Log.i("flutter", call.method);
        if (call.method.equals("getPlatformVersion")) {
            result.success("Android " + Build.VERSION.RELEASE);
        } else if (call.method.equals("getEnvironment")) {
            if (environmentProvider != null) {
                result.success(environmentProvider.getEnvironment());
            } else {
                result.success("0");
            }
        } else {
            Log.i("flutter", call.arguments.toString());
            //1.检查是否存在压回的resultData参数，如果存在，先解析resultData
            JSONObject json = (JSONObject) JSON.parse(call.arguments.toString());
            // Keys are read case-sensitively, so the nested payload must use the lowercase key
            // "resultdata".
            String resultData = json.getString("resultdata");
            String params = json.getString("params");
            String callback = json.getString("callback");
            // A non-empty resultdata is itself a JSON string whose params and callback override
            // the top-level ones. For example, resultdata {"params":"a","callback":"cb"} yields
            // params "a" and callback "cb".
            if (resultData != null && resultData.length() > 0) {
                JSONObject dataJson = JSON.parseObject(resultData);
                params = dataJson.getString("params");
                callback = dataJson.getString("callback");
            }
            //2.根据callback参数有没有判断是否需要setResult返回
            if (callback != null && callback.length() > 0) {
                //需要setResult
                pendingResults.put(call.method, result);
            } else {
                //如果没有回调无需SetResult
                result.success(0);
            }
            // The route URL is the channel method name itself.
            String url = call.method;
            //3.开始调用ActivityRouter.open方法
            Bundle bundle = new Bundle();
            // callback and params travel on to the opened screen in the bundle; either may be
            // null.
            bundle.putString("callback", callback);
            bundle.putString("params", params);
            LogUtils2.d("url", "==========url=" + url);
            ActivityRouter.open(application, url, bundle);
        }
    }


    /**
     * 更新环境变量
     *
     * @param environment 环境变量代号
     */
    public static void updateEnvironment(String environment) {
        // Before registration, the update is dropped without notice.
        if (channel == null)
            return;
        Map<String, Object> map = new HashMap<>();
        map.put("environment", environment);
        channel.invokeMethod("updateEnvironment", map);
    }

    /**
     * Reads the bundle keys target, callback, params and isResult; params is expected to be a JSON
     * object string, or empty.
     */
    public static void invokeFlutter(Context context, Bundle bundle) {
        if (channel == null)
            return;
        Log.i("flutter:", "native router is invoked");
        String target = bundle.getString("target");
        String callback = bundle.getString("callback");
        String params = bundle.getString("params");
        JSONObject jsonObject = new JSONObject();
        // With empty or missing params, an empty JSON object is used, so the forwarded payload
        // still carries the callback.
        if (params != null && params.length() > 0) {
            jsonObject = JSON.parseObject(params);
        }
        jsonObject.put("callback", callback);
        // On the result path, the raw params string answers the pending Flutter call stored under
        // target, not the JSON that has callback added. The entry is then removed so each parked
        // Result is answered once.
        if (bundle.getBoolean("isResult")) {
            // 将结果返回给等待中的Flutter调用
            pendingResults.get(target).success(params);
            pendingResults.remove(target);
        } else {
            channel.invokeMethod(target, jsonObject.toJSONString());
        }
    }

    /**
     * Implemented by the host; its string is returned for every getEnvironment call.
     */
    public interface EnvironmentProvider {
        String getEnvironment();
    }
}
