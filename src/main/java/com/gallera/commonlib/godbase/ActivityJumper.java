package com.gallera.commonlib.godbase;

import android.content.Context;
import android.os.Bundle;

import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 页面跳转方法
 */
public class ActivityJumper {

    /**
     * 跳转到 Activity
     *
     * @param context     Context
     * @param routerUrl   路由地址
     * @param bundle      此跳转携带的值
     * @param requestCode 此跳转请求码
     */
    public static void jumpToActivity(Context context, String routerUrl, Bundle bundle, int requestCode) {
        // A null context is ignored silently.
        if (context == null) {
            return;
        }
        // requestCode 0 means a plain open. Any other value, including negatives, goes to
        // openForResult, with the bundle passed even when null.
        if (requestCode == 0) {
            if (bundle == null) {
                ActivityRouter.open(context, routerUrl);
            } else {
                ActivityRouter.open(context, routerUrl, bundle);
            }
        } else {
            ActivityRouter.openForResult(context, routerUrl, bundle, requestCode);
        }
    }

    /**
     * 跳转到 Activity
     *
     * @param context   Context
     * @param routerUrl 路由地址
     */
    public static void jumpToActivity(Context context, String routerUrl) {
        // These overloads pass requestCode 0, so they never open for a result.
        jumpToActivity(context, routerUrl, null, 0);
    }

    /**
     * 跳转到 Activity
     *
     * @param context   Context
     * @param routerUrl 路由地址
     * @param bundle    此跳转携带的值
     */
    public static void jumpToActivity(Context context, String routerUrl, Bundle bundle) {
        jumpToActivity(context, routerUrl, bundle, 0);
    }
}
