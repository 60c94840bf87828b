/*
 * Builds a signed query from the stored user profile, hands the price model page to the inherited
 * start helper and then finishes itself. onCreate routes through TraceAspect's around advice via
 * PriceModelOnCreateClosure, whose run calls openPriceModelPage. That method runs superOnCreate
 * first. The static initializer must set onCreatePointcut before any onCreate.
 */
package com.zaldevex.android.manager.pricemodel;

import android.net.Uri;
import android.os.Bundle;

import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.JniUtil;
import com.gallera.commonlib.utils.Md5Util;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.webview.JsBridgeWebActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 价格模型h5
 *
 */
public class PriceModelH5Activity extends JsBridgeWebActivity {

    private static JoinPoint.StaticPart onCreatePointcut;

    // onCreate 的主体经切面调度执行
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreatePointcut, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            // The slots must stay in the order PriceModelOnCreateClosure.run casts them: activity,
            // bundle, join point.
            aspect.around(new PriceModelOnCreateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void openPriceModelPage(PriceModelH5Activity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.superOnCreate(savedInstanceState);
        String role = UserPreferences.getStewardType();
        // Steward types without 管家, 业务经理 or 总监 become 价格管理专员; for example, '助理' is replaced and
        // '区域总监' is kept.
        if(!(UserPreferences.getStewardType().contains("管家") || UserPreferences.getStewardType().contains("业务经理") || UserPreferences.getStewardType().contains("总监"))){
            role = "价格管理专员";
        }
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = Md5Util.getMD5Str(UserPreferences.getUser_account() + timestamp + JniUtil.getKeyFromC());
        // The base comes from ApiUrls.pricemodeUrl, with no environment switch; timestamp and sign
        // are appended unencoded.
        String url = ApiUrls.pricemodeUrl + "?" +
                "user_account=" + Uri.encode(UserPreferences.getUser_account()) +
                "&agent_name=" + Uri.encode(UserPreferences.getAgentName()) +
                "&blonger_group=" + Uri.encode(UserPreferences.getAgentGroup())+
                "&city_code=" + Uri.encode(UserPreferences.getCityCode()) +
                "&timestamp="+timestamp +"&sign="+sign+"&agent_part=" + Uri.encode(role);
        LogUtils.error("PriceModelH5Activity---","---"+url);
        // Unlike the history page, start here receives true, the text 历史估价 and a second string.
        start(activity,url,true,"历史估价","");
        activity.finish();
    }

    static {
        // Sets onCreatePointcut at class initialization, before any onCreate can read it.
        initJoinPoints();
    }
    
    private static void initJoinPoints() {
      Factory factory = new Factory("PriceModelH5Activity.java", PriceModelH5Activity.class);
      onCreatePointcut = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.pricemodel.PriceModelH5Activity", "android.os.Bundle", "savedInstanceState", "", "void"), 26);
    }

    // 不声明地抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows any Throwable unchanged, checked ones included.
        throw (T) thrown;
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
