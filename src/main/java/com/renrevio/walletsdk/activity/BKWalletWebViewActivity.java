/*
 * Hosts the wallet's H5 pages in a WebView, wires the page's JavaScript bridge to native handling,
 * and reports each outcome back to the caller as a completion code. A caller starts it through
 * actionStartForResult, which packs the start data into Intent extras; onCreate reads them, or
 * restores them after recreation, and onInitView builds the presenter, the scheme delegate and the
 * WebView before asking the delegate to resolve what to load. The delegate and presenter then
 * drive the screen through the view-callback methods, such as loadUrl, schemeSynFinish, the
 * nav-bar setters and the payment hooks. Payment results come back either through a local
 * broadcast receiver or from onResume, and are forwarded to the page with
 * callHandler("APP_NATIVE_CALL_JS").
 */
package com.renrevio.walletsdk.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renrevio.walletsdk.R;
import com.renrevio.walletsdk.basicnetwork.utils.FileUtils;
import com.renrevio.walletsdk.common.base.BKJFWalletBaseActivity;
import com.renrevio.walletsdk.common.info.BKJFNavBarInfo;
import com.renrevio.walletsdk.common.info.BKJFWalletConfigStore;
import com.renrevio.walletsdk.common.statusbar.BKJFStatusBarUtil;
import com.renrevio.walletsdk.common.utils.BKJFWalletBusinessUtils;
import com.renrevio.walletsdk.common.utils.BKJFWalletConvert;
import com.renrevio.walletsdk.common.utils.BKJFWalletJsonToMap;
import com.renrevio.walletsdk.common.utils.BKJFWalletLog;
import com.renrevio.walletsdk.common.utils.BKJFWalletPermissionUtils;
import com.renrevio.walletsdk.common.utils.BKJFWalletResourceUtils;
import com.renrevio.walletsdk.common.utils.BKJFWalletSPUtils;
import com.renrevio.walletsdk.common.utils.BKJFWalletToast;
import com.renrevio.walletsdk.common.utils.BKJKWalletNetWorkUtil;
import com.renrevio.walletsdk.common.utils.BKWalletStringUtils;
import com.renrevio.walletsdk.common.widget.BKJFWalletWebView;
import com.renrevio.walletsdk.common.widget.dialog.BKJFWalletCommonDialogBuilder;
import com.renrevio.walletsdk.contract.BKWalletAction;
import com.renrevio.walletsdk.contract.IBKWalletSchemeViewCallback;
import com.renrevio.walletsdk.contract.IBKWalletWebView;
import com.renrevio.walletsdk.model.BKWalletNavSettings;
import com.renrevio.walletsdk.model.BKWalletStartData;
import com.renrevio.walletsdk.presenter.BKWalletWebViewPresenter;
import com.renrevio.walletsdk.presenter.base.BKWalletWeakReferenceContext;
import com.renrevio.walletsdk.receiver.BKWalletReceiver;
import com.renrevio.walletsdk.receiver.interfaces.BKWalletReceiverListener;
import com.renrevio.walletsdk.web.BKJFWalletJSHander;
import com.renrevio.walletsdk.web.BKJFWalletWebChromeClient;
import com.renrevio.walletsdk.web.BKJFWalletWebViewClient;
import com.renrevio.walletsdk.web.BKWalletJSCallJava;
import com.renrevio.walletsdk.web.BKWalletSchemeDelegate;
import com.renrevio.walletsdk.web.BKWalletWebSettings;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements both view contracts, so the presenter and the scheme delegate call straight into this
 * Activity. It also listens for broadcasts and handles clicks for the nav bar and the error view.
 */
