/*
 * Registers two login routes with ActivityRouter under the loginModule host; both target Activity
 * classes directly, with no invoker and no key transfer.
 */
package com.zaldevex.router.activityrouter;

import com.gallera.login.activity.ForgetPasswordActivity;
import com.gallera.login.activity.LoginActivity;

import java.util.Map;

public final class LoginRoutes {
    public final static void map(){
        {
            Map<String, String> transfer = null;
            String url = "zaldevexCustomer://loginModule/ForgetPasswordActivity";
            Class<?> clazz = ForgetPasswordActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            ActivityRouter.register(url, clazz, invoker, extras);
        }
        {
            Map<String, String> transfer = null;
            String url = "zaldevexCustomer://loginModule/LoginActivity";
            Class<?> clazz = LoginActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            // Only the LoginActivity route declares a typed extra, so getType("isTop") returns 3
            // (boolean) here, while every key of the ForgetPasswordActivity route gives -1.
            extras.setBooleanExtra("isTop".split(","));
            ActivityRouter.register(url, clazz, invoker, extras);
        }
    }
}
