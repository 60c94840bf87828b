/*
 * Intercepts page navigation in a WebView and turns URLs with the scheme "zaldevex" into
 * ActivityRouter calls. routeUrl reads target and routerType from the query, copies each key of an
 * optional JSON params value into a Bundle, adds resultTo, requestCode and the port as rid, and
 * then opens the target either normally or for a result. Any URL it rejects falls through to the
 * superclass handling. registerFunction stores JsCallHandler objects in a map keyed by method
 * name.
 */
package com.zaldevex.hybrid.web;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.just.agentweb.ab;
import com.just.agentweb.z;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class RouterWebViewClient extends ab {
    private static final String TAG = RouterWebViewClient.class.getSimpleName();
    private Context context;
    private HashMap<String, JsCallHandler> functions = new HashMap();

    public RouterWebViewClient(Context context) {
        this.context = context;
    }

    /**
     * Registering an existing method name replaces the earlier handler.
     */
    public void registerFunction(String method, JsCallHandler callback) {
        functions.put(method, callback);
    }

    /**
     * WebView内调用ziroom协议跳转
     */
    private boolean routeUrl(WebView view, Uri url) {
        // Returns true only after the URL was handed to ActivityRouter; each false return lets the
        // caller pass the URL to the superclass.
        z.i(TAG, "url = " + url);
        if (url==null) {
            return false;
        }
        String scheme = url.getScheme();
        if (!"zaldevex".equals(scheme)) {
            return false;
        }

        Bundle localParams = new Bundle();

        int rentId = url.getPort();

        String target = url.getQueryParameter("target");
        if (TextUtils.isEmpty(target)) {
            z.i(TAG, "'target' not found");
            return false;
        } else {
            localParams.putString("target", target);
        }

        String routerType = url.getQueryParameter("routerType");
        if (TextUtils.isEmpty(routerType)) {
            z.i(TAG, "'routerType' not found");
            return false;
        } else {
            localParams.putString("routerType", routerType);
        }

        String params = url.getQueryParameter("params");
        String resultTo = url.getQueryParameter("resultTo");
        String requestCode = url.getQueryParameter("requestCode");

        // If params is not valid JSON, the error is printed, none of its keys are added, and
        // routing still continues.
        try {
            if (!TextUtils.isEmpty(params)) {
                // getQueryParameter has decoded once; only a page that encoded twice needs another.
                String decode = params.startsWith("{") ? params : URLDecoder.decode(params, "UTF-8");
                JSONObject root = new JSONObject(decode);
                Iterator<String> iterator = root.keys();

                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // optString stores every value as text, so {"n":3} puts "3" under n in the
                    // Bundle.
                    String value = root.optString(key);
                    // A params key named target or routerType overwrites those Bundle entries, but
                    // routing still uses the values read from the query; resultTo, requestCode and
                    // rid are written after this loop and replace params keys of the same name.
                    localParams.putString(key, value);
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(resultTo)) {
            localParams.putString("resultTo", resultTo);
        }

        if (!TextUtils.isEmpty(requestCode)) {
            localParams.putString("requestCode", requestCode);
        }

        if (rentId != -1) {
            localParams.putString("rid", String.valueOf(rentId));
        }

        // 跳转：1 普通跳转；0 requestCode跳转（需要resultTo）
        if ("0".equals(routerType)) {
            // With routerType "0", a missing resultTo makes this a plain open; with resultTo,
            // requestCode "100" opens for result with 100, while a missing or non-numeric code
            // such as "abc" returns false.
            if (TextUtils.isEmpty(resultTo)) {
                ActivityRouter.open(context, target, localParams);
            } else {
                if (TextUtils.isEmpty(requestCode)) {
                    z.i(TAG, "'requestCode' can not be null if 'resultTo' exists in case of ('routerType' = '0')");
                    return false;
                } else {
                    int requestCodeInt = 0;
                    try {
                        requestCodeInt = Integer.parseInt(requestCode);
                    } catch (NumberFormatException e) {
                        z.i(TAG, "'requestCode' should be integer type");
                        return false;
                    }

                    ActivityRouter.openForResult(context, target, localParams, requestCodeInt);
                }
            }
        } else if ("1".equals(routerType)) {
            ActivityRouter.open(context, target, localParams);
        } else {
            z.i(TAG, "illegal 'routerType'");
            return false;
        }

        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Only zaldevex URLs that route successfully are consumed; all other URLs, including
        // malformed zaldevex ones, go to the superclass.
        if (routeUrl(view,Uri.parse(url))) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * On Lollipop and later the request arrives as a WebResourceRequest; both overloads share
     * routeUrl.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (routeUrl(view,request.getUrl())) {
            return true;
        }

        return super.shouldOverrideUrlLoading(view, request);
    }
}
