package com.zaldevex.router.activityrouter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.zaldevex.router.activityrouter.callback.StringCallback;
import com.zaldevex.router.activityrouter.util.BundleUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the app's pages by address. The route maps (RouterInit.init) register each address
 * ("scheme://host/path", or "host/path" for any scheme) with either an Activity class or a
 * RouteInvoker, and a RouteExtras naming the extras' types. open() looks the address up without its
 * query, turns the query parameters and the given Bundle into extras typed as the RouteExtras
 * declares, and starts the Activity or runs the invoker. It returns false when no route matches.
 */
public class ActivityRouter {

    private static final String TAG = "ActivityRouter";

    /** Key under which open(context, url, StringCallback) hands the callback's id to the route. */
    private static final String CALL_ID = "CALL_ID";

    private static final Map<String, Route> ROUTES = new HashMap<>();
    private static final Map<String, StringCallback> CALLS = new HashMap<>();
    private static int lastCallId;

    private static final class Route {
        final Class<?> activity;
        final RouteInvoker invoker;
        final RouteExtras extras;

        Route(Class<?> activity, RouteInvoker invoker, RouteExtras extras) {
            this.activity = activity;
            this.invoker = invoker;
            this.extras = extras;
        }
    }

    public static void register(String url, Class<?> activity, RouteInvoker invoker, RouteExtras extras) {
        ROUTES.put(key(Uri.parse(url)), new Route(activity, invoker, extras));
    }

    public static boolean open(Context context, String url) {
        return open(context, url, (Bundle) null, (RouterCallback) null);
    }

    public static boolean open(Context context, String url, Bundle extras) {
        return open(context, url, extras, (RouterCallback) null);
    }

    /** params is a JSON object; its members become the extras (see BundleUtils.toBundle). */
    public static boolean open(Context context, String url, String params) {
        return open(context, url, BundleUtils.toBundle(params), (RouterCallback) null);
    }

    public static boolean open(Context context, String url, String params, RouterCallback callback) {
        return open(context, url, BundleUtils.toBundle(params), callback);
    }

    /**
     * The route answers through call: it finds the callback with getCall(extras "CALL_ID").
     */
    public static boolean open(Context context, String url, StringCallback call) {
        String id = String.valueOf(++lastCallId);
        CALLS.put(id, call);
        Bundle extras = new Bundle();
        extras.putString(CALL_ID, id);
        boolean opened = open(context, url, extras, (RouterCallback) null);
        if (!opened) {
            CALLS.remove(id);
        }
        return opened;
    }

    public static boolean open(Context context, String url, Bundle extras, RouterCallback callback) {
        return dispatch(context, url, extras, -1, callback);
    }

    public static boolean openForResult(Context context, String url, int requestCode) {
        return dispatch(context, url, null, requestCode, null);
    }

    public static boolean openForResult(Context context, String url, Bundle extras, int requestCode) {
        return dispatch(context, url, extras, requestCode, null);
    }

    public static boolean openForResult(Context context, String url, int requestCode, RouterCallback callback) {
        return dispatch(context, url, null, requestCode, callback);
    }

    /** The callback that open(context, url, StringCallback) stored under id. */
    public static StringCallback getCall(String id) {
        return CALLS.get(id);
    }

    private static boolean dispatch(Context context, String url, Bundle bundle, int requestCode,
                                    RouterCallback callback) {
        Uri uri = TextUtils.isEmpty(url) ? null : Uri.parse(url);
        Route route = uri == null ? null : ROUTES.get(key(uri));
        if (route == null && uri != null && uri.getScheme() != null) {
            // a route registered as "host/path" answers under every scheme
            route = ROUTES.get(uri.getHost() + pathOf(uri));
        }
        if (route == null) {
            Log.w(TAG, "no route for " + url);
            if (callback != null) {
                callback.notFound(context, uri);
            }
            return false;
        }
        if (callback != null && callback.beforeOpen(context, uri)) {
            return false;
        }
        try {
            Bundle extras = typedExtras(uri, bundle, route.extras);
            if (route.invoker != null) {
                route.invoker.invoke(context, extras);
            } else {
                Intent intent = new Intent(context, route.activity);
                intent.putExtras(extras);
                if (requestCode >= 0 && context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                } else {
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "cannot open " + url, e);
            if (callback != null) {
                callback.error(context, uri, e);
            }
            return false;
        }
        if (callback != null) {
            callback.afterOpen(context, uri);
        }
        return true;
    }

    /**
     * The query parameters (names passed through the route's transfer) and then the caller's Bundle,
     * each value of a name the route declares typed converted to that type.
     */
    private static Bundle typedExtras(Uri uri, Bundle bundle, RouteExtras extras) {
        Bundle result = new Bundle();
        if (uri.isHierarchical()) {
            for (String param : uri.getQueryParameterNames()) {
                String name = extras == null ? param : extras.transfer(param);
                putTyped(result, extras, name, uri.getQueryParameter(param));
            }
        }
        if (bundle != null) {
            result.putAll(bundle);
            for (String name : bundle.keySet()) {
                Object value = bundle.get(name);
                if (value instanceof String || value instanceof Number || value instanceof Boolean) {
                    putTyped(result, extras, name, value);
                }
            }
        }
        return result;
    }

    private static void putTyped(Bundle result, RouteExtras extras, String name, Object value) {
        int type = extras == null ? -1 : extras.getType(name);
        if (type == -1) {
            if (value instanceof String) {
                result.putString(name, (String) value);
            }
            return;
        }
        String text = String.valueOf(value);
        Number number = value instanceof Number ? (Number) value : null;
        try {
            switch (type) {
                case 1:
                    result.putInt(name, number != null ? number.intValue() : Integer.parseInt(text));
                    break;
                case 2:
                    result.putLong(name, number != null ? number.longValue() : Long.parseLong(text));
                    break;
                case 3:
                    result.putBoolean(name, Boolean.parseBoolean(text));
                    break;
                case 4:
                    result.putShort(name, number != null ? number.shortValue() : Short.parseShort(text));
                    break;
                case 5:
                    result.putFloat(name, number != null ? number.floatValue() : Float.parseFloat(text));
                    break;
                case 6:
                    result.putDouble(name, number != null ? number.doubleValue() : Double.parseDouble(text));
                    break;
                case 7:
                    result.putByte(name, number != null ? number.byteValue() : Byte.parseByte(text));
                    break;
                case 8:
                    if (!text.isEmpty()) {
                        result.putChar(name, text.charAt(0));
                    }
                    break;
                default:
                    break;
            }
        } catch (NumberFormatException e) {
            // a value that is no number of the declared type stays as it was given
            Log.w(TAG, "extra " + name + " is not of its declared type: " + text);
            if (value instanceof String) {
                result.putString(name, text);
            }
        }
    }

    /** "scheme://host/path" of a URI, without query; a URI with no scheme keys on its path alone. */
    private static String key(Uri uri) {
        if (uri.getScheme() == null) {
            return pathOf(uri);
        }
        return uri.getScheme() + "://" + uri.getHost() + pathOf(uri);
    }

    private static String pathOf(Uri uri) {
        String path = uri.getPath();
        return path == null ? "" : path;
    }
}
