/*
 * Builds a web page address at creation, opens it on another screen through ActivityRouter, then
 * closes itself. onCreate makes a join point that carries the saved-state Bundle and hands a
 * YiqingOnCreateClosure to TraceAspect's around advice. That closure's run calls the static body,
 * which first runs the parent onCreate through superOnCreate. It then picks a base address from
 * WebEnvironment and appends a detail path when a "uid" extra is present. A sysid query carrying
 * the user account is always added before the address goes to the router under the "url" key.
 */
package com.zaldevex.android.manager.yiqing;

import android.os.Bundle;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.WebEnvironment;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.webview.JsBridgeWebActivity;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 打开疫情H5页面
 *
 */

public class YiqingH5Activity extends JsBridgeWebActivity {

    private static JoinPoint.StaticPart onCreateStaticPart = null;

    /**
     * Base page addresses per environment; the body picks one and extends it with a path and
     * query.
     */
    private String devUrl = "http://hd.t.company.example/outbreak";
    private String preUrl = "http://hd.q.company.example/outbreak";
    private String prodUrl = "https://hd.company.example/outbreak";

    static {
        initStaticParts();
    }

    // 初始化切面织入所需的连接点信息
    private static void initStaticParts() {

        Factory factory = new Factory("YiqingH5Activity.java", YiqingH5Activity.class);
        onCreateStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.yiqing.YiqingH5Activity", "android.os.Bundle", "savedInstanceState", "", "void"), 22);
    }

    static final void openH5Page_aroundBody0(YiqingH5Activity yiqingH5Activity, final Bundle savedInstanceState, JoinPoint joinPoint) {
        yiqingH5Activity.superOnCreate(savedInstanceState);
        String user_account = UserPreferences.getUser_account();
        String id = yiqingH5Activity.getIntent().getStringExtra("uid");
        String h5Url = "";
        // Environment 1 selects the dev address, 2 the pre address and 3 the prod address; any
        // other value also falls back to prod.
        if (1 == WebEnvironment.getsEnvironment()) {
            h5Url = yiqingH5Activity.devUrl;
        } else if (2 == WebEnvironment.getsEnvironment()) {
            h5Url = yiqingH5Activity.preUrl;
        } else if (3 == WebEnvironment.getsEnvironment()) {
            h5Url = yiqingH5Activity.prodUrl;
        } else {
            h5Url = yiqingH5Activity.prodUrl;
        }

        // With uid "42" and account "u1", the result is base + "/#/detail/42?sysid=u1"; an empty
        // or absent uid gives base + "?sysid=u1".
        if (!StringUtils.isEmpty(id)) {
            h5Url = h5Url + "/#/detail/" + id + "?sysid=" + user_account;
        } else {
            h5Url = h5Url + "?sysid=" + user_account;
        }
        LogUtils.e("YiqingH5Activity---", "---" + h5Url);
        Bundle bundle = new Bundle();
        bundle.putString("url", h5Url);
        ActivityRouter.open(yiqingH5Activity, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
        // Closes this screen right after routing, so only the opened page remains.
        yiqingH5Activity.finish();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, savedInstanceState, joinPoint};
            aspect.around(new YiqingOnCreateClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 不经声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static code cannot call super, so this helper exposes the parent onCreate to the static
     * body.
     */
    private void superOnCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
