package com.zaldevex.router.activityrouter;

import com.zaldevex.avuikit.VideoAnswerActivity;
import com.zaldevex.avuikit.VideoCallActivity;

/**
 * avuikitModule 模块路由：会话里发起的音视频通话页与来电接听页（IMManager 打开）
 */
public final class AvUiKitRouter {
  public static final void map() {
    RouteExtras extras = new RouteExtras();
    extras.setTransfer(null);
    extras.setIntExtra("showType".split(","));
    extras.setLongExtra("msgTimeStamp".split(","));
    ActivityRouter.register("zaldevexCustomer://avuikitModule/call", VideoCallActivity.class, null, extras);

    extras = new RouteExtras();
    extras.setTransfer(null);
    extras.setIntExtra("showType".split(","));
    extras.setLongExtra("msgTimeStamp".split(","));
    ActivityRouter.register("zaldevexCustomer://avuikitModule/answer", VideoAnswerActivity.class, null, extras);
  }
}
