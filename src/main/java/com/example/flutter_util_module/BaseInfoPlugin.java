/*
 * Carries device and user info between the host app and Dart in both directions over one channel.
 * Dart pulls it through onMethodCall, which asks the static listener the app installs. The app
 * pushes it through the static setDeviceInfo and setUserInfo methods, which call Dart methods on
 * the channel saved at registration. Pushes made before any registration are dropped, and pulls
 * made before a listener is set reply null.
 */
package com.example.flutter_util_module;

import android.os.Build;
import android.util.Log;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.PluginRegistry;

import java.util.HashMap;
import java.util.Map;

public class BaseInfoPlugin implements FlutterPlugin, MethodCallHandler {

    /**
     * Static, so every handler instance and the static push methods see the same provider; null
     * until setOnFlutterUtilListener runs.
     */
    private static FlutterUtilListener listener;
    /**
     * Saved by either registration path; the push methods do nothing while it is null.
     */
    private static MethodChannel channel;

    /**
     * 设置listener
     * @param listener listener
     */
    public static void setOnFlutterUtilListener(FlutterUtilListener listener){
        BaseInfoPlugin.listener = listener;
    }

    // 通过Registrar注册插件
    public static void registerWith(PluginRegistry.Registrar registrar) {
        MethodChannel channel = new MethodChannel(registrar.messenger(), "com.zaldevex.flutter.baseInfo");
        channel.setMethodCallHandler(new BaseInfoPlugin());
        // A later registration overwrites this, so pushes reach the most recently registered
        // channel.
        BaseInfoPlugin.channel = channel;
    }

    /**
     * 处理Flutter传递过来的调用
     */
    @Override
    public void onMethodCall(MethodCall call, Result result) {
        if (call.method.equals("getPlatformVersion")) {
            result.success("Android " + Build.VERSION.RELEASE);
        }else if(call.method.equals("getDeviceInfo")){
            if(listener != null){
                result.success(listener.getDeviceInfo());
            }else{
                // Replies success with null rather than an error when no listener is set.
                result.success(null);
            }
        }else if(call.method.equals("getUserInfo")){
            if(listener != null){
                result.success(listener.getUserInfo());
            }else{
                result.success(null);
            }
        } else {
            result.notImplemented();
        }
    }


    /* 通过MethodChannel通知Flutter设置deviceInfo*/
    public static void setDeviceInfo(String imei,String appVersion,String osVersion,String appType,String versionName){
        // Logged both before and after the null check, so the first line appearing without the
        // second shows the push was dropped.
        Log.d("flutter","setDeviceInfo sChannel前" + imei+"\n " + appVersion+"\n" + osVersion+"\n" + appType+"\n" + versionName);
        if(channel == null){
            return;
        }
        Log.d("flutter","setDeviceInfo sChannel后" + imei+"\n " + appVersion+"\n" + osVersion+"\n" + appType+"\n" + versionName);
        Map<String ,String> data = new HashMap<>();
        data.put("imei",imei);
        data.put("appVersion",appVersion);
        data.put("osVersion",osVersion);
        data.put("appType",appType);
        data.put("versionName",versionName);
        // No result callback is passed, so Dart's reply or any failure is not observed here.
        channel.invokeMethod("setDeviceInfo",data);
    }

    /* 通过MethodChannel通知Flutter设置userInfo*/
    public static void setUserInfo(String token,String userCode,String cityCode){
        Log.d("flutter","setUserInfo sChannel前" + userCode+"\n" + cityCode);
        if(channel == null){
            return;
        }
        Log.d("flutter","setUserInfo sChannel后" + userCode+"\n" + cityCode);
        Map<String ,String> data = new HashMap<>();
        data.put("userCode",userCode);
        data.put("token",token);
        data.put("cityCode",cityCode);
        channel.invokeMethod("setUserInfo",data);
    }
    /* 通过MethodChannel通知Flutter设置userInfo*/
    public static void setUserInfo(String token,String userCode,String cityCode,String keeperType,String jobCode,String roleType,String alias){
        // Sends the three keys of the shorter overload plus four more, under the same Dart method
        // name.
        Log.d("flutter","setUserInfo sChannel前" + userCode+"\n" + cityCode);
        if(channel == null){
            return;
        }
        Log.d("flutter","setUserInfo sChannel后" + userCode+"\n" + cityCode);
        Map<String ,String> data = new HashMap<>();
        data.put("userCode",userCode);
        data.put("token",token);
        data.put("cityCode",cityCode);
        data.put("keeperType",keeperType);
        data.put("jobCode",jobCode);
        data.put("roleType",roleType);
        data.put("alias",alias);
        channel.invokeMethod("setUserInfo",data);
    }
    /* 通过MethodChannel通知Flutter设置userInfo*/
    public static void setUserInfo(Map data){
        if(channel != null){
            channel.invokeMethod("setUserInfo",data);
        }
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        final MethodChannel channel = new MethodChannel(flutterPluginBinding.getFlutterEngine().getDartExecutor(), "com.zaldevex.flutter.baseInfo");
        channel.setMethodCallHandler(new BaseInfoPlugin());
        // Overwrites any channel saved by an earlier registration.
        BaseInfoPlugin.channel = channel;
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // Clears the handler on whatever channel the static field holds. The field itself is kept,
        // so later push calls still invoke on it.
        channel.setMethodCallHandler(null);
    }

    /// 由APP提供设备信息和用户信息
    public interface FlutterUtilListener{
        /**
         * Implemented by the host app; each returned map is sent as-is as the reply to the
         * matching Dart call.
         */
        Map<String,String> getUserInfo();
        Map<String,String> getDeviceInfo();
    }


}
