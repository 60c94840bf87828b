/*
 * Routes a URL to a screen by comparing its start, ignoring case, against two configurable scheme
 * prefixes. URLs on the Flutter scheme open a ZRFlutterActivity, and URLs on the customer scheme
 * go to ActivityRouter with their params as strings. One fixed fragment-page prefix is accepted
 * without opening anything, and any other URL opens a plain BoostFlutterActivity. The Bundle
 * overload unpacks a "target"/"params" Bundle into a URL and a map before routing, and setScheme
 * replaces both prefixes for every later call.
 */
package com.zaldevex.flutter_router_android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.BoostFlutterActivity;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.HashMap;
import java.util.Map;

public class PageRouter {

    /**
     * Defaults used until setScheme runs; both FlutterRouterInit.init overloads call it.
     */
    private static String scheme = "ziroomflutter://";
    private static String customerScheme = "ziroomcustomer://";

    public static void setScheme(String customer, String flutter) {
        scheme = flutter;
        customerScheme = customer;
    }

    public static boolean openPageByUrl(Context context, String url, Map params) {
        return openPageByUrl(context, url, params, 0);
    }

    public static boolean openPageByUrl(Context context, String url, Map params, int requestCode) {
        Log.i("openPageByUrl", String.valueOf(url));
        try {
            if (url.toLowerCase().startsWith(scheme.toLowerCase())) {
                //flutter 跳转 flutter
                Intent intent =
                        ZRFlutterActivity.withZRNewEngine()
                            .url(url.split("\\?")[0]) //去掉url中的query参数
                            .params(params)
                            .backgroundMode(BoostFlutterActivity.BackgroundMode.opaque)
                            .build(context);
                // An Activity context starts the page for a result with requestCode; any other
                // context, such as the Application, needs FLAG_ACTIVITY_NEW_TASK to start an
                // activity.
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                } else {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                Log.i("flutter", "current activity is " + FlutterBoost.instance().currentActivity().getLocalClassName());
                return true;

            } else if (url.toLowerCase().startsWith("zaldevex://flutterfragmentpage".toLowerCase())) {
                // This prefix is reported as handled, but no page is started here.
                return true;
            } else if (url.toLowerCase().startsWith(customerScheme.toLowerCase())) {
                Bundle bundle = new Bundle();
                // Every param becomes a string extra: null values become "" and others use
                // toString().
                if(params!=null)for (Object key : params.keySet()) {
                    String value = params.get(key.toString()) == null ? "" : params.get(key.toString()).toString();
                    bundle.putString(key.toString(),value);
                    LogUtils2.i("router", url + " parmas " + key.toString() + "---value:" +value );
                }
                url = StringUtils.notNull(url) && url.lastIndexOf("?") == (url.length()-1) ? url.replace("?", "") : url;
                ActivityRouter.open(context, url, bundle);
                return true;
            } else {
                Intent intent = BoostFlutterActivity.withNewEngine()
                        .url(url.split("\\?")[0])
                        .params(params)
                        .backgroundMode(BoostFlutterActivity.BackgroundMode.opaque)
                        .build(context);
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                } else {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                return true;
            }
        } catch (Throwable t) {
            // Any failure, including a runtime exception from a branch above, is logged and
            // reported as false.
            t.printStackTrace();
        }
        return false;
    }

    public static void openPageByUrl(Context context, Bundle bundle) {
        if (bundle == null) return;
        String url = bundle.getString("target");
        String parameter = bundle.getString("params");
        Log.i("flutter", url +" parmas "+parameter);
        Map params = new HashMap();
        if (StringUtils.notNull(parameter)) {
            params = (Map) JSON.parse(parameter);
        }
        for (String key : bundle.keySet()) {
            params.put(key, bundle.get(key));
        }
        openPageByUrl(context, url, params);
    }
}
