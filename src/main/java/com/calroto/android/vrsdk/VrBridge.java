/*
 * Answers string-keyed requests by turning them into calls on the registered VrHost. Some keys
 * return data (static data JSON, user agent, extra payload), while others forward an action such
 * as share, login or opening a URL and return null. The host is read from VrSdk on every request,
 * so it must be registered through VrSdk.init before any request arrives.
 */
package com.calroto.android.vrsdk;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebSettings;

class VrBridge extends BridgeBase {

    @Override
    protected Object onTransact(String key, Object value) {
        VrLog.debug("onTransact callback is null key = %s value = %s", key, value);
        VrHost vrHost = VrSdk.getHost();
        // Without a registered host, every key yields null and nothing is forwarded.
        if (vrHost == null) {
            VrLog.debug("onTransact callback is null key = %s value = %s", key, value);
            return null;
        }
        switch (key) {
            case "get_static_data":
                return buildStaticDataJson(vrHost);
            case "get_user_agent":
                // For this key, value must be the WebView's WebSettings; any other type throws
                // ClassCastException.
                WebSettings settings = (WebSettings) value;
                return getUserAgent(settings, vrHost);
            // These three keys are accepted but produce no result, falling through to the null
            // return.
            case "getToken":
                break;
            case "getCookie":
                break;
            case "digEvent":
                break;
            case "doShare":
                // Action keys expect value as an Object array whose first element is the Context
                // and whose second is converted with toString.
                Object[] data1 = (Object[]) value;
                Context context = (Context) data1[0];
                String input = data1[1].toString();
                vrHost.doShare(context, input);
                break;
            case "doActionUrl":
                Object[] data = (Object[]) value;
                Context ctx = (Context) data[0];
                vrHost.onActionUrl(ctx, data[1].toString());
                break;
            case "startWebView":
                Object[] dataWeb = (Object[]) value;
                vrHost.startWebView((Context) dataWeb[0], dataWeb[1].toString());
                break;
            case "requestLogin":
                Object[] dataLogin = (Object[]) value;
                // The third element is parsed as the request code, so it must render as a decimal
                // integer such as 1001; anything else throws NumberFormatException.
                vrHost.requestLogin((Activity) dataLogin[0], dataLogin[1].toString(), Integer.parseInt(dataLogin[2].toString()));
                break;
            case "extData":
                return vrHost.payloadData();
        }
        return null;
    }

    private Object getUserAgent(WebSettings settings, VrHost vrHost) {
        // Appends host details to the WebView's own agent. With a default agent "Mozilla/5.0 ...",
        // host agent "App/2", scheme "demo" and appId "42", the result reads "Mozilla/5.0 ...
        // App/2 scheme-demo vrsdk_app_id-42" followed by a fixed suffix.
        return settings.getUserAgentString() + " " + vrHost.appInfo().userAgent() + " scheme-" + vrHost.appInfo().scheme() + " vrsdk_app_id-" + vrHost.appInfo().appId() + " ExampleCo";
    }

    private String buildStaticDataJson(VrHost vrHost) {
        StaticData staticData = new StaticData()
                .setAppName(AppUtils.getAppName(VrSdk.getAppContext()))
                .setAppVersion(AppUtils.getVersionName(VrSdk.getAppContext()))
                .setNetwork(AppUtils.getNetWorkType(VrSdk.getAppContext()) == 1 ? "4G" : "WIFI")
                .setSysModel(AppUtils.getSysModel(VrSdk.getAppContext()))
                .setSysVersion("Android " + AppUtils.getSysVersion(VrSdk.getAppContext()))
                .setPackageName(AppUtils.getPackageName(VrSdk.getAppContext()))
                .setAccessToken(vrHost.accessToken())
                .setAppId(vrHost.appInfo().appId())
                .setUserInfo(vrHost.userInfo())
                .setScheme(vrHost.appInfo().scheme());
        return staticData.toJsonString();
    }

}
