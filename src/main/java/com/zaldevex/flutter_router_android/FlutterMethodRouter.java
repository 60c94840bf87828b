/*
 * Packages a Flutter target and its arguments into a Bundle and hands it to ActivityRouter under
 * one of two fixed router URLs: invokeMethodUrl for calling a Dart function, openRouterUrl for
 * opening a Flutter route page. Each public overload builds a Bundle with a "target" string and a
 * "params" string holding a JSON object, then returns whatever ActivityRouter.open returns.
 * Arguments come from three sources: the query of the target URL, a separate "key=value&key=value"
 * string, or an arbitrary Bundle. These are converted by buildParamsFromUrl or
 * buildParamsFromBundle. The callback overloads pass a RouterCallback through to ActivityRouter so
 * the caller can receive the result.
 */
package com.zaldevex.flutter_router_android;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.router.activityrouter.RouterCallback;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static state and methods, so the two router URLs are shared process-wide;
 * ZRFlutterActivity reads invokeMethodUrl directly for its lifecycle events.
 */
public class FlutterMethodRouter {

    /**
     * 调用dart代码方法所用的RouterUrl
     */
    protected static String invokeMethodUrl = "zaldevexCustomer://zrFlutterRouter/invokeFlutterMethod";

    /**
     * 打开路由页面所用的RouterUrl
     */
    protected static String openRouterUrl = "zaldevexCustomer://zrFlutterRouter/openRouterPage";

    /**
     * 调用dart代码的方法,其中target参数中携带的参数会被转换成以json格式方式传递给dart代码<br />
     * 示例,调用包名为ziroomFlutterBase，类名为ZRFlutter的函数bar，并携带key=value参数
     * <br />openFlutterMethod(context, "zaldevexFlutter://ZRFlutterBase/ZRFlutter/bar?key=value");
     * <br />
     * @param target  目标URL，可携带?key=value格式的参数
     */
    public static boolean openFlutterMethod(Context context, String target) {
        Bundle bundle = new Bundle();
        if (target.contains("?")) {
            bundle.putString("target", target.substring(0, target.indexOf("?")));
        } else {
            bundle.putString("target", target);
        }
        // Params are parsed from the full target; a target with no "?" is parsed as a whole, so
        // only its pieces containing "=" yield keys.
        if (FlutterMethodRouter.buildParamsFromUrl(target) != null) {
            bundle.putString("params", FlutterMethodRouter.buildParamsFromUrl(target));
        }
        return ActivityRouter.open(context, FlutterMethodRouter.invokeMethodUrl, bundle);
    }

    /**
     * 调用dart代码的方法,params中的参数会被转换成以json格式方式传递给dart代码<br />
     * @param target 目标URL
     * @param params key=value&amp;key=value格式的参数
     */
    public static boolean openFlutterMethod(Context context, String target, String params) {
        Bundle bundle = new Bundle();
        bundle.putString("target", target);
        // Here params is a bare query string without "?", e.g. "a=1&b=2", which buildParamsFromUrl
        // turns into {"a":"1","b":"2"}.
        bundle.putString("params", FlutterMethodRouter.buildParamsFromUrl(params));
        return ActivityRouter.open(context, FlutterMethodRouter.invokeMethodUrl, bundle);
    }

    /**
     * 调用dart代码的方法,params会被转换成以json格式方式传递给dart代码<br />
     * @param target 目标URL
     * @param params 任意类型的Bundle数据，被转换成{key:object类型value}
     */
    public static boolean openFlutterMethod(Context context, String target, Bundle params) {
        Bundle bundle = new Bundle();
        bundle.putString("target", target);
        // A null Bundle gives a null "params" entry, because buildParamsFromBundle returns null
        // for it.
        bundle.putString("params", FlutterMethodRouter.buildParamsFromBundle(params));
        return ActivityRouter.open(context, FlutterMethodRouter.invokeMethodUrl, bundle);
    }

    /**
     * 调用dart代码的方法,其中target参数中携带的参数会被转换成以json格式方式传递给dart代码<br />
     * 通过callback获取dart代码执行回调<br />
     * @param target 目标URL，可携带?key=value格式的参数
     * @param callback 接收执行结果的回调
     */
    public static boolean openFlutterMethod(Context context, String target, RouterCallback callback) {
        Bundle bundle = new Bundle();
        // Unlike the two-argument overload, target is stored whole, query included, while the same
        // pairs are also copied into "params".
        bundle.putString("target", target);
        if (FlutterMethodRouter.buildParamsFromUrl(target) != null) {
            bundle.putString("params", FlutterMethodRouter.buildParamsFromUrl(target));
        }
        return ActivityRouter.open(context, FlutterMethodRouter.invokeMethodUrl, bundle, callback);
    }

