/*
 * Asks the gateway for a course page link for one user, then opens that link in an in-app web
 * page. getZaldeVexCourseUrl sends the user code and target url. When the reply holds a non-empty
 * url, it passes that url to openZaldeVexCourse. openZaldeVexCourse packs the url, a title and a
 * translucent-status flag into a Bundle and routes to a page by URI. Nothing opens when the reply
 * is null, its url is empty, or the activity is finishing or destroyed.
 */
package com.gallera.commonlib.utils;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.bean.CloudCourseBean;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 培训课程相关的utils
 */

public class CourseUtil {
    public static void getZaldeVexCourseUrl(final Activity activity, String url, String userCode){
        // Both values travel in one JSON body, and ResponseParser2 turns the reply into a
        // CloudCourseBean before onSuccess sees it.
        JSONObject params = new JSONObject();
        params.put("userCode", userCode);
        params.put("url", url);
            GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "weixiao/api/yxt/redirect", params, new ToastCallback<CloudCourseBean>(new ResponseParser2<CloudCourseBean>(CloudCourseBean.class, new BiweeklyCleanResponseHandler())) {

                @Override
                public void onSuccess(int code, CloudCourseBean response) {
                    super.onSuccess(code, response);

                    // The callback can arrive after the activity is gone. A finishing or
                    // destroyed activity stops here so nothing is opened on it.
                    if(activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }

                    // A null reply or an empty url ends the flow silently, because this callback
                    // opens nothing else.
                    if(response != null && !HousekeeperUtils.isEmpty(response.getUrl())) {
                        openZaldeVexCourse(activity, response.getUrl());
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    super.onFailure(throwable);
                }
            });
    }
    public static void openZaldeVexCourse(Activity activity, String url){

        Bundle bundle = new Bundle();
        // The keys are passed unchanged with the route, so renaming one changes what the opened
        // page receives.
        bundle.putString("url", url);
        bundle.putString("titleString", "Acme培训");
        bundle.putBoolean("isTranslucentStatus", true);
        ActivityRouter.open(activity, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
    }

}
