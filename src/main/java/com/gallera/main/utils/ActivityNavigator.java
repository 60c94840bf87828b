package com.gallera.main.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.gallera.main.home.AboutOfTimeOutWaitingEventActivity;
import com.gallera.main.home.MainWaitCustomerFollowActivity;

/**
 * 待办模块的页面跳转
 */
public class ActivityNavigator {

    /**
     * 打开即将超时待办页
     */
    public static void startAboutOfTimeOutWaitingEventActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AboutOfTimeOutWaitingEventActivity.class));
    }

    /**
     * 打开某层级的客户跟进待办页
     */
    public static void startMainWaitCustomerFollowActivity(Context context, String levelCode, String levelName) {
        Intent intent = new Intent(context, MainWaitCustomerFollowActivity.class);
        intent.putExtra("levelCode", levelCode);
        intent.putExtra("levelName", levelName);
        context.startActivity(intent);
    }
}
