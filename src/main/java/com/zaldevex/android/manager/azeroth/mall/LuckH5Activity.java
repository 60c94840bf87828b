/*
 * Redirects to a web page and then closes itself. onCreate passes a LuckClosure to TraceAspect's
 * around advice, and the closure calls showLuckPage. showLuckPage runs the framework onCreate,
 * builds the page URL from the web environment, the account and the token, starts
 * JsBridgeWebActivity and finishes.
 */
package com.zaldevex.android.manager.azeroth.mall;

import android.os.Bundle;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.WebEnvironment;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.webview.JsBridgeWebActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 抽奖页面
 */

public class LuckH5Activity extends JsBridgeWebActivity {
    /**
     * Null until the static initializer runs initJoinPoints; every onCreate reads it to build its
     * JoinPoint.
     */
    private static JoinPoint.StaticPart onCreateStaticPart = null;
    // 测试地址
    private String urlTest = "http://hd-test.example/2019/dist/gj_choujiang/index.html";
    // 预发测试地址
    private String urlPre = "http://hd-pre.example/2019/gj_choujiang/index.html";
    // 正式地址
    private String urlOnline = "https://hd.example/2019/gj_choujiang/index.html";

    static {
        initJoinPoints();
    }

    // 创建 onCreate 的切点描述
    private static void initJoinPoints() {
        Factory factory = new Factory("LuckH5Activity.java", LuckH5Activity.class);
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.azeroth.mall.LuckH5Activity",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 28);
    }

    // onCreate 的实际逻辑，由切面调用
    static final void showLuckPage(LuckH5Activity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // Runs first, because an activity whose onCreate never reaches the framework onCreate
        // fails with SuperNotCalledException.
        activity.superOnCreate(savedInstanceState);
        String user_account = UserPreferences.getUser_account();
        String token = UserPreferences.getAppToken();
        String url;
        int env = WebEnvironment.getsEnvironment();
        // Environment 1 picks urlTest and 2 picks urlPre; 3, or any other value, picks urlOnline.
        if (1 == env) {
            url = activity.urlTest;
        } else if (2 == env) {
            url = activity.urlPre;
        } else if (3 == env) {
            url = activity.urlOnline;
        } else {
            url = activity.urlOnline;
        }
        // 日志中不输出 token
        String logUrl = url + "?userCode=" + user_account;
        // With account u1 and token t9, the started URL ends in ?userCode=u1&token=t9, while
        // logUrl, the string that gets logged, stops before &token.
        url = logUrl + "&token=" + token;
        LogUtils.e("LuckH5Activity---", "---" + logUrl);
        JsBridgeWebActivity.start(activity, url, true, "中奖记录", "");
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order must match LuckClosure.run, which reads the activity, the Bundle and the
            // JoinPoint at indexes 0, 1 and 2.
            Object[] closureState = {this, savedInstanceState, joinPoint};
            aspect.around(new LuckClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 将受检异常原样抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables escape without a throws clause; the return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Exists because the static showLuckPage cannot call super.onCreate itself.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
