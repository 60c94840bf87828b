/*
 * Flutter plugin on the "flutter_image" method channel. It answers Dart calls for the Android
 * version, the app files directory, PNG bytes of a bundled drawable or mipmap image, and a
 * background purge of week-old cache files. Both registration paths create a fresh handler and
 * store the application context in the static appContext, which getImageCachePath and getImageData
 * read. Before registration has run, those calls answer with an empty string or a "picture not
 * found" error.
 */
package com.example.flutter_image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.io.ByteArrayOutputStream;

/** FlutterImagePlugin */
public class FlutterImagePlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
  /**
   * Resource types are searched in this order, so a drawable wins over a mipmap with the same
   * name.
   */
  private  String[] resourceDirs = new String[] { "drawable", "mipmap" } ;
  /** Plugin registration. */
  public static void registerWith(PluginRegistry.Registrar registrar) {
    final MethodChannel channel = new MethodChannel(registrar.messenger(), "flutter_image");
    channel.setMethodCallHandler(new FlutterImagePlugin());
    // The context is static and shared by every instance; the last registration to run sets it.
    appContext = registrar.context();

  }
  private static Context appContext;
  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    switch (call.method){
      case "getPlatformVersion":
        result.success("Android " + Build.VERSION.RELEASE);
        break;
      case "clearMenu":// java删除
        String cachePath = call.argument("path");
        // A missing or empty path answers null and deletes nothing.
        if (TextUtils.isEmpty(cachePath)){
          result.success(null);
          return;
        }
        // Deletion runs on a new thread so the channel call returns at once. Dart gets null
        // immediately and never learns the outcome of the deletion.
        new Thread() {
          @Override
          public void run() {
            super.run();
            FileCleaner.deletePastFile(cachePath);
          }
        }.start();
        result.success(null);
        break;
      case "getImageCachePath":
        if (appContext == null){
          result.success("");
          return;
        }
        result.success(appContext.getFilesDir().getAbsolutePath());
        break;
      case "getImageData":
        String picName = call.argument("picname");
        // An absent or empty picname is reported as error code "0".
        if (!TextUtils.isEmpty(picName)) {
          Bitmap bitmap = getPicResource(appContext,picName);
          if (bitmap != null) {
            result.success(Bitmap2Bytes(bitmap));
          } else {
            result.error("0", "picture not found", null);
          }
        }else {
          result.error("0", "picname is null", null);
        }
        break;
      default:
        result.notImplemented();
        break;
    }

  }
  public Bitmap getPicResource(Context mContext, String picFileName) {
    if (mContext == null) {
      return null;
    } else {
      for(int i = 0; i < this.resourceDirs.length; ++i) {
        // getIdentifier returns 0 when no resource has that name in this type, and the loop then
        // tries the next type.
        int id = mContext.getResources().getIdentifier(picFileName, this.resourceDirs[i], mContext.getPackageName());
        Log.e("ZS","!!!!!picFileName[i]!" + this.resourceDirs[i] + "!!resId!!!!!"+ id);
        if (id != 0) {
          // The decode result is returned as is, so once an id is found the search ends, even if
          // decoding yields null.
          Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), id);
          Log.e("ZS","!!!!!!!!bitmap!!!!!" + bitmap);

          return bitmap;
        }
      }

      return null;
    }
  }

  public byte[] Bitmap2Bytes(Bitmap bm) {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // The output is a PNG, which is lossless, so the quality value of 100 has no effect on it.
    bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
    return baos.toByteArray();
  }

  @Override
  public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    final MethodChannel channel = new MethodChannel(flutterPluginBinding.getFlutterEngine().getDartExecutor(), "flutter_image");
    channel.setMethodCallHandler(new FlutterImagePlugin());
    appContext = flutterPluginBinding.getApplicationContext();
  }

  @Override
  public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
  }
}
