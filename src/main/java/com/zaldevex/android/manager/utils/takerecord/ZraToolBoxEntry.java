/*
 * Fetches a course URL from the gateway and opens it in a routed page, entering each step through
 * TraceAspect's around advice. ZraToolBoxEntry dispatches on its code argument, and the one
 * handled code leads to getZaldeVexCourseUrl, whose body posts the user account to the redirect
 * endpoint. A successful reply with a non-empty URL then passes through accessOpenZaldeVexCourse
 * and forwardToCourse to openZaldeVexCourse, whose body routes to the page with that URL. Each
 * traced method builds its closure's state array and a join point from a static part created once
 * in the static initializer.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.main.model.WebviewUrlBean;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ZraToolBoxEntry {

    static {
        // The fields below have no initializers, so the values set here stand; giving them one
        // would reset them after this block, because static initializers run in textual order.
        initJoinPoints();
    }
    private static JoinPoint.StaticPart ZraToolBoxEntryPoint;
    private static JoinPoint.StaticPart getZaldeVexCourseUrlPoint;
    private static JoinPoint.StaticPart openZaldeVexCoursePoint;
    static JoinPoint.StaticPart accessOpenZaldeVexCoursePoint;

    private static void initJoinPoints() {
        Factory Factory = new Factory("ZraToolBoxEntry.java", ZraToolBoxEntry.class);
        ZraToolBoxEntryPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("9", "ZraToolBoxEntry", "com.zaldevex.android.manager.utils.takerecord.ZraToolBoxEntry", "android.app.Activity:java.lang.String", "activity:url", "", "void"), 32);
        getZaldeVexCourseUrlPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("a", "getZaldeVexCourseUrl", "com.zaldevex.android.manager.utils.takerecord.ZraToolBoxEntry", "android.app.Activity", "activity", "", "void"), 49);
        openZaldeVexCoursePoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("a", "openZaldeVexCourse", "com.zaldevex.android.manager.utils.takerecord.ZraToolBoxEntry", "android.app.Activity:java.lang.String", "activity:url", "", "void"), 80);
        accessOpenZaldeVexCoursePoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.utils.takerecord.ZraToolBoxEntry", "android.app.Activity:java.lang.String", "x0:x1", "", "void"), 23);
    }


    // Entry used by the request callback; it passes through the aspect before opening the course
    static void accessOpenZaldeVexCourse(Activity activity, String url) {
        try {
            TraceAspect.aspectOf().around(new ForwardToCourseClosure(new Object[]{activity, url, Factory.makeJP(accessOpenZaldeVexCoursePoint,  null,  null, activity, url)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * Only forwards. openZaldeVexCourse then enters the aspect a second time under its own join
     * point.
     */
    static final void forwardToCourse(Activity activity, String url, JoinPoint thisJoinPoint) {
        openZaldeVexCourse(activity, url);
    }


    public static void ZraToolBoxEntry(Activity activity, String url) {
        try {
            // The url argument travels as index 1, and ZraToolBoxEntryClosure hands it to
            // dispatchByCode as the code, so callers pass a code here rather than an address.
            TraceAspect.aspectOf().around(new ZraToolBoxEntryClosure(new Object[]{activity, url, Factory.makeJP(ZraToolBoxEntryPoint,  null,  null, activity, url)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    static final void dispatchByCode(Activity activity, String code, JoinPoint joinPoint) {
        // Only the code 3180000 starts the URL request; any other code does nothing, and a null
        // code throws NullPointerException from the string switch.
        switch (code) {
            case "3180000":
                getZaldeVexCourseUrl(activity);
                break;
        }
    }


    private static void getZaldeVexCourseUrl(final Activity activity) {
        try {
            // The activity is the join point's only argument and index 0 of the state; index 1 is
            // the join point, as GetZaldeVexCourseUrlClosure reads it.
            TraceAspect.aspectOf().around(new GetZaldeVexCourseUrlClosure(new Object[]{activity, Factory.makeJP(getZaldeVexCourseUrlPoint,  null,  null, activity)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * The page is opened from the success callback, not from this method.
     */
    static final void requestCourseUrl(final Activity activity, JoinPoint joinPoint) {
        JSONObject param = new JSONObject();
        // The request body carries the stored user account and an empty url field.
        param.put("userCode", UserPreferences.getUser_account());
        param.put("url", "");
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "weixiao/api/yxt/redirect", param, new ToastCallback<WebviewUrlBean>(new ResponseParser2<>(WebviewUrlBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, WebviewUrlBean object) {
                // The base class's handling runs before the checks below.
                super.onSuccess(statusCode, object);
                // Stops when the activity is finishing or destroyed, so no page is opened from a
                // screen the user has left.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // A null bean or a URL that CommonUtils.isEmpty rejects ends here without opening
                // anything.
                if (object == null || CommonUtils.isEmpty(object.getUrl())) {
                    return;
                }
                // Goes through the accessor entry so this call is traced before openZaldeVexCourse
                // runs.
                accessOpenZaldeVexCourse(activity, object.getUrl());
            }

            @Override
            public void onFailure(Throwable error) {
                // Failure only defers to ToastCallback; nothing here opens a page or retries.
                super.onFailure(error);
            }
        });
    }


    private static void openZaldeVexCourse(Activity activity, String url) {
        try {
            // The closure state is activity, URL, then join point, matching the indexes
            // OpenZaldeVexCourseClosure reads.
            TraceAspect.aspectOf().around(new OpenZaldeVexCourseClosure(new Object[]{activity, url, Factory.makeJP(openZaldeVexCoursePoint,  null,  null, activity, url)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    static final void openRouterPage(Activity activity, String url, JoinPoint joinPoint) {
        // The routed page receives the URL and a fixed title under the keys url and titleString.
        Bundle b = new Bundle();
        b.putString("url", url);
        b.putString("titleString", "员工培训");
        ActivityRouter.open(activity, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", b);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
