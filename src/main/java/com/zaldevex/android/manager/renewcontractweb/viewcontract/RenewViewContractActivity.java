/*
 * Shows a renewal contract as web pages under two tabs and lets the user copy the contract PDF
 * address. The URLs come from intent extras. The tabs switch between two CommonWebFragment pages
 * that are created on first selection and later shown or hidden, tracked by selectedTab. Each
 * advised entry method builds a join point from its static part, packs itself, its arguments and
 * the join point into a closure, and hands it to TraceAspect's around advice. The static methods
 * that take the activity and a JoinPoint hold the screen's logic. A back press walks the selected
 * page's WebView history before the activity finishes.
 */
package com.zaldevex.android.manager.renewcontractweb.viewcontract;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.just.agentweb.AgentWeb;
import com.just.agentweb.aa;
import com.just.agentweb.ab;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.gallera.commonlib.utils.ClickUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.hybrid.web.CommonWebFragment;
import com.zaldevex.hybrid.web.WebClientRegistrar;
import com.zaldevex.hybrid.web.WebSetupListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 续签-查看合同页面,web
 */
public class RenewViewContractActivity extends GodActivity implements WebSetupListener {
    /**
     * One static part per advised method, filled once by initStaticParts when the class loads;
     * each entry method reads its own part to build that call's join point.
     */
    private static JoinPoint.StaticPart fetchIntentsStaticPart = null;
    private static JoinPoint.StaticPart initViewsStaticPart = null;
    private static JoinPoint.StaticPart onClickStaticPart = null;
    private static JoinPoint.StaticPart exchangeTabStaticPart = null;
    private static JoinPoint.StaticPart onBackPressedStaticPart = null;
    private static JoinPoint.StaticPart goBackStaticPart = null;
    private static JoinPoint.StaticPart onSetupClientsStaticPart = null;
    private static JoinPoint.StaticPart onSetupSettingsStaticPart = null;
    private static JoinPoint.StaticPart onReadyStaticPart = null;

    /**
     * Set in setupViews before its first exchangeTab call. showSelectedTab opens every tab
     * transaction on it, so it must not be read before then.
     */
    private FragmentManager fragmentManager;

    //合同pdf地址
    private String contractPdfUrl;
    // 收房、硬装地址
    private String shoufangUrl;
    /**
     * If StringUtils.isEmpty reports decorateUrl as empty, setupViews hides the whole tab bar,
     * leaving only the default shoufang page.
     */
    private String decorateUrl;

    @BindView(R.id.tv_shoufang)
    ZOTextView mTvShoufang;
    @BindView(R.id.tv_decorate)
    ZOTextView mTvDecorate;
    @BindView(R.id.common_title)
    CommonTitleView mCommonTitle;
    @BindView(R.id.ll_tab_container)
    LinearLayout mLlTabContainer;

    /**
     * Holds 0 or 1. Only handleViewClick changes it, and it does so before calling exchangeTab, so
     * showSelectedTab styles and shows the newly chosen tab.
     */
    private int selectedTab = 0; // 0:收房, 1:硬装
    /**
     * Both fragments start null; showSelectedTab creates each one the first time its tab is
     * selected.
     */
    private CommonWebFragment shoufangFragment;
    private CommonWebFragment decorateFragment;

    static {
        initStaticParts();
    }

