package com.zaldevex.android.manager.utils.takerecord;

import android.app.Activity;
import android.os.Bundle;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Opens the tool a tool box item stands for. The entry is wrapped by TraceAspect around advice
 * with its own join point, like ZraToolBoxEntry.
 */
public class ToolBoxEntry {

    static {
        // The static field below has no initializer, so the value set here survives.
        initJoinPoints();
    }
    private static JoinPoint.StaticPart toolBoxEntryPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("ToolBoxEntry.java", ToolBoxEntry.class);
        toolBoxEntryPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "ToolBoxEntry", "com.zaldevex.android.manager.utils.takerecord.ToolBoxEntry", "android.app.Activity:java.lang.String:java.lang.String", "activity:url:id", "", "void"), 0);
    }

    /**
     * url is the item's target and id the item's tool id.
     */
    public static void ToolBoxEntry(Activity activity, String url, String id) {
        try {
            TraceAspect.aspectOf().around(new ActivityStringPairAspect(new Object[]{activity, url, id, Factory.makeJP(toolBoxEntryPoint, null, null, new Object[]{activity, url, id})}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * "88888888" is the "more tools" entry: it opens the tool box below the entry's id. A web
     * address opens in the web page module with the user's token appended; a route opens through
     * the router. An empty target does nothing.
     */
    static final void dispatchEntry(Activity activity, String url, String id, JoinPoint joinPoint) {
        if (CommonUtils.isEmpty(url)) {
            return;
        }
        if ("88888888".equals(url)) {
            ActivityNavigator.startToolsActivity(activity, id);
        } else if (url.startsWith("http")) {
            Bundle b = new Bundle();
            b.putString("url", url + (url.contains("?") ? "&" : "?") + "token=" + UserPreferences.getAppToken());
            ActivityRouter.open(activity, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", b);
        } else if (url.contains("://")) {
            ActivityRouter.open(activity, url);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
