/*
 * Registers two routes whose targets are code rather than activity classes: register receives a
 * null class and an anonymous RouteInvoker. One invoker hands the caller's Context and extras
 * Bundle to FlutterRouterPlugin.invokeFlutter, and the other hands them to
 * PageRouter.openPageByUrl.
 */
package com.zaldevex.router.activityrouter;

import android.content.Context;
import android.os.Bundle;

import com.zaldevex.flutter_router_android.channel.FlutterRouterPlugin;
import com.zaldevex.flutter_router_android.PageRouter;

/**
 * Registers the routes that are handled by the Flutter router.
 */
public final class FlutterActivityRouter {

    public static final void map() {{
            String SCHEME_invokeFlutterMethod = "zaldevexCustomer://zrFlutterRouter/invokeFlutterMethod";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            // "isResult".split(",") has no comma, so it yields the one-element array {"isResult"}.
            // The openRouterPage route lists no extra names.
            data.setBooleanExtra("isResult".split(","));
            ActivityRouter.register(SCHEME_invokeFlutterMethod, null, new RouteInvoker() {
                @Override
                public void invoke(Context context, Bundle extras) {
                    FlutterRouterPlugin.invokeFlutter(context, extras);
                }
            },data);
    }
        {
            String SCHEME_openRouterPage = "zaldevexCustomer://zrFlutterRouter/openRouterPage";
            RouteExtras data = new RouteExtras();
            data.setTransfer(null);
            ActivityRouter.register(SCHEME_openRouterPage, null, new RouteInvoker() {
                @Override
                public void invoke(Context context, Bundle extras) {
                    PageRouter.openPageByUrl(context, extras);
                }
            },data);
        }
    }
}
