/*
 * Redirects to a web page and closes itself, using the same aspect pattern as LuckH5Activity.
 * onCreate wraps the call in a PrizeRecordClosure for TraceAspect's around advice. The closure
 * runs showRecordPage, which calls the framework onCreate, picks an address by environment and
 * appends the account and token. It then starts JsBridgeWebActivity through its three-argument
 * start and finishes.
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
 * 中奖记录页面
 *
 */

public class PrizeRecordH5Activity extends JsBridgeWebActivity {
    /**
     * Built once at class load and read by every onCreate; it stays null if initJoinPoints has not
     * run.
     */
    private static JoinPoint.StaticPart onCreateStaticPart = null;
    // 测试地址
    private String urlTest = "http://hd-test.example/2019/dist/gj_choujiang/list.html";
    // 预发测试地址
    private String urlPre = "http://hd-pre.example/2019/gj_choujiang/list.html";
    // 正式地址
    private String urlOnline = "https://hd.example/2019/gj_choujiang/list.html";

    static {
        initJoinPoints();
    }

    // 创建 onCreate 的切点描述
    private static void initJoinPoints() {
        Factory factory = new Factory("PrizeRecordH5Activity.java", PrizeRecordH5Activity.class);
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.azeroth.mall.PrizeRecordH5Activity",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 23);
    }

    // onCreate 的实际逻辑，由切面调用
    static final void showRecordPage(PrizeRecordH5Activity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // Must come before anything else, since the framework requires onCreate to reach
        // super.onCreate.
        activity.superOnCreate(savedInstanceState);
        String user_account = UserPreferences.getUser_account();
        String token = UserPreferences.getAppToken();
        String url;
        int env = WebEnvironment.getsEnvironment();
        // Values 1 and 2 select the test and pre-release addresses; 3 and every unmatched value
        // fall back to urlOnline.
        if (1 == env) {
            url = activity.urlTest;
        } else if (2 == env) {
            url = activity.urlPre;
        } else if (3 == env) {
            url = activity.urlOnline;
        }else{
            url = activity.urlOnline;
        }
        // 日志中不输出 token
        String logUrl = url+ "?userCode="+user_account;
        // For account u1 and token t9, the final URL gains ?userCode=u1&token=t9; only the part
        // before &token is logged.
        url = logUrl+ "&token="+ token;
        LogUtils.e("LuckH5Activity---", "---" + logUrl);
        JsBridgeWebActivity.start(activity, url, false);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The array positions are read back by PrizeRecordClosure.run as activity, Bundle and
            // JoinPoint, so they cannot be reordered independently.
            Object[] closureState = {this, savedInstanceState, joinPoint};
            aspect.around(new PrizeRecordClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 将受检异常原样抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Casting to the inferred T lets checked throwables pass through onCreate undeclared;
        // returning RuntimeException only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Needed because the static showRecordPage has no way to call super on the activity it
     * receives.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
