/*
 * Shows a renewal contract preview as two switchable web tabs, each a lazily created
 * CommonWebFragment that loads a URL taken from the intent, plus a submit button that asks the
 * presenter to send the contract detail and, on success, routes to a result page. Every lifecycle,
 * click and web-setup method is a thin wrapper: it builds a JoinPoint from a cached static part
 * and hands TraceAspect a closure, and the closure calls a static final body method that receives
 * the activity explicitly. The bodies share currentTab, the two fragment references and the three
 * intent strings. readIntentExtras must run before initTabsAndTitle, which reads decorateUrl and
 * sets the fragmentManager that every tab switch depends on.
 */
package com.zaldevex.android.manager.renewcontractweb.previewcontract;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.model.renewcontract.SendContractDetailModel;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.aa;
import com.just.agentweb.ab;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.gallera.commonlib.utils.ClickUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.hybrid.web.CommonWebFragment;
import com.zaldevex.hybrid.web.WebClientRegistrar;
import com.zaldevex.hybrid.web.WebSetupListener;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 续签合同 预览合同
 */
public class RenewPreviewContractActivity extends GodActivity<RenewPreviewContractPresenter> implements PreviewContractContract.PreviewContractView, WebSetupListener {

    /**
     * Static join point descriptors, one per traced method. Each is built once in ajc$preClinit
     * and reused, so a call only has to build the per-call JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;

    /**
     * Filled by RenewPreviewContractActivity_ViewBinding and reset to null by its unbind, so these
     * views are usable only between bind and unbind.
     */
    @BindView(R.id.ctv_title)
    CommonTitleView mCommonTitle;
    @BindView(R.id.tv_submit)
    ZOTextView mTvSubmit;
    @BindView(R.id.tv_shoufang)
    ZOTextView mTvShoufang;
    @BindView(R.id.tv_decorate)
    ZOTextView mTvDecorate;
    @BindView(R.id.ll_tab_container)
    LinearLayout mLlTabContainer;

    private String renewContractId;    // 续签合同id
    /**
     * Read from intent extras; either can be null if its extra is absent. An empty decorateUrl
     * also hides the tab bar.
     */
    private String shoufangUrl;
    private String decorateUrl;

    /**
     * Null until initTabsAndTitle runs, so a tab switch before that point would throw
     * NullPointerException.
     */
    private FragmentManager fragmentManager;
    /**
     * Both fragments stay null until their tab is first shown; showSelectedTab creates each one
     * and adds it to fl_container.
     */
    private CommonWebFragment shoufangFragment;     // 手房界面
    private CommonWebFragment decorateFragment;     // 装修界面

    /**
     * handleClick only ever assigns 0 or 1, and each body method branches on exactly those two
     * values.
     */
    private int currentTab = 0;   // 标记当前展示的是哪个tab （0：手房 1：装修界面）

    static {
        // Runs when the class loads, so every static part is non-null before any wrapper method
        // can build a JoinPoint from it.
        ajc$preClinit();
    }