public class BKWalletWebViewActivity extends BKJFWalletBaseActivity implements View.OnClickListener,
        IBKWalletSchemeViewCallback, IBKWalletWebView, BKWalletReceiverListener {

    private BKJFWalletWebView mWebView;
    private View mNetworkErrorView;
    private String mWebUrl;
    /**
     * Photo path that is kept across recreation and handed to the chrome client, which uses it for
     * file or photo selection results.
     */
    private String mCurrentPhotoPath;
    private String mOrderId;
    private String mSchemeData;
    private String mCallbackUrl;
    /**
     * Id that the caller passes in, used by the scheme delegate to route completion results to the
     * listener that started this screen. It defaults to 0 when the extra is absent.
     */
    private int mBKCompletionListenerId;

    private View mHeaderView;
    private TextView mTitleBackTV, mTitleCloseTV, mTitleMidTV;
    private ProgressBar mWebProgressBar;
    private BKJFWalletWebChromeClient mWebChromeClient;
    private BKWalletReceiver mBKWalletReceiver;

    /**
     * When this equals "PRESENT", both the opening transition and finish() use the present
     * animations.
     */
    private String mAnimation;
    private BKWalletSchemeDelegate mSchemeDelegate;

    private BKWalletWebViewPresenter mPresenter;
    private BKWalletJSCallJava mBKWalletJSCallJava;

    private String[] permissionSdCard = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    String[] permissions = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    List<String> mPermissionList = new ArrayList<>();

    private boolean isCallWX = false;
    private boolean isWxCallBack = false;
    private String mTradeNo;

    private boolean isCallAliPay = false;
    private boolean isAliPayCallBack = false;

    /**
     * True while the native header bar is shown. In that state, back presses bypass the page's
     * back interception and go to WebView history.
     */
    private boolean isShowNativeNavBar ;

    /**
     * Set once progress reaches 100. It is passed by value to the web clients when they are built
     * in initWebView.
     */
    private boolean mIsFirstLoading = false;  //页面加载进度达到100时置为true

    /**
     * Files listed here are deleted in onDestroy.
     */
    private List<String> mDownloadFilePath = new ArrayList<>();

    // h5端注册的handler
    private ArrayList<String> mHandlers = new ArrayList<>();

    /**
     * Scheme URL received through getSchemeUrl. schemeSynFinish does nothing until it has been
     * set.
     */
    private String mWalletScheme;

    /**
     * 跳转WebView
     *
     * @param activity
     * @param startData
     */
    public static void actionStartForResult(Activity activity, BKWalletStartData startData) {
        // The extra keys below must match the ones read in onCreate and written in
        // onSaveInstanceState.
        Intent intent = new Intent(activity, BKWalletWebViewActivity.class);
        if (startData == null)
            return;
        intent.putExtra("data", startData.data);
        intent.putExtra("url", startData.url);
        intent.putExtra("call_back_url", startData.callbackUrl);
        intent.putExtra("data_order_id", startData.orderId);
        intent.putExtra("intent_animation", startData.animationType);
        intent.putExtra("bkcompletionListener_id", startData.currentListenerId);
        activity.startActivityForResult(intent, startData.requestCode);

        // The enter transition is overridden right after startActivityForResult so that it applies
        // to this launch; finish() plays the same pair again on exit.
        if (!TextUtils.isEmpty(startData.animationType) && startData.animationType.equals("PRESENT")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
                activity.overridePendingTransition(R.anim.bkjf_wallet_sdk_anim_present, R.anim.bkjf_wallet_sdk_anim_present_hold);
            }
        }

    }

    @Override
    protected int setContentViewBody() {
        return R.layout.bkjf_wallet_sdk_activity_webview;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected boolean isNeedHeader() {
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Intent extras are read first; a saved state, if present, overwrites them below.
        if (getIntent() != null) {
            mWebUrl = getIntent().getStringExtra("url");
            mOrderId = getIntent().getStringExtra("data_order_id");
            mAnimation = getIntent().getStringExtra("intent_animation");
            mSchemeData = getIntent().getStringExtra("data");
            mCallbackUrl = getIntent().getStringExtra("call_back_url");
            mBKCompletionListenerId = getIntent().getIntExtra("bkcompletionListener_id", 0);
        }

        // On recreation, every field is taken from the Bundle. A key that onSaveInstanceState
        // skipped because its value was empty reads back as null, replacing the Intent value.
        if (savedInstanceState != null) {
            mWebUrl = savedInstanceState.getString("url");
            mCurrentPhotoPath = savedInstanceState.getString("current_photo_path");
            mOrderId = savedInstanceState.getString("data_order_id");
            mAnimation = savedInstanceState.getString("intent_animation");
            mSchemeData = savedInstanceState.getString("data");
            mCallbackUrl = savedInstanceState.getString("call_back_url");
            mBKCompletionListenerId = savedInstanceState.getInt("bkcompletionListener_id");
            // The token and pre tag are pushed back into the config store before super.onCreate,
            // so the store has them again when the views and presenter are built.
            if (!TextUtils.isEmpty(savedInstanceState.getString("uus_token")))
                BKJFWalletConfigStore.getInstance(this).refreshWalletToken(savedInstanceState.getString("uus_token"));
            BKJFWalletConfigStore.getInstance(this).setPreTag(savedInstanceState.getBoolean("pre_tag"));
        }

        super.onCreate(savedInstanceState);

        // The receiver is registered after super.onCreate and unregistered in onDestroy.
        initReceiver();
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        // The presenter reports network results through onSuccess and onError and receives the
        // view-callback calls; the Activity is passed as both the view and the callback.
        mPresenter = new BKWalletWebViewPresenter(new BKWalletWeakReferenceContext(this),this, this);

        // The delegate needs the presenter, the callback URL and the listener id to resolve
        // schemes and send completion codes. It must exist before initWebView, because the JS
        // handler registered there wraps it.
        mSchemeDelegate = new BKWalletSchemeDelegate(new BKWalletWeakReferenceContext(this),mPresenter,
                this, mCallbackUrl, mBKCompletionListenerId);
        mSchemeDelegate.setBKSchemeViewCallback(this);
        initWebView();

        // The header views are looked up after initWebView, but showHeaderBelow only uses
        // mWebView, which initWebView has already assigned.
        mNetworkErrorView = findViewById(R.id.walletsdk_network_error_ll);
        mHeaderView = findViewById(R.id.walletsdk_layout_title_nav);
        mTitleBackTV = findViewById(R.id.walletsdk_header_back_tv);
        mTitleCloseTV = findViewById(R.id.walletsdk_header_close_tv);
        mTitleMidTV = findViewById(R.id.walletsdk_header_mid_title_tv);
        mWebProgressBar = findViewById(R.id.walletsdk_web_progress);

        // Any earlier tint is removed, so the icons start plain until initNavSettings applies
        // navBarItemColor.
        mTitleBackTV.getBackground().clearColorFilter();
        mTitleCloseTV.getBackground().clearColorFilter();

        mNetworkErrorView.setOnClickListener(this);
        mTitleBackTV.setOnClickListener(this);
        mTitleCloseTV.setOnClickListener(this);
        // With no connection, the header and the error view are shown together. Tapping the error
        // view later retries the load.
        showNetWorkView(!BKJKWalletNetWorkUtil.isNetworkConnected(this));
        initNavBar();
        // This starts URL resolution. The result comes back asynchronously through loadUrl or the
        // scheme callbacks.
        mSchemeDelegate.checkSchemeUrl(mOrderId, mWebUrl, mSchemeData);
    }

    private void initWebView() {
        try {
            // Any setup failure is logged and swallowed, so the screen still opens, without the
            // clients or handlers that had not yet been set up.
            mWebView = findViewById(R.id.walletsdk_activity_single_webview_webview);
            //初始化webView设置
            BKWalletWebSettings.buildWalletWebView(mWebView);
            mBKWalletJSCallJava = new BKWalletJSCallJava(new BKWalletWeakReferenceContext(this));
            // Pages reach native code through the JavaScript object "bkjfBridgeHandler";
            // dispatchKeyEvent and onBackPressed also consult this object for back interception.
            mWebView.addJavascriptInterface(mBKWalletJSCallJava, "bkjfBridgeHandler");

            BKWalletWebSettings.buildWalletWebSettings(this, mWebView.getSettings());
            mWebChromeClient = new BKJFWalletWebChromeClient(new BKWalletWeakReferenceContext(this), mWebView.getWebView(), mIsFirstLoading, mCurrentPhotoPath, this);
            mWebView.setWebChromeClient(mWebChromeClient);
            // Clears any file-chooser state held by the new chrome client.
            mWebChromeClient.clearOpenFile();

            BKJFWalletWebViewClient mWebViewClient = new BKJFWalletWebViewClient(mWebView.getWebView(), mIsFirstLoading, this);
            mWebView.setWebViewClient(mWebViewClient);
            // The list holds exactly one handler name. Messages sent to "JS_CALL_APP_NATIVE" are
            // routed through BKJFWalletJSHander into the scheme delegate.
            mHandlers.clear();
            mHandlers.add("JS_CALL_APP_NATIVE");
            mWebView.registerHandlers(mHandlers, new BKJFWalletJSHander("JS_CALL_APP_NATIVE", mSchemeDelegate));
        } catch (Exception e) {
            BKJFWalletLog.d(">>>>>>>>>>>>>>> onInitWebView 异常");
            e.printStackTrace();
        }
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        // Forces a dark status-bar theme by default; initNavStatusSettings can switch it later
        // from the page's nav settings.
        BKJFStatusBarUtil.setStatusBarDarkTheme(this,true);
    }

    private void initNavBar() {
        // The nav type is read from shared preferences and defaults to an empty string, which
        // takes the final branch.
        String walletNavType = (String) BKJFWalletSPUtils.get("wallet_config_sp", this, "wallet_nav_type", "");
        // "INIT_LOADING" and "WALLET" show the native header but leave the WebView layout alone.
        // "NORMAL" also moves the WebView below the header.
        if ("INIT_LOADING".equals(walletNavType) || "WALLET".equals(walletNavType)) {
            isShowNativeNavBar = true;
            mHeaderView.setVisibility(View.VISIBLE);
            mTitleCloseTV.setVisibility(View.GONE);
            mTitleMidTV.setText(getString(R.string.walletsdk_title_wallet));
        } else if ("NORMAL".equals(walletNavType)) {
            isShowNativeNavBar = true;
            showHeaderBelow();
            mHeaderView.setVisibility(View.VISIBLE);
            mTitleCloseTV.setVisibility(View.GONE);
            mTitleMidTV.setText(getString(R.string.walletsdk_title_wallet));
        } else {
            showHeaderBelow();
        }
    }

    private void showHeaderBelow() {
        // The WebView is given new MATCH_PARENT params placed below the header, so the header
        // never overlaps the page.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.BELOW, R.id.walletsdk_layout_title_nav);
        mWebView.setLayoutParams(params);
    }

    /**
     * 显示错误View
     */
    private void showNetWorkView(boolean bShow) {
        // The header is shown along with the error view, so the user keeps the back and close
        // buttons while offline.
        mHeaderView.setVisibility(bShow ? View.VISIBLE : View.GONE);
        mNetworkErrorView.setVisibility(bShow ? View.VISIBLE : View.GONE);
    }

    private void initReceiver() {
        // Listens for two broadcast actions. The receiver forwards them to this Activity through
        // BKWalletReceiverListener, for example to wxPayReceiverResult.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.ke.common.wxpay.broadcast");
        filter.addAction("com.bkwallet.scheme.broadcast");
        mBKWalletReceiver = new BKWalletReceiver();
        mBKWalletReceiver.setBKWalletReceiverListener(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(mBKWalletReceiver,filter);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the WebView's current URL rather than the start URL, so recreation resumes on the
        // page the user was viewing.
        outState.putString("url", mWebView.getWebView().getUrl());
        if (!TextUtils.isEmpty(mCurrentPhotoPath)) {
            outState.putString("current_photo_path", mCurrentPhotoPath);
        }
        if (!TextUtils.isEmpty(mOrderId)) {
            outState.putString("data_order_id", mOrderId);
        }
        if (!TextUtils.isEmpty(mAnimation)) {
            outState.putString("intent_animation", mAnimation);
        }
        if (!TextUtils.isEmpty(mSchemeData)) {
            outState.putString("data", mSchemeData);
        }
        if (!TextUtils.isEmpty(mCallbackUrl)) {
            outState.putString("call_back_url", mCallbackUrl);
        }
        outState.putInt("bkcompletionListener_id", mBKCompletionListenerId);
        // The token and pre tag are saved so that onCreate can restore the config store if the
        // process was recreated.
        if (!TextUtils.isEmpty(BKJFWalletConfigStore.getInstance(this).getWalletToken()))
            outState.putString("uus_token", BKJFWalletConfigStore.getInstance(this).getWalletToken());
        outState.putBoolean("pre_tag", BKJFWalletConfigStore.getInstance(this).isPreTag());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to both the chrome client (file chooser) and the delegate; each one
        // handles the request codes it owns.
        mWebChromeClient.onActivityResult(requestCode, resultCode, data);
        mSchemeDelegate.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded to the shared helper, which runs the callbacks given to
        // checkPermissions, such as the one in openPDF.
        BKJFWalletPermissionUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is handed to the page only when the native bar is hidden and the page has asked to
        // intercept it.
        if (!isShowNativeNavBar && mBKWalletJSCallJava.isBackPressIntercept() && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Both DOWN and UP are consumed, but the page function runs only on UP, so one press
            // gives one androidBack() call.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                mWebView.loadUrl("javascript:window.androidBack()");
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // If a WX payment was started and no result has been sent yet, returning to this screen
        // sends a "no status" result to the page.
        if (isCallWX && !isWxCallBack) {
            queryWechatGoBackResult();
        }
        // Flags are reset before the presenter call, so a later resume does not repeat the AliPay
        // callback.
        if (isCallAliPay && !isAliPayCallBack && mPresenter != null){
            isCallAliPay = false;
            isAliPayCallBack = true;
            mPresenter.aliPayCallBack();
        }
    }

    @Override
    public void onBackPressed() {
        // When the page intercepts back and no native bar is shown, nothing happens here;
        // dispatchKeyEvent has already delegated to the page.
        if (isShowNativeNavBar || !mBKWalletJSCallJava.isBackPressIntercept()) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                // With no history left, "0" is reported to the caller before the Activity closes.
                mSchemeDelegate.sendCompletionResult("0", null);
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Settings are cleared and the source info is reset when the screen goes away.
        BKWalletWebSettings.clearSettings(mWebView);
        BKJFWalletBusinessUtils.clearSourceInfo(this);
        if (mBKWalletReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mBKWalletReceiver);
        }
        // Downloaded files are deleted only if any were recorded.
        if (!mDownloadFilePath.isEmpty())
            FileUtils.deleteFiles(mDownloadFilePath);
    }

    @Override
    public void finish() {
        super.finish();
        // Overriding the transition after super.finish() makes the exit use the same "PRESENT"
        // animation pair as the launch.
        if (!TextUtils.isEmpty(mAnimation) && mAnimation.equals("PRESENT")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
                overridePendingTransition(R.anim.bkjf_wallet_sdk_anim_present, R.anim.bkjf_wallet_sdk_anim_present_hold);
            }
        }
    }

    @Override
    public void onCompleted(Object object) {
    }

    @Override
    public void onSuccess(Object object, Object action) {
        if (action != null) {
            // The fetched wallet config is cached under "wallet_config_url", so schemeSynFinish
            // can reuse it without a new request.
            if (action == BKWalletAction.GETWALLETSCHEME) {
                String walletConfig = (String) object;
                BKJFWalletSPUtils.put("wallet_config_sp", this, "wallet_config_url",
                        walletConfig);
                doWalletScheme(walletConfig);
            } else if (action == BKWalletAction.DOWNLOADPIC){
                dismissLoading();
                mSchemeDelegate.savePicToPhoto((File) object);
                BKJFWalletLog.d("图片更新成功");
            }
        }
    }

    @Override
    public void onError(Object action, int code, String msg, String data) {
        if (action != null) {
            // A failed scheme fetch reports "0" first, then shows either the token dialog or the
            // error view.
            if (action == BKWalletAction.GETWALLETSCHEME) {
                mSchemeDelegate.sendCompletionResult("0", null);
                // An invalid token clears the session and closes the screen through the dialog;
                // any other error keeps the screen open on the error view.
                if (BKJFWalletConfigStore.getInstance(this).isTokenInvalid(code)) {
                    showTokenInvalid();
                } else {//显示错误页面，不能关闭此次业务
                    showNetWorkView(true);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {

        // Retrying reloads the current WebView page, but only when the device reports a
        // connection; otherwise a toast is shown.
        if (v.getId() == R.id.walletsdk_network_error_ll) {
            if (BKJKWalletNetWorkUtil.isNetworkConnected(this)) {
                showLoading();
                mWebView.reload();
            } else {
                BKJFWalletToast.showToast(getString(R.string.walletsdk_network_no_able), false);
            }
        } else if (v.getId() == R.id.walletsdk_header_back_tv) { //返回
            // With the native bar, back walks WebView history; without it, the button reports "0"
            // and closes straight away.
            if (isShowNativeNavBar) {
                onBackPressed();
            } else {
                mSchemeDelegate.sendCompletionResult("0", null);
                finish();
            }
        } else if (v.getId() == R.id.walletsdk_header_close_tv) { //关闭
            // The close button always reports "1" before finishing.
            mSchemeDelegate.sendCompletionResult("1", null);
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void loadUrl(String url) {
        // Only URLs starting with "http" are loaded; anything else, including null or empty, goes
        // to the error path, which closes the screen.
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            if (mWebView != null) {
                String sourceInfo = BKJFWalletBusinessUtils.getSourceInfo(this);
                if (sourceInfo != null && !BKWalletStringUtils.isEmpty(sourceInfo)) {
                    Uri uri = Uri.parse(url);
                    Uri.Builder uriBuilder = uri.buildUpon();
                    uriBuilder.appendQueryParameter("sourceInfo", sourceInfo);
                    uri = uriBuilder.build();
                    url = uri.toString();
                    mWebView.loadUrl(url);
                } else {
                    mWebView.loadUrl(url);
                }
            }
        } else {
            // Other schemes, including https-less custom ones, end here.
            loadErrorUrl();
        }
    }


    private void loadErrorUrl() {
        // The error HTML is posted to the UI thread, because this may be reached from a non-UI
        // callback.
        runOnUiThread(new Runnable() {
            public void run() {
                if (mWebView != null) {
                    mWebView.loadData(getString(R.string.walletsdk_schema_exception), "text/html; charset=UTF-8", null);
                }
            }
        });
        // Reports "-3" and finishes immediately after queueing the error page.
        mSchemeDelegate.sendCompletionResult("-3", null);
        BKJFWalletToast.showToast("链接不存在");
        finish();
    }

    //londing 微信结束回调
    private void queryWechatGoBackResult() {
        // Flags are flipped first, so onResume sends this fallback result only once for the
        // current trade.
        isCallWX = false;
        isWxCallBack = true;
        // Builds
        // {"action":"WX_PAY_RESULT","buParameters":{"wxPayStatus":"WX_PAY_NOSTATUS","tradeNo":...}}
        // with the trade number saved by actionCashierPayTradeNo.
        HashMap<String, Object> response = new HashMap<>();
        response.put("action", "WX_PAY_RESULT");
        HashMap<String, String> result = new HashMap<>();
        result.put("wxPayStatus", "WX_PAY_NOSTATUS");
        result.put("tradeNo", mTradeNo);
        response.put("buParameters", result);
        mWebView.callHandler("APP_NATIVE_CALL_JS", BKJFWalletConvert.toJson(response), null);
    }

    @Override
    public void setTitleText(String title) {
        mTitleMidTV.setText(TextUtils.isEmpty(title) ? "" : title);
    }

    @Override
    public void showTitleClose(boolean bVisible) {
        mTitleCloseTV.setVisibility(bVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTitleProgressBar(boolean bVisible, int progress) {
        // A value of 100 hides the bar and marks the first load as done; any other value, e.g. 40,
        // shows the bar at 40. The bVisible flag is not consulted.
        if (progress == 100){
            mIsFirstLoading = true;
            mWebProgressBar.setVisibility(View.GONE);
        }else {
            mWebProgressBar.setVisibility(View.VISIBLE);
            mWebProgressBar.setProgress(progress);
        }
    }

    @Override
    public void showTokenInvalid() {
        // The stored config is cleared before the dialog appears, so the session is dropped even
        // if the user does not tap the button.
        BKJFWalletConfigStore.getInstance(this).clear();
        // The dialog cannot be cancelled, so the button is the only way out: it reports "-4" and
        // finishes.
        BKJFWalletCommonDialogBuilder.getInstance(this)
                .withTitleText(BKJFWalletResourceUtils.getString(R.string.walletsdk_common_dialog_title))
                .isCancelable(false)
                .withSingleCompileBtnText(BKJFWalletResourceUtils.getString(R.string.walletsdk_common_dialog_know_btn))
                .setSingleCompileBtnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        BKJFWalletCommonDialogBuilder.getInstance(BKWalletWebViewActivity.this).dismiss();
                        mSchemeDelegate.sendCompletionResult("-4", null);
                        finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                })
                .show();
    }

    @Override
    public void showNetWorkErrorView() {
        // Despite its name, this method only hides the error view, and only once a connection is
        // back.
        if (BKJKWalletNetWorkUtil.isNetworkConnected(this))
            mNetworkErrorView.setVisibility(View.GONE);
    }

    @Override
    public void dismissLoadingView() {
        dismissLoading();
    }

    @Override
    public void getSchemeUrl(String url){
        // Must be called before schemeSynFinish, which uses this value and returns early if it is
        // empty.
        mWalletScheme = url;
    }

    /**
     * 微信支付结果回调
     */
    @Override
    public void wxPayReceiverResult(int paramInt) {
        wxPayResult(paramInt);
    }

    public void wxPayResult(int paramInt) {
        // Maps the integer result code to a status string, then sends the same payload shape as
        // the fallback in queryWechatGoBackResult.
        String wxPayStatus = BKJFWalletBusinessUtils.getWxStatus(paramInt);
        HashMap<String, Object> response = new HashMap<>();
        response.put("action", "WX_PAY_RESULT");
        HashMap<String, String> result = new HashMap<>();
        result.put("wxPayStatus", wxPayStatus);
        result.put("tradeNo", mTradeNo);
        response.put("buParameters", result);
        mWebView.callHandler("APP_NATIVE_CALL_JS", BKJFWalletConvert.toJson(response), null);
    }

    @Override
    public void schemeSynFinish() {
        BKJFWalletLog.d(">>>>>>>>>>>>>>>>>>> 同步完成");
        // Without a scheme from getSchemeUrl, the sync finish is ignored.
        if (TextUtils.isEmpty(mWalletScheme)) return;
        // A cached config is used directly; when none is cached, the presenter fetches it, and
        // onSuccess caches it and calls doWalletScheme.
        String schemes = (String) BKJFWalletSPUtils.get("wallet_config_sp", context, "wallet_config_url", "");
        if (TextUtils.isEmpty(schemes)){
            mPresenter.getWalletSchemeUrl();
        }else {
            doWalletScheme(schemes);
        }
    }

    public void doWalletScheme(String walletConfig) {

        Map<String, Object> map = BKJFWalletJsonToMap.jsonToMap(walletConfig);

        // An unparseable config or a missing "code" reports "0" and closes.
        if (map == null || TextUtils.isEmpty((String) map.get("code"))) {
            mSchemeDelegate.sendCompletionResult("0", null);
            finish();
            return;
        }
        // The code must be a decimal integer string, because parseInt throws on anything else.
        int code = Integer.parseInt((String) map.get("code"));
        // An invalid token shows the dialog; 200 resumes scheme checking with the synced scheme;
        // any other code keeps the screen on the error view.
        if (BKJFWalletConfigStore.getInstance(this).isTokenInvalid(code)) {
            showTokenInvalid();
        } else if (code == 200) {
            mSchemeDelegate.checkSchemeUrl(mOrderId, mWalletScheme, mSchemeData);
        } else {//显示错误页面，不能关闭此次业务
            showNetWorkView(true);
        }

    }

    @Override
    public void actionSetNavBar(BKJFNavBarInfo mNavBarInfo) {
        if (mNavBarInfo == null)
            return;
        // Showing the bar also moves the WebView below it. Hiding the bar hands back control to
        // the page.
        if (mNavBarInfo.isShow) {
            showHeaderBelow();
            isShowNativeNavBar = true;
        } else {
            isShowNativeNavBar = false;
        }
        // The close button follows the bar's visibility, so it appears whenever the page shows the
        // bar.
        mHeaderView.setVisibility(mNavBarInfo.isShow ? View.VISIBLE : View.GONE);
        mTitleCloseTV.setVisibility(mNavBarInfo.isShow ? View.VISIBLE : View.GONE);

        // Colors and the status bar are applied even when the bar is hidden.
        initNavSettings(mNavBarInfo.navSettings);
    }

    @Override
    public void actionCashierPayTradeNo(String tradeNo) {
        // Called when a WX payment starts; onResume uses isCallWX to decide whether to send the
        // fallback result.
        mTradeNo = tradeNo;
        isCallWX = true;
    }

    @Override
    public void startAliPay() {
        // Marks an AliPay flow as pending, so the next onResume calls the presenter's AliPay
        // callback.
        isCallAliPay = true;
        isAliPayCallBack = false;
    }

    @Override
    public void initNavSettings(BKWalletNavSettings navSettings) {
        if (navSettings == null) return;
        try {
            // Each color is applied only if present. A malformed color makes parseColor throw,
            // which skips the remaining settings, including the status bar.
            if (!TextUtils.isEmpty(navSettings.navBgColor)) {
                mHeaderView.setBackgroundColor(Color.parseColor(navSettings.navBgColor));
            }
            if (!TextUtils.isEmpty(navSettings.navBarItemColor)) {
                // Tints the icon backgrounds with SRC_ATOP, so the icon shapes keep their outline
                // but take the page's color.
                mTitleBackTV.getBackground().setColorFilter(Color.parseColor(navSettings.navBarItemColor), PorterDuff.Mode.SRC_ATOP);
                mTitleCloseTV.getBackground().setColorFilter(Color.parseColor(navSettings.navBarItemColor), PorterDuff.Mode.SRC_ATOP);
            }
            if (!TextUtils.isEmpty(navSettings.navBarItemTitleColor)) {
                mTitleMidTV.setTextColor(Color.parseColor(navSettings.navBarItemTitleColor));
            }
            //状态栏的设置
            initNavStatusSettings(navSettings.navBgColor, navSettings.isWhiteContent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化Nav也状态栏的色值和白色文字还是黑色文字
     */
    private void initNavStatusSettings(String color, boolean isWhite) {
        // A null or bad color only logs; the dark or light theme below is still applied.
        try {
            BKJFStatusBarUtil.setStatusBarColor(this, Color.parseColor(color));
        } catch (Exception e) {
            BKJFWalletLog.e(e.toString());
        }
        // White content means a non-dark theme, so the flag is inverted.
        BKJFStatusBarUtil.setStatusBarDarkTheme(this, !isWhite);
    }

    @Override
    public void openPDF(String urlString) {
        // The PDF screen opens only after storage read and write permissions are granted. A denial
        // does nothing.
        BKJFWalletPermissionUtils.getInstance().checkPermissions(this, permissionSdCard, new BKJFWalletPermissionUtils.IPermissionsResult() {

            @Override
            public void grantPermissons() {
                // The URL is passed to the PDF viewer with an empty title.
                Intent intent = new Intent(BKWalletWebViewActivity.this, BKWalletPDFViewActivity.class);
                intent.putExtra("h5_open_pdf_url", urlString);
                intent.putExtra("h5_open_pdf_title", "");
                startActivity(intent);
            }

            @Override
            public void forbitPermissons() {

            }
        });
    }
}
