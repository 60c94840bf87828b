/*
 * Registers one zrRentAvModule URL that runs code instead of naming an activity: its RouteInvoker
 * passes the Context and Bundle to RouterMethod.Companion.startVideoActivity.
 */
package com.zaldevex.router.activityrouter;

import android.content.Context;
import android.os.Bundle;

import com.zaldevex.rentavkit.manager.RouterMethod;

/**
 *
 * rentAvModule 模块路由
 *
 */
public final class RentAvRouter {
  public static final void map() {
    RouteExtras extras;

    extras = new RouteExtras();
    extras.setTransfer(null);
    // Splits into two int key names, {"showType", "visitor"}, while the timestamp key goes to the
    // long list.
    extras.setIntExtra("showType,visitor".split(","));
    extras.setLongExtra("msgTimeStamp".split(","));
    // 开启视频通话
    ActivityRouter.register("zaldevexCustomer://zrRentAvModule/call",
            null, new RouteInvoker() {
              @Override
              public void invoke(Context context, Bundle data) {
                // Companion is how Java code reaches the Kotlin companion object of RouterMethod.
                RouterMethod.Companion.startVideoActivity(context, data);
              }
            }, extras);
  }
}
