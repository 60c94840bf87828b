/*
 * Turns the stored user profile into a signed query string, hands the history valuation page to
 * the inherited start helper and then finishes itself. onCreate does no work directly. It builds a
 * join point from the static onCreatePointcut, packs itself, the bundle and that join point into
 * CalculateHistoryClosure, and passes the closure to TraceAspect's around advice. When the advice
 * proceeds, the closure calls openHistoryPage, which runs the real superclass onCreate through
 * superOnCreate before it builds the URL.
 */
package com.zaldevex.android.manager.pricemodel;

import android.net.Uri;
import android.os.Bundle;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.WebEnvironment;
import com.jaltero.baselibrary.utils.JniUtil;
import com.gallera.commonlib.utils.Md5Util;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.webview.JsBridgeWebActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 历史估价h5
 *
 */
public class CalculateHistoryH5Activity extends JsBridgeWebActivity {

    /**
     * Shared by every instance; each onCreate call creates a fresh join point from it.
     */
    private static JoinPoint.StaticPart onCreatePointcut;

	/**
	 * Base pages per environment; openHistoryPage appends the query string after a '?'.
	 */
	private String testUrl = "http://pricing-test.example/#/historyValuation";
    private String qaUrl = "http://pricing-qa.example/#/historyValuation";
    private String productionUrl = "https://pricing.example/#/historyValuation";

    // onCreate 的主体经切面调度执行
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreatePointcut, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            // This order must match the casts in CalculateHistoryClosure.run: activity, bundle,
            // join point.
            Object[] state = {this, savedInstanceState, joinPoint};
            aspect.around(new CalculateHistoryClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the advice propagate unwrapped, including checked ones that onCreate
            // does not declare.
            throw rethrow(throwable);
        }
    }

    static final void openHistoryPage(CalculateHistoryH5Activity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.superOnCreate(savedInstanceState);
        // Steward types containing 管家, 业务经理 or 总监 are sent as they are, and any other type is
        // replaced by 价格管理专员. For example, '区域总监' stays and '助理' is replaced.
        String role = UserPreferences.getStewardType().contains("管家") || UserPreferences.getStewardType().contains("业务经理") || UserPreferences.getStewardType().contains("总监") ? UserPreferences.getStewardType() : "价格管理专员";
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // MD5 of account, timestamp and the JniUtil.getKeyFromC key, joined with no separator;
        // with account 'a1' and timestamp '1000' the hashed input starts 'a11000'.
        String sign = Md5Util.getMD5Str(UserPreferences.getUser_account() + timestamp + JniUtil.getKeyFromC());
        // Environment 1 selects testUrl, 2 selects qaUrl, and 3 or any other value selects
        // productionUrl. The query is the same in every branch: profile values are Uri-encoded,
        // while timestamp and sign are appended raw.
        String url;

        // Debug 测试环境
        if (1 == WebEnvironment.getsEnvironment()) {
            url = activity.testUrl + "?" +
                    "user_account=" + Uri.encode(UserPreferences.getUser_account()) +
                    "&agent_name=" + Uri.encode(UserPreferences.getAgentName()) +
                    "&blonger_group=" + Uri.encode(UserPreferences.getAgentGroup())+
                    "&city_code=" + Uri.encode(UserPreferences.getCityCode()) +
                    "&timestamp="+timestamp +"&sign="+sign+"&agent_part=" + Uri.encode(role);
        } else if (2 == WebEnvironment.getsEnvironment()) {
            url = activity.qaUrl + "?" +
                    "user_account=" + Uri.encode(UserPreferences.getUser_account()) +
                    "&agent_name=" + Uri.encode(UserPreferences.getAgentName()) +
                    "&blonger_group=" + Uri.encode(UserPreferences.getAgentGroup())+
                    "&city_code=" + Uri.encode(UserPreferences.getCityCode()) +
                    "&timestamp="+timestamp +"&sign="+sign+"&agent_part=" + Uri.encode(role);
        } else if (3 == WebEnvironment.getsEnvironment()) {
            url = activity.productionUrl + "?" +
                    "user_account=" + Uri.encode(UserPreferences.getUser_account()) +
                    "&agent_name=" + Uri.encode(UserPreferences.getAgentName()) +
                    "&blonger_group=" + Uri.encode(UserPreferences.getAgentGroup())+
                    "&city_code=" + Uri.encode(UserPreferences.getCityCode()) +
                    "&timestamp="+timestamp +"&sign="+sign+"&agent_part=" + Uri.encode(role);
        } else {
            url = activity.productionUrl + "?" +
                    "user_account=" + Uri.encode(UserPreferences.getUser_account()) +
                    "&agent_name=" + Uri.encode(UserPreferences.getAgentName()) +
                    "&blonger_group=" + Uri.encode(UserPreferences.getAgentGroup())+
                    "&city_code=" + Uri.encode(UserPreferences.getCityCode()) +
                    "&timestamp="+timestamp +"&sign="+sign+"&agent_part=" + Uri.encode(role);
        }
        // The URL goes to start before finish, so this activity closes once it has handed off.
        start(activity, url,false);
        activity.finish();
    }

    static {
        // Runs at class initialization, before any instance exists, so onCreatePointcut is set
        // before onCreate first reads it.
        initJoinPoints();
    }
    
    private static void initJoinPoints() {
      Factory factory = new Factory("CalculateHistoryH5Activity.java", CalculateHistoryH5Activity.class);
      // Modifier '4' is protected; the signature records onCreate as void with one Bundle
      // parameter.
      onCreatePointcut = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.pricemodel.CalculateHistoryH5Activity", "android.os.Bundle", "savedInstanceState", "", "void"), 23);
    }

    // 不声明地抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown unchanged; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Gives the static openHistoryPage a way to reach super.onCreate.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
