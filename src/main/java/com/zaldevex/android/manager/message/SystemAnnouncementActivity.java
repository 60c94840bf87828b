/*
 * Shows one announcement taken from the launching Intent's extras, either in a plain layout or in
 * a push layout with a jump button that opens the common web page. Each lifecycle and click method
 * builds an AspectJ JoinPoint from a static part prepared at class load, then hands the activity
 * and that JoinPoint to TraceAspect's around advice. The static methods that take the activity as
 * their first parameter do the work itself: reading extras, filling views and opening the web
 * page. Extras are copied into private fields that the view-filling and click code read, so the
 * fields must be refreshed before the views are.
 */
package com.zaldevex.android.manager.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SystemAnnouncementActivity extends GodActivity {
    private boolean fromIntentUtils;
    private String noticeContent;
    private String noticeTime;
    private String noticeTitle;
    @BindView(R.id.ll_body)
    LinearLayout mLlBody;
    @BindView(R.id.ll_normal)
    LinearLayout mLlNormal;
    @BindView(R.id.rl_push)
    RelativeLayout mRlPush;
    @BindView(R.id.tv_ncontent)
    TextView mTvNcontent;
    @BindView(R.id.tv_njump)
    TextView mTvNjump;
    @BindView(R.id.tv_notice_content)
    TextView mTvNoticeContent;
    @BindView(R.id.tv_notice_time)
    TextView mTvNoticeTime;
    @BindView(R.id.tv_notice_title)
    TextView mTvNoticeTitle;
    @BindView(R.id.tv_ntime)
    TextView mTvNtime;
    @BindView(R.id.tv_ntitle)
    TextView mTvNtitle;
    private String webUrl;
    private String buttonText;
    /**
     * One static part per advised method; Factory.makeJP pairs it with the runtime this, target
     * and arguments at each call.
     */
    private static JoinPoint.StaticPart initViewsStaticPart = null;
    private static JoinPoint.StaticPart fillDataFromIntentStaticPart = null;
    private static JoinPoint.StaticPart fetchIntentsStaticPart = null;
    private static JoinPoint.StaticPart onNewIntentStaticPart = null;
    private static JoinPoint.StaticPart onViewClickedStaticPart = null;

    /**
     * Builds one method-execution static part per advised method; each must exist before its
     * method first calls Factory.makeJP, and the static block guarantees this.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SystemAnnouncementActivity.java", SystemAnnouncementActivity.class);
        fetchIntentsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "fetchIntents", "com.zaldevex.android.manager.message.SystemAnnouncementActivity", "", "", "", "void"), 62);
        initViewsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initViews", "com.zaldevex.android.manager.message.SystemAnnouncementActivity", "", "", "", "void"), 74);
        fillDataFromIntentStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "fillDataFromIntent", "com.zaldevex.android.manager.message.SystemAnnouncementActivity", "", "", "", "void"), 78);
        onNewIntentStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onNewIntent", "com.zaldevex.android.manager.message.SystemAnnouncementActivity", "android.content.Intent", "intent", "", "void"), 0);
        onViewClickedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.zaldevex.android.manager.message.SystemAnnouncementActivity", "", "", "", "void"), 107);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        try {
            JoinPoint makeJP = Factory.makeJP(onNewIntentStaticPart, this, this, intent);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] args = {this, intent, makeJP};
            aspectOf.around(new SystemAnnouncementActivityIntentVoidAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Bridge that lets the static handleNewIntent reach super.onNewIntent, which a static method
     * cannot call itself.
     */
    private void superOnNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    static final void handleNewIntent(SystemAnnouncementActivity activity, Intent intent, JoinPoint joinPoint) {
        VdsAgent.onNewIntent(activity, intent);
        activity.superOnNewIntent(intent);
        // The Intent is stored before the extras are read, so getIntent in readIntentExtras sees
        // the new extras and not the launch Intent; the fields are refreshed before the views are
        // filled from them.
        activity.setIntent(intent);
        activity.fetchIntents();
        activity.fillDataFromIntent();
    }

    @Override
    public void fetchIntents() {
        try {
            JoinPoint makeJP = Factory.makeJP(fetchIntentsStaticPart, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] args = {this, makeJP};
            aspectOf.around(new SystemAnnouncementActivityVoidAdviceA(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Copies the current Intent's extras into fields; getStringExtra gives null for a missing key,
     * so a new intent that lacks an extra clears the value kept from an earlier one.
     */
    static final void readIntentExtras(SystemAnnouncementActivity activity, JoinPoint joinPoint) {
        Intent intent = activity.getIntent();
        // Example: a launch with from_intent_utils true, followed by a new intent without it,
        // leaves the flag true because of the OR.
        activity.fromIntentUtils = activity.fromIntentUtils || intent.getBooleanExtra("from_intent_utils", false);
        activity.noticeTitle = intent.getStringExtra("notice_title");
        activity.noticeContent = intent.getStringExtra("notice_content");
        activity.noticeTime = intent.getStringExtra("notice_time");
        activity.webUrl = intent.getStringExtra("webUrl");
        activity.buttonText = intent.getStringExtra("buttontext");
    }

    @Override
    public void initViews() {
        try {
            JoinPoint makeJP = Factory.makeJP(initViewsStaticPart, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] args = {this, makeJP};
            aspectOf.around(new SystemAnnouncementActivityVoidAdviceB(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Goes through the instance method, so this call also passes through the advice.
     */
    static final void callFillDataFromIntent(SystemAnnouncementActivity activity, JoinPoint joinPoint) {
        activity.fillDataFromIntent();
    }

    private void fillDataFromIntent() {
        try {
            JoinPoint makeJP = Factory.makeJP(fillDataFromIntentStaticPart, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] args = {this, makeJP};
            aspectOf.around(new SystemAnnouncementActivityVoidAdviceC(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Chooses the layout: with no URL or no button text the plain block shows on a fixed
     * background colour, otherwise the push block shows with its jump button.
     */
    static final void populateViews(SystemAnnouncementActivity activity, JoinPoint joinPoint) {
        if (StringUtils.isEmpty(activity.webUrl) || StringUtils.isEmpty(activity.buttonText)) {
            activity.mLlNormal.setVisibility(View.VISIBLE);
            activity.mRlPush.setVisibility(View.GONE);
            activity.mLlBody.setBackgroundColor(ContextCompat.getColor(activity, R.color.paopan_home_activity_color));
            activity.mTvNoticeTime.setText(activity.noticeTime);
            activity.mTvNoticeTitle.setText(activity.noticeTitle);
            activity.mTvNoticeContent.setText(activity.noticeContent);
            return;
        }
        activity.mTvNjump.setVisibility(View.VISIBLE);
        activity.mRlPush.setVisibility(View.VISIBLE);
        activity.mLlNormal.setVisibility(View.GONE);
        activity.mTvNjump.setText(activity.buttonText);
        activity.mTvNcontent.setText(activity.noticeContent);
        activity.mTvNtitle.setText(activity.noticeTitle);
        // In the push layout an empty time leaves mTvNtime with whatever text it already had, for
        // instance from an earlier intent.
        if (!HousekeeperUtils.isEmpty(activity.noticeTime)) {
            activity.mTvNtime.setText(activity.noticeTime);
        }
    }

    /**
     * Opens the common web page for the announcement's URL, appending user code, city code and
     * token unless the URL already contains token or userCode.
     */
    static final void openCommonWeb(SystemAnnouncementActivity activity, JoinPoint joinPoint) {
        Bundle bundle = new Bundle();
        // The separator depends on whether a query already exists: page?id=7 gains &userCode=…,
        // while page gains ?userCode=…; the string is built before the check, whichever URL is
        // then sent.
        String url = activity.webUrl + (activity.webUrl.contains("?") ? "&" : "?") + "userCode=" + UserPreferences.getUser_account() + "&cityCode=" + UserPreferences.getCityCode() + "&token=" + UserPreferences.getAppToken();
        if (!activity.webUrl.contains("token") && !activity.webUrl.contains("userCode")) {
            bundle.putString("url", url);
        } else {
            bundle.putString("url", activity.webUrl);
        }
        bundle.putBoolean("isHideTitle", false);
        ActivityRouter.open(activity, "zaldevexCustomer://zrManagerModule/keeperCommonWeb", bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.system_announcement_activity;
    }

    /**
     * Click on tv_njump, wired by the view binding, runs through the same advice routing as the
     * lifecycle methods.
     */
    @OnClick({R.id.tv_njump})
    public void onViewClicked() {
        try {
            JoinPoint makeJP = Factory.makeJP(onViewClickedStaticPart, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] args = {this, makeJP};
            aspectOf.around(new SystemAnnouncementActivityVoidAdviceD(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /* Rethrows the aspect's throwable unchecked, without wrapping it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }
}
