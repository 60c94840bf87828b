/*
 * Turns route urls sent from Flutter pages into native screen launches, and logs values passed in
 * Bundles. Each public static entry point packs its arguments into an AspectJ join point and a
 * closure, then hands both to TraceAspect's around advice. The real body is a static method that
 * takes the same arguments plus the join point, and it runs only when that advice proceeds through
 * the closure. The static join point parts are built once in the static initializer and shared by
 * every call. Any throwable from the advice leaves the entry point unchanged through
 * rethrowUnchecked.
 */
package com.zaldevex.android.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.main.login.LogoutDialog;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.takerecord.ToolBoxEntry;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class FlutterRouter {

    /**
     * There is one static join point descriptor per entry point. Each stays null until the static
     * initializer runs ajc$preClinit, and from then on it is fixed and shared by all calls.
     */
    private static JoinPoint.StaticPart openContainerPart = null;

    private static JoinPoint.StaticPart getPerformanceParamsPart = null;

    private static JoinPoint.StaticPart saveCollageUidPart = null;

    private static JoinPoint.StaticPart methodNamePart = null;

    // Builds the join point static parts for the woven methods.
    private static void ajc$preClinit() {
        // Every static part built below reports the source file name and class given to this
        // factory.
        Factory factory = new Factory("FlutterRouter.java", FlutterRouter.class);
        // The modifier string is parsed as hex, so "9" is 0x1 | 0x8, meaning public static. The
        // colon-separated parameter types must line up one to one with the parameter names that
        // follow.
        openContainerPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "openContainer", "com.zaldevex.android.manager.FlutterRouter", "android.content.Context:java.lang.String:java.util.Map:int:java.util.Map", "context:url:urlParams:requestCode:exts", "", "void"), 26);
        getPerformanceParamsPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getPerformanceParams", "com.zaldevex.android.manager.FlutterRouter", "android.content.Context:android.os.Bundle", "context:bundle", "", "void"), 141);
        saveCollageUidPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "saveCollageUID", "com.zaldevex.android.manager.FlutterRouter", "android.content.Context:android.os.Bundle", "context:bundle", "", "void"), 161);
        methodNamePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "methodName", "com.zaldevex.android.manager.FlutterRouter", "android.content.Context:android.os.Bundle", "context:bundle", "", "void"), 167);
    }

    /**
     * Nothing is routed directly here. The method builds a join point from the arguments, and
     * TraceAspect.around decides whether handleOpenContainer runs.
     */
    public static void openContainer(Context context, String url, Map<String, Object> urlParams, int requestCode, Map<String, Object> exts) {
        try {
            JoinPoint joinPoint = Factory.makeJP(openContainerPart, null, null, new Object[]{context, url, urlParams, Conversions.intObject(requestCode), exts});
            TraceAspect aspect = TraceAspect.aspectOf();
            // Keep this order, because OpenContainerClosure.run reads slots 0 to 5 by position.
            // The requestCode is boxed with Conversions.intObject because both arrays hold
            // Objects.
            Object[] args = {context, url, urlParams, Conversions.intObject(requestCode), exts, joinPoint};
            // linkClosureAndJoinPoint ties the closure to the join point, so a proceed call inside
            // the advice invokes OpenContainerClosure.run.
            aspect.around(new OpenContainerClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves this method as it is. That includes anything
            // thrown by handleOpenContainer when the advice proceeds.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Runs as the proceed target of the advice. A url must equal a case label exactly, and
     * switching on a String compares case-sensitively, so the "zaldevexCustomer" and
     * "ziroomcustomer" schemes must be copied as written.
     */
    static final void handleOpenContainer(Context context, String url, Map urlParams, int requestCode, Map exts, JoinPoint joinPoint) {
        // A url that StringUtils.isEmpty reports as empty opens nothing.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // This is the fallback argument for optional string parameters that are missing from
        // urlParams.
        String defaultValue = "";
        switch (url) {
            case "zaldevexCustomer://ZiRuMALLModule/turnTableWJSWebViewPage":
                ActivityNavigator.startLuckH5Activity(context);
                break;
            case "zaldevexCustomer://flutter_mine/news":
                ActivityRouter.open(context, "ziroomcustomer://news");
                break;
            case "zaldevexCustomer://mine/personalBigPhoto":
                // A present photoUrl is cast to String, so a value of another type throws
                // ClassCastException. A missing one falls back to defaultValue.
                ActivityNavigator.startPersonalBigPhotoActivity(context, urlParams.get("photoUrl") != null ? (String) urlParams.get("photoUrl") : defaultValue);
                break;
            case "zaldevexCustomer://mine/evaluationDetail":
                ActivityNavigator.startEvaluationDetailActivity(context);
                break;
            case "zaldevexCustomer://mine/myStudy":
                ActivityNavigator.startMyStudyActivity(context);
                break;
            case "zaldevexCustomer://zrWeixiaoModule/DailyProblemH5Ac":
                // This case runs only when urlParams is non-null and non-empty. Each missing key
                // takes its own default: type 0, titleType 1, position 0, showHistory 0, and empty
                // columnCode and title. Numeric values must be Integer because they are cast
                // before intValue(). For example, {type: 2} opens with 2, 1, 0, 0 and two empty
                // strings.
                if (urlParams != null && !urlParams.isEmpty()) {
                    ActivityNavigator.startDailyProblemH5Activity(context, urlParams.get("type") == null ? 0 : ((Integer) urlParams.get("type")).intValue(), urlParams.get("titleType") == null ? 1 : ((Integer) urlParams.get("titleType")).intValue(), urlParams.get("position") == null ? 0 : ((Integer) urlParams.get("position")).intValue(), urlParams.get("showHistory") == null ? 0 : ((Integer) urlParams.get("showHistory")).intValue(), urlParams.get("columnCode") == null ? "" : (String) urlParams.get("columnCode"), urlParams.get("title") != null ? (String) urlParams.get("title") : defaultValue);
                }
                break;
            case "zaldevexCustomer://ZiRuMALLModule/keeperMallGoodDetail":
                if (urlParams != null && !urlParams.isEmpty()) {
                    // goodsId is passed on through toString(), so numeric and String ids both
                    // work. The launch is skipped when urlParams is null or empty.
                    ActivityNavigator.startMallGoodsDetailActivity(context, urlParams.get("goodsId") != null ? urlParams.get("goodsId").toString() : defaultValue);
                }
                break;
            case "zaldevexCustomer://mine/moreToolsBox":
                // parentId may be of any type; it is passed on in its toString() form, or as
                // defaultValue when absent.
                ActivityNavigator.startToolsActivity(context, urlParams.get("parentId") != null ? urlParams.get("parentId").toString() : defaultValue);
                break;
            case "ziroomcustomer://flutter_mine/toolboxItemClick":
                try {
                    // The Activity cast sits inside the try, so a non-Activity context is only
                    // logged, like any exception from ToolBoxEntry, and the case still breaks
                    // normally. The target url defaults to an empty string.
                    ToolBoxEntry.ToolBoxEntry((Activity) context, urlParams.get("url") == null ? "" : urlParams.get("url").toString(), "");
                } catch (Exception e) {
                    LogUtils2.e("debug_FlutterRouter", "openContainer: toolboxItemClick-->error" + e.getMessage());
                }
                break;
            case "zaldevexCustomer://zrWeixiaoModule/zaldevexCollage":
                // wxTitle is passed in its toString() form, or as defaultValue when missing.
                ActivityNavigator.startCollageMoreActivity(context, urlParams.get("wxTitle") != null ? urlParams.get("wxTitle").toString() : defaultValue);
                break;
            case "zaldevexCustomer://mine/zaldevexHelp":
                ActivityNavigator.startKnowledgeManagementActivity(context, "0");
                break;
            case "zaldevexCustomer://mine/hrService":
                ActivityNavigator.startSerViceRecommendActivity(context, "13");
                break;
            case "ziroomcustomer://flutter_mine/logOut":
                try {
                    // Showing the dialog needs an Activity. The cast and show() share one try, so
                    // failures are logged rather than thrown to the caller.
                    new LogoutDialog((Activity) context, "是否确认退出 ?", 1).show();
                } catch (Exception e) {
                    LogUtils2.e("debug_FlutterRouter", "openContainer: logOut---" + e.getMessage());
                }
                break;
            // No native action for these routes.
            case "zaldevexCustomer://mine/achievementList":
            case "zaldevexCustomer://mine/achievement":
            case "zaldevexCustomer://mine/pkHome":
            case "zaldevexCustomer://mine/orderList":
            case "ziroomcustomer://flutter_mine/collageClick":
            case "zaldevexCustomer://mine/feedback":
            case "2":
            default:
                break;
        }
    }

    static {
        // This fills the static parts when the class initializes, before any entry point can build
        // a join point from them.
        ajc$preClinit();
    }

    /**
     * The wrapping matches openContainer, but makeJP takes context and bundle directly as two
     * arguments. Proceeding reaches logPerformanceParams through PerformanceParamsClosure.
     */
    public static void getPerformanceParams(Context context, Bundle bundle) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getPerformanceParamsPart, null, null, context, bundle);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {context, bundle, joinPoint};
            aspect.around(new PerformanceParamsClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * bundle must be non-null, since bundle.toString() is called before any check. Both messages
     * are logged at error level under the debug_FlutterRouter tag, and the steward type comes from
     * UserPreferences.
     */
    static final void logPerformanceParams(Context context, Bundle bundle, JoinPoint joinPoint) {
        String keeperType = UserPreferences.getStewardType();
        StringBuilder sb = new StringBuilder();
        sb.append("getPerformanceParams: bundle===");
        sb.append(bundle.toString());
        sb.append(" keeperType---");
        sb.append(keeperType);
        LogUtils2.e("debug_FlutterRouter", sb.toString());
        // The second message appears only when the key exists. If the stored value is not a
        // String, Bundle.getString yields null, and StringBuilder appends the text "null".
        if (bundle.containsKey("performance")) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("getPerformanceParams: 包含performance key===");
            sb2.append(bundle.getString("performance"));
            LogUtils2.e("debug_FlutterRouter", sb2.toString());
        }
    }

    /**
     * Arguments are wrapped the same way. When the advice proceeds, SaveCollageUidClosure calls
     * handleSaveCollageUid with the context, bundle and join point.
     */
    public static void saveCollageUID(Context context, Bundle bundle) {
        try {
            JoinPoint joinPoint = Factory.makeJP(saveCollageUidPart, null, null, context, bundle);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {context, bundle, joinPoint};
            aspect.around(new SaveCollageUidClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    static final void handleSaveCollageUid(Context context, Bundle bundle, JoinPoint joinPoint) {
    }

    /**
     * The same pattern again: the advice's proceed reaches logEnvironment through
     * MethodNameClosure, with state ordered as context, bundle, join point.
     */
    public static void methodName(Context context, Bundle bundle) {
        try {
            JoinPoint joinPoint = Factory.makeJP(methodNamePart, null, null, context, bundle);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {context, bundle, joinPoint};
            aspect.around(new MethodNameClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    static final void logEnvironment(Context context, Bundle bundle, JoinPoint joinPoint) {
        if (bundle.containsKey("environment")) {
            bundle.getString("environment");
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at run time and the original throwable is thrown
        // as it is. Callers write throw rethrowUnchecked(...) so the compiler treats the catch
        // block as ending there, although this method never returns.
        throw (T) thrown;
    }
}
