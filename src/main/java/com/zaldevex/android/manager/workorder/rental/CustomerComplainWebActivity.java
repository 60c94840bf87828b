/*
 * Entry activity that builds the customer complaint page address from stored user data and the
 * current web environment, opens that page, then finishes itself. onCreate wraps the real work in
 * TraceAspect's around advice. onCreateBody is static, so it reaches the superclass onCreate
 * through super$onCreate.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.os.Bundle;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.WebEnvironment;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.webview.JsBridgeWebActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 客户投诉页入口：拼接投诉页地址后打开web页，并关闭自身
 */

public class CustomerComplainWebActivity extends JsBridgeWebActivity {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private static void ajc$preClinit() {
        Factory factory = new Factory("CustomerComplainWebActivity.java", CustomerComplainWebActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.workorder.rental.CustomerComplainWebActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 30);
    }

    static {
        ajc$preClinit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint onCreateJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            TraceAspect loadCallbackAspect = TraceAspect.aspectOf();
            // The closure reads this array by position: activity, saved state, join point.
            Object[] args = new Object[]{this, savedInstanceState, onCreateJoinPoint};
            loadCallbackAspect.around(new CustomerComplainWebActivityOnCreateClosure( args ).linkClosureAndJoinPoint( 69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onCreateBody(CustomerComplainWebActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // The superclass onCreate has to run before the rest, because Android requires it to be
        // called from onCreate.
        activity.super$onCreate(savedInstanceState);
        String paramId = UserPreferences.getGroupCode();
        // paramType is "0" when the steward type text contains the checked word and "1" otherwise,
        // so any other title yields "1".
        String paramType = UserPreferences.getStewardType().contains("总监") ? "0" : "1";
        String currentUserCode = UserPreferences.getUser_account();
        // 按当前环境选择页面地址
        int environment = WebEnvironment.getsEnvironment();
        // Environment 1 and 2 pick the two non-production hosts, and any other value falls through
        // to the default host. The same query string follows each host.
        String url = (environment == 1 ? "http://test.complain.example/#/home/area"
                : environment == 2 ? "http://qa.complain.example/#/home/area"
                : "https://complain.example/#/home/area")
                + "?paramId=" + paramId
                + "&paramType=" + paramType
                + "&userCode=" + currentUserCode
                + "&app_version=6.8.7";
        LogUtils.error("CustomerComplainWebActivity",
                "---" + url);
        activity.hideIcon();
        // After the web page is started, finish closes this entry activity, so going back skips
        // it.
        start(activity, "", url);
        activity.finish();
    }

    // 将受检异常原样抛出，不做包装
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Bridge that lets the static body call the superclass onCreate on the given instance.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