    // AspectJ join point static parts for the traced methods
    private static void ajc$preClinit() {
        // Each makeSJP records an execution join point: modifiers (1 is public and 2 is private,
        // per java.lang.reflect.Modifier), method name, declaring type, parameter types and names,
        // and return type.
        Factory factory = new Factory("RenewPreviewContractActivity.java", RenewPreviewContractActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "fetchIntents", "com.zaldevex.android.manager.renewcontractweb.previewcontract.RenewPreviewContractActivity", "", "", "", "void"), 80);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initViews", "com.zaldevex.android.manager.renewcontractweb.previewcontract.RenewPreviewContractActivity", "", "", "", "void"), 87);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "exchangeTab", "com.zaldevex.android.manager.renewcontractweb.previewcontract.RenewPreviewContractActivity", "", "", "", "void"), 99);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zaldevex.android.manager.renewcontractweb.previewcontract.RenewPreviewContractActivity", "android.view.View", "view", "", "void"), 0);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sendContractDetailSuccess", "com.zaldevex.android.manager.renewcontractweb.previewcontract.RenewPreviewContractActivity", "com.gallera.housekeeperhire.model.renewcontract.SendContractDetailModel", "sendContractDetailModel", "", "void"), 154);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackPressed", "com.zaldevex.android.manager.renewcontractweb.previewcontract.RenewPreviewContractActivity", "", "", "", "void"), 167);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "goBack", "com.zaldevex.android.manager.renewcontractweb.previewcontract.RenewPreviewContractActivity", "", "", "", "boolean"), 176);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSetupClients", "com.zaldevex.android.manager.renewcontractweb.previewcontract.RenewPreviewContractActivity", "com.zaldevex.hybrid.web.WebClientRegistrar", "setup", "", "void"), 229);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSetupSettings", "com.zaldevex.android.manager.renewcontractweb.previewcontract.RenewPreviewContractActivity", "android.webkit.WebSettings", "settings", "", "void"), 235);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReady", "com.zaldevex.android.manager.renewcontractweb.previewcontract.RenewPreviewContractActivity", "com.just.agentweb.AgentWeb", "agentWeb", "", "void"), 241);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_renew_preview_contract;
    }

    @Override
    public RenewPreviewContractPresenter getPresenter() {
        // Builds a new presenter bound to this activity as its view.
        return new RenewPreviewContractPresenter(this);
    }

    @Override
    public void fetchIntents() {
        try {
            // The JoinPoint names this activity as both the executing object and the target. The
            // state array {this, joinPoint} is what FetchIntentsClosure unpacks to reach
            // readIntentExtras.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new FetchIntentsClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow rethrows whatever the advice throws, including checked exceptions,
            // unchanged and unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * getStringExtra returns null for a missing key, so all three fields may end up null.
     */
    static final void readIntentExtras(RenewPreviewContractActivity activity, JoinPoint joinPoint) {
        activity.renewContractId = activity.getIntent().getStringExtra("renewContractId");
        activity.shoufangUrl = activity.getIntent().getStringExtra("shoufangUrl");
        activity.decorateUrl = activity.getIntent().getStringExtra("decorateUrl");
    }

    @Override
    public void initViews() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new InitViewsClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void initTabsAndTitle(RenewPreviewContractActivity activity, JoinPoint joinPoint) {
        // Must be set before exchangeTab below, because showSelectedTab opens its transaction on
        // this manager.
        activity.fragmentManager = activity.getSupportFragmentManager();
        // 如果装修界面地址为空 则隐藏tab
        if (StringUtils.isEmpty(activity.decorateUrl)){
            // Only the tab bar is hidden; currentTab is still 0, so the shoufang page is shown
            // alone.
            activity.mLlTabContainer.setVisibility(View.GONE);
        }

        // With currentTab at its initial 0, this first switch creates and adds the shoufang
        // fragment.
        activity.exchangeTab();

        // The title's left button uses the same path as the system back key: it steps back in the
        // WebView first and finishes only when there is no history.
        activity.mCommonTitle.setOnLeftClickListener(activity::onBackPressed);
    }

    /**
     * 切换手房界面和装修界面
     */
    private void exchangeTab() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new ExchangeTabClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Works in two stages: it restyles both tab labels, then runs one fragment transaction. Trace:
     * at start (tab 0, no fragments) the first branch adds shoufang; tapping decorate (tab 1, no
     * decorate fragment) adds decorate and hides shoufang; tapping shoufang again shows it and
     * hides decorate. If the selected fragment already exists and is visible, no branch matches
     * and an empty transaction is committed.
     */
    static final void showSelectedTab(RenewPreviewContractActivity activity, JoinPoint joinPoint) {
        //设置选中状态
        activity.mTvShoufang.setSelected(activity.currentTab == 0);
        // Only the selected label gets the tab drawable; the other one's background is cleared to
        // null.
        activity.mTvShoufang.setBackground(activity.currentTab == 0 ? activity.getResources().getDrawable(R.drawable.bg_ff5a93ea_for_tab) : null);
        activity.mTvDecorate.setSelected(activity.currentTab != 0);
        activity.mTvDecorate.setBackground(activity.currentTab != 0 ? activity.getResources().getDrawable(R.drawable.bg_ff5a93ea_for_tab) : null);

        // 开始展示界面
        FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
        // The null checks come before the isHidden checks, so isHidden is only reached when the
        // fragment for the current tab already exists.
        if (activity.currentTab == 0 && null == activity.shoufangFragment) {
            activity.shoufangFragment = new CommonWebFragment();
            // Registers this activity's web clients on the new fragment, then passes the page
            // address under the "url" argument, all before the fragment is added.
            activity.onSetupClients(activity.shoufangFragment);
            Bundle bundle = new Bundle();
            bundle.putString("url", activity.shoufangUrl);
            activity.shoufangFragment.setArguments(bundle);
            transaction.add(R.id.fl_container, activity.shoufangFragment);
            if (activity.decorateFragment != null) {
                transaction.hide(activity.decorateFragment);
                activity.decorateFragment = null;
            }
        } else if (activity.currentTab == 0 && activity.shoufangFragment.isHidden()) {
            if (activity.decorateFragment != null) {
                transaction.show(activity.shoufangFragment).hide(activity.decorateFragment);
            }
        } else if (activity.currentTab == 1 && null == activity.decorateFragment) {
            activity.decorateFragment = new CommonWebFragment();
            activity.onSetupClients(activity.decorateFragment);
            Bundle bundle = new Bundle();
            bundle.putString("url", activity.decorateUrl);
            activity.decorateFragment.setArguments(bundle);
            transaction.add(R.id.fl_container, activity.decorateFragment);
            if (activity.shoufangFragment != null)
                transaction.hide(activity.shoufangFragment);
        } else if (activity.currentTab == 1 && activity.decorateFragment.isHidden()) {
            if (activity.shoufangFragment != null) {
                transaction.show(activity.decorateFragment).hide(activity.shoufangFragment);
            }
        }
        // Allowing state loss lets a switch commit even after the activity state has been saved,
        // where a plain commit would throw IllegalStateException.
        transaction.commitAllowingStateLoss();
    }


    @OnClick({R.id.tv_submit, R.id.tv_shoufang, R.id.tv_decorate})
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.around(new PreviewContractClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Tapping the tab that is already selected returns early, so it triggers no transaction and no
     * tracking event. The decorate event is recorded only on an actual switch to that tab.
     */
    static final void handleClick(RenewPreviewContractActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.tv_shoufang:   // 手房tab
                if (activity.currentTab == 0)
                    return;
                activity.currentTab = 0;
                activity.exchangeTab();
                break;
            case R.id.tv_decorate:  // 装修tab
                if (activity.currentTab == 1)
                    return;
                TrackManager.trackEvent("YzBtnFixturesText");
                activity.currentTab = 1;
                activity.exchangeTab();
                break;
            case R.id.tv_submit:    // 提交
                // When ClickUtils.isFastDoubleClick() reports a fast click, only the click is reported
                // to Sensors and no request is sent.
                if (ClickUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The submit event is tracked before the request is sent. renewContractId is
                // passed as read from the intent and may be null.
                TrackManager.trackEvent("YzShareConfirmed");
                activity.mPresenter.sendContractDetail(activity.renewContractId);
                break;
        }
    }


    /**
     * 跳转提交结果页
     */
    @Override
    public void sendContractDetailSuccess(SendContractDetailModel sendContractDetailModel) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, sendContractDetailModel);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, sendContractDetailModel, joinPoint};
            aspect.around(new SendContractDetailClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A null model does nothing, so no result page opens. Otherwise the model's tips, links and
     * loan fields go into the bundle with type fixed at 0, and ActivityRouter opens the
     * submit-result route.
     */
    static final void openSubmitResult(RenewPreviewContractActivity activity, SendContractDetailModel sendContractDetailModel, JoinPoint joinPoint) {
        if (sendContractDetailModel != null) {
            Bundle bundle = new Bundle();
            bundle.putString("content", sendContractDetailModel.getSchemeTips());
            bundle.putString("picUrl", sendContractDetailModel.getOwnerSpaceLinkUrl());
            bundle.putInt("type", 0);
            bundle.putString("loansImgUrl", sendContractDetailModel.getLoansImgUrl());
            bundle.putString("loansUrl", sendContractDetailModel.getLoansUrl());
            ActivityRouter.open(activity.mContext, "zaldevexCustomer://zrUserModule/HireContractSubmitResultActivity", bundle);
        }
    }


    @Override
    public void onBackPressed() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new BackPressedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Back never reaches the superclass handler here: either the current tab's WebView steps back,
     * or the activity finishes directly.
     */
    static final void finishIfCannotGoBack(RenewPreviewContractActivity activity, JoinPoint joinPoint) {
        if (!activity.goBack()) {
            activity.finish();
        }
    }

    /**
     * WebView界面返回
     */
    private boolean goBack() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // Conversions.booleanValue unboxes the Object that around returns, which GoBackClosure
            // boxed.
            return Conversions.booleanValue(aspect.around(new GoBackClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns true only when a WebView stepped back. Only the fragment of the tab named by
     * currentTab is checked.
     */
    static final boolean webViewGoBack(RenewPreviewContractActivity activity, JoinPoint joinPoint) {
        // Example: the decorate tab has loaded page A and then page B. The first back goes to A
        // and returns true; the second finds no history, returns false, and the activity finishes.
        // A fragment whose WebView is still null also yields false.
        if (activity.currentTab == 0 && null != activity.shoufangFragment) {
            WebView webView = activity.shoufangFragment.getWebView();
            if (null != webView && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        } else if (activity.currentTab == 1 && null != activity.decorateFragment) {
            WebView webView = activity.decorateFragment.getWebView();
            if (null != webView && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onSetupClients(WebClientRegistrar setup) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, setup);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, setup, joinPoint};
            aspect.around(new SetupClientsClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Both client fields are set by instance initializers when the activity is constructed, so
     * they are non-null whenever a fragment is being set up.
     */
    static final void configureWebClients(RenewPreviewContractActivity activity, WebClientRegistrar setup, JoinPoint joinPoint) {
        setup.addCustomWebClient(activity.webViewClient);
        setup.addCustomChromeClient(activity.webChromeClient);
    }

    @Override
    public void onSetupSettings(WebSettings settings) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, settings);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, settings, joinPoint};
            aspect.around(new SetupSettingsClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void appendUserAgent(RenewPreviewContractActivity activity, WebSettings settings, JoinPoint joinPoint) {
        // The suffix is concatenated with no separating space, so it joins directly onto the last
        // token of the existing agent string.
        settings.setUserAgentString(settings.getUserAgentString().concat("HybridAPP/6.8.7/android/zo"));
    }


    @Override
    public void onReady(AgentWeb agentWeb) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, agentWeb);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, agentWeb, joinPoint};
            aspect.around(new ReadyClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void handleAgentWebReady(RenewPreviewContractActivity activity, AgentWeb agentWeb, JoinPoint joinPoint) {

    }

    /**
     * The progress override wraps the superclass call between VdsAgent start and end hooks. The
     * title override only delegates.
     */
    protected aa webChromeClient = new aa() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            VdsAgent.onProgressChangedStart(view, newProgress);
            super.onProgressChanged(view, newProgress);
            VdsAgent.onProgressChangedEnd(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    /**
     * Both overrides only delegate to the superclass; they are extension points for page start and
     * page finish.
     */
    protected ab webViewClient = new ab() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

    };

    /**
     * T is inferred as an unchecked type at each call site, so a checked Throwable escapes without
     * being declared. The method never returns; its RuntimeException return type only lets callers
     * write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
