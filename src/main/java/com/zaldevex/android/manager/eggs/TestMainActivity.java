/*
 * Test screen that lets a tester pick the backend environment, toggle a log flag and open a few
 * other screens. Every lifecycle and click method builds an AspectJ join point from a static part
 * prepared at class load, wraps the activity and that join point in a closure, and hands it to
 * TraceAspect's around advice. The static body methods do the actual work and reach the activity
 * only through their first parameter. Environment and log state live in static settings
 * (WebEnvironment, EnvironmentFlags) that the screen reads to draw its marks and writes when a row
 * is tapped. Views must be bound in onCreate before any mark is drawn.
 */
package com.zaldevex.android.manager.eggs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.EnvironmentFlags;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.WebEnvironment;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.im.base.UrlConfig;
import com.gallera.maintenance.delivery.base.ApiEndpoints;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.ZaldeVexManagerApplication;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.commonlib.utils.EnvironmentUtils;
import com.zaldevex.datacenter.remote.constant.ApiConfig;
import com.zaldevex.housekeeperstock.housecheck.CheckHouseProblemSolveActivity;
import com.zaldevex.router.activityrouter.ActivityRouter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/** Test screen for switching the interface environment and the log switch. */
public class TestMainActivity extends BaseActivity {
    /**
     * Views injected by ButterKnife.bind in onCreateBody; they are null until that call, so no
     * body method that touches them may run earlier.
     */
    @BindView(R.id.close_img)
    ImageView closeImg;
    @BindView(R.id.common_titles)
    ReformCommonTitles commonTitles;
    @BindView(R.id.open_img)
    ImageView openImg;
    @BindView(R.id.error_log_im)
    ImageView errorLogIm;
    @BindView(R.id.error_log_rl)
    RelativeLayout errorLogRl;
    @BindView(R.id.show_error_log)
    RelativeLayout showErrorLog;
    @BindView(R.id.show_web_log)
    RelativeLayout showWebLog;
    @BindView(R.id.stable_log_im)
    ImageView stableLogIm;
    @BindView(R.id.stable_web_log)
    RelativeLayout stableWebLog;
    @BindView(R.id.test_log_im)
    ImageView testLogIm;
    @BindView(R.id.test_log_rl)
    RelativeLayout testLogRl;
    @BindView(R.id.test_web_log)
    RelativeLayout testWebLog;
    @BindView(R.id.web_log_im)
    ImageView webLogIm;
    @BindView(R.id.web_log_rl)
    RelativeLayout webLogRl;
    @BindView(R.id.zhun_log_im)
    ImageView zhunLogIm;

    // Environment codes and the two log switch states compared against the current settings.
    private int[] environmentCodes = {1, 2, 0, 5};
    /**
     * Index 0 means log on and index 1 means log off; both are compared with
     * EnvironmentFlags.isNonDefaultEnvironment and copied into it.
     */
    private boolean[] logSwitchStates = {true, false};

    /**
     * Static join point descriptors, one per advised method; each stays null until the static
     * initializer runs and is then reused for every call.
     */
    private static JoinPoint.StaticPart onCreatePoint = null;
    private static JoinPoint.StaticPart setCurrentEnvironmentPoint = null;
    private static JoinPoint.StaticPart openLogPoint = null;
    private static JoinPoint.StaticPart closeLogPoint = null;
    private static JoinPoint.StaticPart entry1Point = null;
    private static JoinPoint.StaticPart entry2Point = null;
    private static JoinPoint.StaticPart entry3Point = null;
    private static JoinPoint.StaticPart initTitlePoint = null;
    private static JoinPoint.StaticPart showErrorLogPoint = null;
    private static JoinPoint.StaticPart showNetLogPoint = null;
    private static JoinPoint.StaticPart showStableWebPoint = null;
    private static JoinPoint.StaticPart openShowNetLogPoint = null;
    private static JoinPoint.StaticPart openShowErrorLogPoint = null;
    private static JoinPoint.StaticPart testEnvironmentPoint = null;
    private static JoinPoint.StaticPart zhunEnvironmentPoint = null;

    static {
        // Runs once at class load, so every descriptor exists before onCreate or a click handler
        // passes it to Factory.makeJP.
        initJoinPoints2();
    }