    /**
     * Each signature gives modifiers, method name, declaring type, parameter types, parameter
     * names, exceptions and return type, in Factory.makeMethodSig's argument order. The aspect
     * sees each advised method as these strings describe it.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("RenewViewContractActivity.java", RenewViewContractActivity.class);
        fetchIntentsStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "fetchIntents",
                "com.zaldevex.android.manager.renewcontractweb.viewcontract.RenewViewContractActivity", "", "", "",
                "void"), 73);
        initViewsStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initViews",
                "com.zaldevex.android.manager.renewcontractweb.viewcontract.RenewViewContractActivity", "", "", "",
                "void"), 80);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.zaldevex.android.manager.renewcontractweb.viewcontract.RenewViewContractActivity",
                "android.view.View", "view", "", "void"), 0);
        exchangeTabStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "exchangeTab",
                "com.zaldevex.android.manager.renewcontractweb.viewcontract.RenewViewContractActivity", "", "", "",
                "void"), 115);
        onBackPressedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBackPressed",
                "com.zaldevex.android.manager.renewcontractweb.viewcontract.RenewViewContractActivity", "", "", "",
                "void"), 151);
        goBackStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "goBack",
                "com.zaldevex.android.manager.renewcontractweb.viewcontract.RenewViewContractActivity", "", "", "",
                "boolean"), 160);
        onSetupClientsStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSetupClients",
                "com.zaldevex.android.manager.renewcontractweb.viewcontract.RenewViewContractActivity",
                "com.zaldevex.hybrid.web.WebClientRegistrar", "setup", "", "void"), 213);
        onSetupSettingsStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSetupSettings",
                "com.zaldevex.android.manager.renewcontractweb.viewcontract.RenewViewContractActivity",
                "android.webkit.WebSettings", "settings", "", "void"), 219);
        onReadyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onReady",
                "com.zaldevex.android.manager.renewcontractweb.viewcontract.RenewViewContractActivity",
                "com.just.agentweb.AgentWeb", "agentWeb", "", "void"), 225);
    }

    /**
     * ButterKnife routes clicks on the PDF container and both tab labels here. The view becomes
     * the join point's argument, and handleViewClick branches on its id.
     */
    @OnClick({R.id.rl_agentweb_container, R.id.tv_shoufang, R.id.tv_decorate})
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.around(new ActivityViewClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any throwable from the advice leave unchanged, checked or not, without
            // a throws clause on this overriding method.
            throw rethrow(throwable);
        }
    }

    @Override
    public void fetchIntents() {
        try {
            JoinPoint joinPoint = Factory.makeJP(fetchIntentsStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new ActivityJoinPointClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    /**
     * Copies the pdfUrl, shoufangUrl and decorateUrl extras into fields. A missing extra leaves
     * its field null, and that null is what later gets copied to the clipboard or passed as a
     * fragment's url argument.
     */
    static final void readIntentUrls(RenewViewContractActivity activity, JoinPoint joinPoint) {
        activity.contractPdfUrl = activity.getIntent().getStringExtra("pdfUrl");
        activity.shoufangUrl = activity.getIntent().getStringExtra("shoufangUrl");
        activity.decorateUrl = activity.getIntent().getStringExtra("decorateUrl");
    }
    @Override
    public void initViews() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initViewsStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new ActivityVoidClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    /**
     * Expects the URL fields to be filled already, since it reads decorateUrl and its exchangeTab
     * call loads shoufangUrl.
     */
    static final void setupViews(RenewViewContractActivity activity, JoinPoint joinPoint) {
        activity.fragmentManager = activity.getSupportFragmentManager();
        
        if (StringUtils.isEmpty(activity.decorateUrl)) {
            activity.mLlTabContainer.setVisibility(View.GONE);
        }
        // selectedTab is still 0 here, so this first pass creates the shoufang fragment, adds it
        // to ll_web_container and commits.
        activity.exchangeTab();
        
        // The title's back action takes the same path as the system back key, trying web history
        // first.
        activity.mCommonTitle.setOnLeftClickListener(() -> activity.onBackPressed());
    }
    static final void handleViewClick(RenewViewContractActivity activity, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            //复制pdf地址
            case R.id.rl_agentweb_container:
                // When ClickUtils reports a fast double click, the tap is only reported to
                // SensorsDataAutoTrackHelper and nothing is copied.
                if (ClickUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                TrackManager.trackEvent("YzCopyContract");
                // Puts contractPdfUrl on the system clipboard as plain text labelled pdfUrl, then
                // confirms with a toast.
                ClipData mClipData = ClipData.newPlainText("pdfUrl", activity.contractPdfUrl);
                ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(mClipData);
                ToastHelper.showToast("已成功复制合同pdf地址，打开地址可以直接下载合同哦～");
                break;
            case R.id.tv_shoufang:
                // Tapping the tab that is already shown returns at once, so no transaction is
                // built. selectedTab is set before exchangeTab because exchangeTab reads it.
                if (activity.selectedTab == 0) return;
                activity.selectedTab = 0;
                activity.exchangeTab();
                break;
            case R.id.tv_decorate:
                if (activity.selectedTab == 1) return;
                // This event fires only on an actual switch to the decorate tab, since the early
                // return comes first.
                TrackManager.trackEvent("YzBtnFixturesText");
                activity.selectedTab = 1;
                activity.exchangeTab();
                break;
        }
    }
    /**
     * Advised wrapper, called by setupViews and by both tab clicks; each caller sets selectedTab
     * to the tab to show before calling it.
     */
    private void exchangeTab() {
        try {
            JoinPoint joinPoint = Factory.makeJP(exchangeTabStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new ActivityCallClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Styles the two labels, then takes the first matching case: create the shoufang page, reveal
     * a hidden shoufang page, create the decorate page, or reveal a hidden decorate page. If the
     * chosen page is already visible, no branch matches and an empty transaction is committed.
     */
    static final void showSelectedTab(RenewViewContractActivity activity, JoinPoint joinPoint) {
        // 更新选中样式
        activity.mTvShoufang.setSelected(activity.selectedTab == 0);
        // Only the selected label gets the highlight drawable; the other label gets a null
        // background and an unselected state.
        activity.mTvShoufang.setBackground(activity.selectedTab == 0 ? activity.getResources().getDrawable(R.drawable.bbm_section_selected_tab_bg) : null);
        activity.mTvDecorate.setSelected(activity.selectedTab != 0);
        activity.mTvDecorate.setBackground(activity.selectedTab != 0 ? activity.getResources().getDrawable(R.drawable.bbm_section_selected_tab_bg) : null);
        
        FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
        
        if (activity.selectedTab == 0 && activity.shoufangFragment == null) {
            // 创建收房页面
            activity.shoufangFragment = new CommonWebFragment();
            // The new fragment is passed as a WebClientRegistrar, so the activity's two client
            // fields are registered on it before it is added.
            activity.onSetupClients(activity.shoufangFragment);
            Bundle data = new Bundle();
            // The page address reaches the fragment through its arguments, under the key url.
            data.putString("url", activity.shoufangUrl);
            activity.shoufangFragment.setArguments(data);
            transaction.add(R.id.ll_web_container, activity.shoufangFragment);
            
            // 隐藏硬装页面
            if (activity.decorateFragment != null) {
                transaction.hide(activity.decorateFragment);
                activity.decorateFragment = null;
            }
        }
        else if (activity.selectedTab == 0 && activity.shoufangFragment.isHidden()) {
            // 显示收房页面,隐藏硬装页面
            if (activity.decorateFragment != null) {
                // Worked case: the user is on tab 1 and taps tab 0. shoufangFragment exists and is
                // hidden, so it is shown and the decorate page is hidden, and both pages stay
                // loaded.
                transaction.show(activity.shoufangFragment).hide(activity.decorateFragment);
            }
        }
        else if (activity.selectedTab == 1 && activity.decorateFragment == null) {
            // 创建硬装页面
            activity.decorateFragment = new CommonWebFragment();
            activity.onSetupClients(activity.decorateFragment);
            Bundle data = new Bundle();
            data.putString("url", activity.decorateUrl);
            activity.decorateFragment.setArguments(data);
            transaction.add(R.id.ll_web_container, activity.decorateFragment);
            
            // 隐藏收房页面
            if (activity.shoufangFragment != null) {
                transaction.hide(activity.shoufangFragment);
            }
        }
        else if (activity.selectedTab == 1 && activity.decorateFragment.isHidden()) {
            // 显示硬装页面,隐藏收房页面
            if (activity.shoufangFragment != null) {
                transaction.show(activity.decorateFragment).hide(activity.shoufangFragment);
            }
        }
        
        // commitAllowingStateLoss lets the switch commit even after the activity has saved its
        // state, accepting that the change may be lost if that saved state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * This override does not call the superclass back handler itself.
     */
    @Override
    public void onBackPressed() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onBackPressedStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new ActivityReportClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    static final void finishIfCannotGoBack(RenewViewContractActivity activity, JoinPoint joinPoint) {
        // goBack first tries the selected page's history; finish runs only when goBack returns
        // false.
        if (!activity.goBack()) {
            activity.finish();
        }
    }

    private boolean goBack() {
        try {
            JoinPoint joinPoint = Factory.makeJP(goBackStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // The advice returns an Object, so Conversions.booleanValue turns it back into the
            // primitive that goBack returns.
            return Conversions.booleanValue(aspect.around(new ActivityBooleanClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    /**
     * Checks the shoufang fragment when its tab is selected. The decorate fragment's WebView is
     * checked otherwise.
     */
    static final boolean tryGoBackInWebView(RenewViewContractActivity activity, JoinPoint joinPoint) {
        // Worked case: with tab 0 selected and no history on its page, this returns false without
        // checking the decorate WebView. The else branch runs only when this condition fails,
        // meaning tab 1 is selected or there is no shoufang fragment.
        if (activity.selectedTab == 0 && activity.shoufangFragment != null) {
            WebView webView = activity.shoufangFragment.getWebView();
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        else if (activity.decorateFragment != null) {
            WebView webView = activity.decorateFragment.getWebView();
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return false;
    }

    /**
     * showSelectedTab also calls this directly with each new fragment, so client registration
     * happens before the fragment is added.
     */
    @Override
    public void onSetupClients(WebClientRegistrar setup) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSetupClientsStaticPart, this, this, setup);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, setup, joinPoint};
            aspect.around(new ActivityHybridWebClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    static final void configureWebClients(RenewViewContractActivity activity, WebClientRegistrar setup, JoinPoint joinPoint) {
        // Both client fields are set by instance initializers, so they are already assigned once
        // construction finishes.
        setup.addCustomWebClient(activity.webViewClient);
        setup.addCustomChromeClient(activity.webChromeClient);
    }

    @Override
    public void onSetupSettings(WebSettings settings) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSetupSettingsStaticPart, this, this, settings);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, settings, joinPoint};
            aspect.around(new ActivityWebSettingsClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    static final void appendUserAgent(RenewViewContractActivity activity, WebSettings settings, JoinPoint joinPoint) {
        // Appends the suffix with no separator: a default agent ending in Mobile becomes that text
        // followed immediately by HybridAPP. Each call appends again, so running it twice on the
        // same settings repeats the suffix.
        settings.setUserAgentString(settings.getUserAgentString().concat("HybridAPP/6.8.7/android/zo"));
    }

    @Override
    public void onReady(AgentWeb agentWeb) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onReadyStaticPart, this, this, agentWeb);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, agentWeb, joinPoint};
            aspect.around(new ActivityAgentWebClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Anonymous subclass of ab whose two overrides only forward to the superclass;
     * configureWebClients registers it.
     */
    protected ab webViewClient = new ab() {
        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }
    };

    /**
     * The progress override places the superclass call between VdsAgent start and end calls, all
     * given the same view and progress value.
     */
    protected aa webChromeClient = new aa() {
        @Override
        public void onProgressChanged(WebView webView, int i) {
            VdsAgent.onProgressChangedStart(webView, i);
            super.onProgressChanged(webView, i);
            VdsAgent.onProgressChangedEnd(webView, i);
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
        }
    };
    
    static final void onAgentWebReady(RenewViewContractActivity activity, AgentWeb agentWeb, JoinPoint joinPoint) {
    }

    /**
     * The ids bound above, and ll_web_container where both fragments are added, are looked up in
     * the view built from this layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.bbm_activity_view_contract_layout;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally: the unchecked cast to T is erased, so the original throwable
        // leaves unchanged whether or not it is checked.
        throw (T) thrown;
    }
}
