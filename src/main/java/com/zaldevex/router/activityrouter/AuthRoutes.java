/*
 * Registers one route that targets no Activity: the class argument is null and an invoker calls
 * LiveFaceAuthenticator.doAuthenticate with the caller's context and bundle instead.
 */
package com.zaldevex.router.activityrouter;

import android.content.Context;
import android.os.Bundle;

import com.zaldevex.sdk.ziroomlive.face.LiveFaceAuthenticator;

import java.util.Map;

public final class AuthRoutes {
    public final static void map(){
        {
            Map<String, String> transfer = null;
            String url = "zaldevexCustomer://KSAuthenticationModule/ksAuthentication";
            Class<?> clazz = null;
            RouteInvoker invoker = new RouteInvoker(){
                @Override
                public void invoke(Context context, Bundle bundle) {
                    LiveFaceAuthenticator.doAuthenticate(context, bundle);
                }
            };
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            // "authType".split(",") yields the one-element array {"authType"}, so
            // getType("authType") on these extras returns 1 (int).
            extras.setIntExtra("authType".split(","));
            ActivityRouter.register(url, clazz, invoker, extras);
        }
    }
}
