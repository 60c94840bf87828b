/*
 * Lets Dart code show a native toast or read the Android release over one method channel. Both
 * registration paths bind a new handler to the same channel name, and every handler reads the one
 * static context. The host app must call setApplicaitonContext before any "toast" call; otherwise
 * Dart gets a text reply and nothing is shown. Showing the toast is handed to ToastUtil.
 */
package com.example.flutter_toast;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.PluginRegistry;

import java.util.Map;

/** 提供吐司显示的Flutter插件
 */
public class FlutterToastPlugin implements FlutterPlugin, MethodCallHandler{

  /**
   * Shared by every handler instance; stays null until setApplicaitonContext runs.
   */
  private static Context context;


  /* 通过Registrar注册插件*/
  public static void registerWith(PluginRegistry.Registrar registrar) {
    final MethodChannel channel = new MethodChannel(registrar.messenger(), "com.zaldevex.flutter.toast");
    channel.setMethodCallHandler(new FlutterToastPlugin());
  }

  @Override
  public void onMethodCall(MethodCall call, Result result) {
    if (call.method.equals("getPlatformVersion")) {
      result.success("Android " + Build.VERSION.RELEASE);
    }else if(call.method.equals(("toast"))){
      if(context != null){
        Map<Object,Object> map = (Map)call.arguments;
        int duration = Toast.LENGTH_SHORT;
        // A missing message becomes the text "null", which ToastUtil.isEmpty treats as empty, so
        // nothing is shown.
        String showText = ""+ map.get("message");
        // The duration is parsed from its string form, and only values over 2000 pick LENGTH_LONG:
        // "3000" gives long, "2000" or no value gives short. Non-numeric text throws
        // NumberFormatException.
        if(map.get("duration") != null && Integer.parseInt(""+ map.get("duration")) > 2000){
          duration = Toast.LENGTH_LONG;
        }
        ToastUtil.showToast(context, showText, duration);
        result.success(0);
      }else{
        // Replies success with a string, not an error, so Dart sees this text where it would
        // otherwise get 0.
        result.success("未初始化ApplicationContext");
      }
    } else {
      result.notImplemented();
    }
  }

  /**
   * 设置用于显示吐司的Context
   * @param context context
   */
  public static void setApplicaitonContext(Context context){
    FlutterToastPlugin.context = context;
  }



  @Override
  public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
    final MethodChannel channel = new MethodChannel(flutterPluginBinding.getFlutterEngine().getDartExecutor(), "com.zaldevex.flutter.toast");
    channel.setMethodCallHandler(new FlutterToastPlugin());

  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {

  }
}