    /**
     * 调用dart代码的方法,params会被转换成以json格式方式传递给dart代码<br />
     * 通过callback获取dart代码执行回调<br />
     * @param target 目标URL
     * @param params 任意类型的Bundle数据，被转换成{key:object类型value}
     * @param callback 接收执行结果的回调
     */
    public static boolean openFlutterMethod(Context context, String target, Bundle params, RouterCallback callback) {
        Bundle bundle = new Bundle();
        bundle.putString("target", target);
        bundle.putString("params", FlutterMethodRouter.buildParamsFromBundle(params));
        return ActivityRouter.open(context, FlutterMethodRouter.invokeMethodUrl, bundle, callback);
    }

    /**
     * 打开路由页面,target中携带的参数会被转换成json格式传递<br />
     * 示例,打开页面customerservice，并携带key=value参数
     * <br />open(context, "zaldevexFlutter://customerservice?key=value");
     * <br />
     * @param target 目标URL，格式为ziroomFlutter://path?key=value
     */
    public static boolean open(Context context, String target) {
        Bundle bundle = new Bundle();
        // The page target keeps its query here too, alongside the parsed pairs in "params".
        bundle.putString("target", target);
        if (FlutterMethodRouter.buildParamsFromUrl(target) != null) {
            bundle.putString("params", FlutterMethodRouter.buildParamsFromUrl(target));
        }
        return ActivityRouter.open(context, FlutterMethodRouter.openRouterUrl, bundle);
    }

    /**
     * 打开路由页面,params中的参数会被转换成json格式传递<br />
     * @param target 目标URL
     * @param params key=value&amp;key=value格式的参数
     */
    public static boolean open(Context context, String target, String params) {
        Bundle bundle = new Bundle();
        bundle.putString("target", target);
        bundle.putString("params", FlutterMethodRouter.buildParamsFromUrl(params));
        return ActivityRouter.open(context, FlutterMethodRouter.openRouterUrl, bundle);
    }

    /**
     * 打开路由页面,params会被转换成json格式传递<br />
     * @param target 目标URL
     * @param params 任意类型的Bundle数据，被转换成{key:object类型value}
     */
    public static boolean open(Context context, String target, Bundle params) {
        Bundle bundle = new Bundle();
        bundle.putString("target", target);
        bundle.putString("params", FlutterMethodRouter.buildParamsFromBundle(params));
        return ActivityRouter.open(context, FlutterMethodRouter.openRouterUrl, bundle);
    }

    /**
     * 打开路由页面,target中携带的参数会被转换成json格式传递<br />
     * 通过callback获取页面路由回调<br />
     * @param target 目标URL，格式为ziroomFlutter://path?key=value
     * @param callback 接收执行结果的回调
     */
    public static boolean open(Context context, String target, RouterCallback callback) {
        Bundle bundle = new Bundle();
        bundle.putString("target", target);
        if (FlutterMethodRouter.buildParamsFromUrl(target) != null) {
            bundle.putString("params", FlutterMethodRouter.buildParamsFromUrl(target));
        }
        return ActivityRouter.open(context, FlutterMethodRouter.openRouterUrl, bundle, callback);
    }

    /**
     * 打开路由页面,params会被转换成json格式传递<br />
     * 通过callback获取页面路由回调<br />
     * @param target 目标URL
     * @param params 任意类型的Bundle数据，被转换成{key:object类型value}
     * @param callback 接收执行结果的回调
     */
    public static boolean open(Context context, String target, Bundle params, RouterCallback callback) {
        Bundle bundle = new Bundle();
        bundle.putString("target", target);
        bundle.putString("params", FlutterMethodRouter.buildParamsFromBundle(params));
        return ActivityRouter.open(context, FlutterMethodRouter.openRouterUrl, bundle, callback);
    }

    private static String buildParamsFromUrl(String url) {
        String[] params = url.substring(url.indexOf("?") + 1).split("&");
        if (params != null) {
            JSONObject paramsObject = new JSONObject();
            for (String keyValueIndex : params) {
                if (!TextUtils.isEmpty(keyValueIndex) && keyValueIndex.contains("=")) {
                    String key = keyValueIndex.substring(0, keyValueIndex.indexOf("="));
                    String value = keyValueIndex.substring(keyValueIndex.indexOf("=") + 1);
                    try {
                        // A failing put is logged and only that pair is dropped; the loop carries
                        // on with the rest.
                        paramsObject.put(key, value);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
            return paramsObject.toString();
        }
        return null;
    }

    /**
     * Copies every Bundle entry into a JSON object with its value as is, so numbers and booleans
     * stay typed instead of becoming strings, e.g. an int 5 is written as 5, not "5". A null
     * Bundle gives null, and an entry whose value JSONObject rejects is logged and left out.
     */
    private static String buildParamsFromBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        Set<String> keySet = bundle.keySet();
        JSONObject paramsObject = new JSONObject();
        for (String keyValueIndex : keySet) {
            Object object = bundle.get(keyValueIndex);
            try {
                paramsObject.put(keyValueIndex, object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return paramsObject.toString();
    }
}