    private static void initJoinPoints2() {
        // The factory records this source name and class so each descriptor can report where the
        // advised method is declared.
        Factory factory = new Factory("TestMainActivity.java", TestMainActivity.class);
        // Each descriptor is a method-execution signature: the first string is the Java modifier
        // set (4 protected, 2 private, 1 public), then name, declaring type, parameter types,
        // parameter names, exceptions and return type.
        onCreatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate",
                "com.zaldevex.android.manager.eggs.TestMainActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 76);
        setCurrentEnvironmentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "setCurrentEnvironment", "com.zaldevex.android.manager.eggs.TestMainActivity", "", "", "", "void"), 99);
        openLogPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "openLog", "com.zaldevex.android.manager.eggs.TestMainActivity", "", "", "", "void"), 219);
        closeLogPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "closeLog", "com.zaldevex.android.manager.eggs.TestMainActivity", "", "", "", "void"), 227);
        entry1Point = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "entry1", "com.zaldevex.android.manager.eggs.TestMainActivity", "", "", "", "void"), 248);
        entry2Point = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "entry2", "com.zaldevex.android.manager.eggs.TestMainActivity", "", "", "", "void"), 252);
        entry3Point = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "entry3", "com.zaldevex.android.manager.eggs.TestMainActivity", "", "", "", "void"), 260);
        initTitlePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initTitle", "com.zaldevex.android.manager.eggs.TestMainActivity", "", "", "", "void"), 135);
        showErrorLogPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showErrorLog", "com.zaldevex.android.manager.eggs.TestMainActivity", "", "", "", "void"), 148);
        showNetLogPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showNetLog", "com.zaldevex.android.manager.eggs.TestMainActivity", "", "", "", "void"), 157);
        showStableWebPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showStableWeb", "com.zaldevex.android.manager.eggs.TestMainActivity", "", "", "", "void"), 166);
        openShowNetLogPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "openShowNetLog", "com.zaldevex.android.manager.eggs.TestMainActivity", "", "", "", "void"), 181);
        openShowErrorLogPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "openShowErrorLog", "com.zaldevex.android.manager.eggs.TestMainActivity", "", "", "", "void"), 186);
        testEnvironmentPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "testEnvironment", "com.zaldevex.android.manager.eggs.TestMainActivity", "", "", "", "void"), 191);
        zhunEnvironmentPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "zhunEnvironment", "com.zaldevex.android.manager.eggs.TestMainActivity", "", "", "", "void"), 205);
    }

    // Each handler runs its body through the trace aspect's around advice.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The join point names this activity as both this and target and carries
            // savedInstanceState as its single argument.
            JoinPoint thisJoinPoint = Factory.makeJP(onCreatePoint, this, this, savedInstanceState);
            // The closure state holds the activity, the bundle and the join point in that order;
            // the aspect's around advice decides when the closure proceeds.
            TraceAspect.aspectOf().around(new OnCreateClosure(new Object[]{this, savedInstanceState, thisJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked or not, leaves onCreate unchanged through
            // rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * Static so a closure can call it with the activity as a plain argument; the join point
     * parameter is not read.
     */
    static final void onCreateBody(TestMainActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // The framework's onCreate must run first, since Android throws SuperNotCalledException
        // when an activity skips it; a static method cannot write super, so it goes through
        // super$onCreate.
        activity.super$onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up each @BindView id in it.
        activity.setContentView(R.layout.test_main_activity);
        ButterKnife.bind(activity);
        // Both calls draw into bound views, so they must follow bind or they hit null fields.
        activity.initTitle();
        activity.setCurrentEnvironment();
    }

    /**
     * Wraps this activity and a fresh join point in a closure for TraceAspect; it is called from
     * onCreateBody once the views are bound.
     */
    private void setCurrentEnvironment() {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(setCurrentEnvironmentPoint, this, this);
            TraceAspect.aspectOf().around(new TestMainActivityApplyEnvironmentViewsInvoker(new Object[]{this, thisJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Shows the marks for the current environment and log switch.
    static final void applyEnvironmentViews(TestMainActivity activity, JoinPoint joinPoint) {
        // Codes 1 and 0 (indexes 0 and 2) both select the test mark; for example a stored
        // environment of 0 shows testLogIm and hides the other two.
        if (WebEnvironment.getsEnvironment() == activity.environmentCodes[0] || WebEnvironment.getsEnvironment() == activity.environmentCodes[2]) {
            activity.testLogIm.setVisibility(View.VISIBLE);
            activity.zhunLogIm.setVisibility(View.GONE);
            activity.stableLogIm.setVisibility(View.GONE);
        } else if (WebEnvironment.getsEnvironment() == activity.environmentCodes[1]) {
            activity.testLogIm.setVisibility(View.GONE);
            activity.zhunLogIm.setVisibility(View.VISIBLE);
            activity.stableLogIm.setVisibility(View.GONE);
        } else if (WebEnvironment.getsEnvironment() == activity.environmentCodes[3]) {
            activity.testLogIm.setVisibility(View.GONE);
            activity.zhunLogIm.setVisibility(View.GONE);
            activity.stableLogIm.setVisibility(View.VISIBLE);
        } else {
            activity.testLogIm.setVisibility(View.GONE);
            activity.zhunLogIm.setVisibility(View.GONE);
            activity.stableLogIm.setVisibility(View.GONE);
        }
        // The web URL is refreshed every time the marks are drawn, not only when the environment
        // changes.
        ApiUrls.updateWebUrl();
        // The stored log flag picks the mark: true shows openImg, false shows closeImg.
        if (EnvironmentFlags.isNonDefaultEnvironment == activity.logSwitchStates[0]) {
            activity.openImg.setVisibility(View.VISIBLE);
            activity.closeImg.setVisibility(View.GONE);
        } else if (EnvironmentFlags.isNonDefaultEnvironment == activity.logSwitchStates[1]) {
            activity.openImg.setVisibility(View.GONE);
            activity.closeImg.setVisibility(View.VISIBLE);
        } else {
            activity.openImg.setVisibility(View.GONE);
            activity.closeImg.setVisibility(View.VISIBLE);
        }
        // Runs after the marks are drawn, with the flag left as read.
        UserPreferences.updateLogControl();
    }

    /**
     * Runs title setup through the trace aspect; onCreateBody calls it right after binding and
     * before the environment marks.
     */
    private void initTitle() {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(initTitlePoint, this, this);
            TraceAspect.aspectOf().around(new TestMainActivityApplyTitleInvoker(new Object[]{this, thisJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The activity parameter is final because the anonymous click listener below captures it.
     */
    static final void applyTitle(final TestMainActivity activity, JoinPoint joinPoint) {
        // The middle title text is fixed and the right-hand control is hidden, leaving only the
        // left action.
        activity.commonTitles.setMiddleTitle("接口环境切换");
        activity.commonTitles.hideRight();
        activity.commonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click-tracking hooks run before and after finish, which closes this screen.
                VdsAgent.onClick(this, v);
                activity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Opens a fixed web page through the router, passing the address under url and isHideTitle as
     * false; it uses the inherited context field rather than the activity itself.
     */
    static final void openDesignDetail(TestMainActivity activity, JoinPoint joinPoint) {
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://topic.example/2021/design_pro/designDetail?schemeCode=45f79990-00d0-4269-9dc1-c7125a3a6c0d&type=1");
        bundle.putBoolean("isHideTitle", false);
        // The route string and the bundle keys must match what the target screen reads, or it
        // opens without them.
        ActivityRouter.open(activity.context, "zaldevexCustomer://zrManagerModule/keeperCommonWeb", bundle);
    }

    /**
     * Bound to the show_error_log row; like every click handler here it only builds the join point
     * and closure, and the work happens when the aspect proceeds.
     */
    @OnClick({R.id.show_error_log})
    public void showErrorLog() {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(showErrorLogPoint, this, this);
            TraceAspect.aspectOf().around(new TestMainActivityOpenDesignDetailInvoker(new Object[]{this, thisJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Starts CheckHouseProblemSolveActivity directly with an explicit Intent, carrying a fixed
     * title extra and the id 123.
     */
    static final void openHouseProblemSolve(final TestMainActivity context, JoinPoint joinPoint) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "测试标题");
        bundle.putInt("id", 123);
        // The explicit class target needs no router path, unlike the other navigation bodies.
        Intent intent = new Intent(context, CheckHouseProblemSolveActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Bound to the show_web_log row; a throwable from the advice reaches the click dispatcher
     * unchanged.
     */
    @OnClick({R.id.show_web_log})
    public void showNetLog() {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(showNetLogPoint, this, this);
            TraceAspect.aspectOf().around(new TestMainActivityOpenHouseProblemSolveInvoker(new Object[]{this, thisJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Selects the stable environment: marks first, then WebEnvironment stores code 5 with the
     * activity, then each module's URL holder is refreshed, and the application's network info is
     * rebuilt last.
     */
    static final void setStableEnvironment(TestMainActivity activity, JoinPoint joinPoint) {
        activity.stableLogIm.setVisibility(View.VISIBLE);
        activity.zhunLogIm.setVisibility(View.GONE);
        activity.testLogIm.setVisibility(View.GONE);
        // environmentCodes[3] is 5, the same code applyEnvironmentViews maps back to the stable
        // mark.
        WebEnvironment.setsEnvironment(activity.environmentCodes[3], activity);
        ApiUrls.updateWebUrl();
        // The module arguments differ from the stored code: 4 for the first UrlConfig, 6 for
        // ApiEndpoints and 6 for the second UrlConfig.
        UrlConfig.updateWebUrl(4);
        ApiEndpoints.updateWebUrl(6);
        com.gallera.housekeepermeeting.base.UrlConfig.updateWebUrl(6);
        ApiConfig.updateWeb();
        // Runs only after every URL holder above has been updated.
        ZaldeVexManagerApplication.getInstance().initNetInfo();
    }

    /**
     * Bound to the stable_web_log row; the closure carries only the activity and the join point.
     */
    @OnClick({R.id.stable_web_log})
    public void showStableWeb() {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(showStableWebPoint, this, this);
            TraceAspect.aspectOf().around(new ShowStableWebClosure(new Object[]{this, thisJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Only shows a toast saying network log collection is not yet available; no setting changes.
     */
    static final void showNetLogUnavailable(TestMainActivity context, JoinPoint joinPoint) {
        ToastUtils2.showToast("开启网络日志收集功能暂未开放");
    }

    /**
     * Bound to the web_log_rl row.
     */
    @OnClick({R.id.web_log_rl})
    public void openShowNetLog() {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(openShowNetLogPoint, this, this);
            TraceAspect.aspectOf().around(new OpenShowNetLogClosure(new Object[]{this, thisJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Only shows a toast saying the crash log feature is not yet available.
     */
    static final void showErrorLogUnavailable(TestMainActivity context, JoinPoint joinPoint) {
        ToastUtils2.showToast("开启崩溃日志功能功能暂未开放");
    }

    /**
     * Bound to the error_log_rl row.
     */
    @OnClick({R.id.error_log_rl})
    public void openShowErrorLog() {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(openShowErrorLogPoint, this, this);
            TraceAspect.aspectOf().around(new OpenShowErrorLogClosure(new Object[]{this, thisJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Selects the test environment: WebEnvironment stores code 1 (environmentCodes[0]), the three
     * module URL holders get 1, and EnvironmentUtils gets its own code 2, before ApiConfig and the
     * network info are refreshed.
     */
    static final void setTestEnvironment(TestMainActivity activity, JoinPoint joinPoint) {
        activity.testLogIm.setVisibility(View.VISIBLE);
        activity.zhunLogIm.setVisibility(View.GONE);
        activity.stableLogIm.setVisibility(View.GONE);
        WebEnvironment.setsEnvironment(activity.environmentCodes[0], activity);
        ApiUrls.updateWebUrl();
        com.gallera.im.base.UrlConfig.updateWebUrl(1);
        ApiEndpoints.updateWebUrl(1);
        com.gallera.housekeepermeeting.base.UrlConfig.updateWebUrl(1);
        // EnvironmentUtils uses a separate numbering, so its value 2 differs from the stored code
        // 1.
        EnvironmentUtils.setsEnvironment(2);
        ApiConfig.updateWeb();
        ZaldeVexManagerApplication.getInstance().initNetInfo();
    }

    /**
     * Bound to the test_log_rl row.
     */
    @OnClick({R.id.test_log_rl})
    public void testEnvironment() {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(testEnvironmentPoint, this, this);
            TraceAspect.aspectOf().around(new TestEnvironmentClosure(new Object[]{this, thisJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same sequence for the zhun environment: stored code 2 (environmentCodes[1]), module URL
     * holders 2 and EnvironmentUtils 3.
     */
    static final void setZhunEnvironment(TestMainActivity activity, JoinPoint joinPoint) {
        activity.testLogIm.setVisibility(View.GONE);
        activity.zhunLogIm.setVisibility(View.VISIBLE);
        activity.stableLogIm.setVisibility(View.GONE);
        WebEnvironment.setsEnvironment(activity.environmentCodes[1], activity);
        ApiUrls.updateWebUrl();
        com.gallera.im.base.UrlConfig.updateWebUrl(2);
        ApiEndpoints.updateWebUrl(2);
        com.gallera.housekeepermeeting.base.UrlConfig.updateWebUrl(2);
        // As in the test body, EnvironmentUtils gets a value one higher than the stored code.
        EnvironmentUtils.setsEnvironment(3);
        ApiConfig.updateWeb();
        ZaldeVexManagerApplication.getInstance().initNetInfo();
    }

    /**
     * Bound to the test_web_log row.
     */
    @OnClick({R.id.test_web_log})
    public void zhunEnvironment() {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(zhunEnvironmentPoint, this, this);
            TraceAspect.aspectOf().around(new ZhunEnvironmentClosure(new Object[]{this, thisJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Turns the log flag on: the open mark is shown, EnvironmentFlags.isNonDefaultEnvironment
     * becomes true and UserPreferences.updateLogControl runs after the flag is set.
     */
    static final void enableLog(TestMainActivity activity, JoinPoint joinPoint) {
        activity.openImg.setVisibility(View.VISIBLE);
        activity.closeImg.setVisibility(View.GONE);
        // logSwitchStates[0] is true, the value applyEnvironmentViews maps to the open mark.
        EnvironmentFlags.isNonDefaultEnvironment = activity.logSwitchStates[0];
        UserPreferences.updateLogControl();
    }

    /**
     * Bound to test_main_activity_id_2.
     */
    @OnClick({R.id.test_main_activity_id_2})
    public void openLog() {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(openLogPoint, this, this);
            TraceAspect.aspectOf().around(new OpenLogClosure(new Object[]{this, thisJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Mirror of enableLog: shows the closed mark and sets the flag to false from
     * logSwitchStates[1] before updateLogControl runs.
     */
    static final void disableLog(TestMainActivity activity, JoinPoint joinPoint) {
        activity.openImg.setVisibility(View.GONE);
        activity.closeImg.setVisibility(View.VISIBLE);
        EnvironmentFlags.isNonDefaultEnvironment = activity.logSwitchStates[1];
        UserPreferences.updateLogControl();
    }

    /**
     * Bound to test_main_activity_id.
     */
    @OnClick({R.id.test_main_activity_id})
    public void closeLog() {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(closeLogPoint, this, this);
            TraceAspect.aspectOf().around(new CloseLogClosure(new Object[]{this, thisJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Bound to test_main_activity_id_3.
     */
    @OnClick({R.id.test_main_activity_id_3})
    public void entry1() {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(entry1Point, this, this);
            TraceAspect.aspectOf().around(new TestMainActivityOpenNarrateResblockInvoker(new Object[]{this, thisJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Opens a screen by router path alone, with no extras.
     */
    static final void openNarrateResblock(final TestMainActivity context, JoinPoint joinPoint) {
        ActivityRouter.open(context, "zaldevexCustomer://housekeeperbuilding/AscNarrateResblockActivity");
    }

    /**
     * Bound to test_main_activity_id_4.
     */
    @OnClick({R.id.test_main_activity_id_4})
    public void entry2() {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(entry2Point, this, this);
            TraceAspect.aspectOf().around(new TestMainActivityOpenUploadVideoTestInvoker(new Object[]{this, thisJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Opens a screen by router path alone, with no extras.
     */
    static final void openUploadVideoTest(final TestMainActivity context, JoinPoint joinPoint) {
        ActivityRouter.open(context, "zaldevexCustomer://zaldevexCommonModule/UploadVideoTestActivity");
    }

    /**
     * Bound to test_main_activity_id_5.
     */
    @OnClick({R.id.test_main_activity_id_5})
    public void entry3() {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(entry3Point, this, this);
            TraceAspect.aspectOf().around(new Entry3Closure(new Object[]{this, thisJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void noOpEntry(TestMainActivity context, JoinPoint joinPoint) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is;
        // callers write throw rethrow(...) only so the compiler sees the method end, since this
        // never returns.
        throw (T) thrown;
    }

    /**
     * Bridge that lets the static onCreateBody call the framework's onCreate on this activity.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
