package com.zaldevex.android.manager.webview;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hjq.permissions.OnPermissionCallback;
import com.jaltero.baselibrary.webview.BridgeWebView;
import com.renrevio.walletsdk.common.listener.BKCompletionListener;
import com.zaldevex.android.manager.bean.TimeCardBean;
import com.zaldevex.datacenter.util.OkhttpUploadModel;

/**
 * The web page of route zrWJSFuctionsModule/didiPage: the bridge web screen with this page's own
 * handler, share button and record entries, and Alipay links that offer to install Alipay when it
 * is missing. The access$NNNNN accessors are the names this page's listeners and handler read its
 * state by.
 */
public class JsBridgeDiDiWebActivity extends JsBridgeWebActivity {

    /** The page's web view and the location lookup, as the permission callback reaches them. */
    BridgeWebView mWebView;
    LocationService mLocationTime;
    /** The right-hand text of the title bar (which record page its entry opens). */
    String rightTitle;
    /** A hire (userType 4) manager: the prize record opens in the hire view. */
    boolean tjrUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (webView instanceof BridgeWebView) {
            mWebView = (BridgeWebView) webView;
        }
        mLocationTime = getLocationHelper(this);
        rightTitle = getPageTitle(this);
        tjrUser = isHireUser(this);
    }

    @Override
    protected JsBridgeHandler createJsBridgeHandler(RelativeLayout titleLayout) {
        return new JsBridgeDiDiWebActivity$11(this, titleLayout);
    }

    @Override
    protected View.OnClickListener createShareClickListener() {
        return new JsBridgeDiDiWebActivity$10(this);
    }

    @Override
    protected View.OnClickListener rightTextClickListener(String rightUrl) {
        if (!TextUtils.isEmpty(rightUrl)) {
            return super.rightTextClickListener(rightUrl);
        }
        if (isHireUser(this)) {
            return new HirePrizeRecordClickListener(this);
        }
        return new HistoryEntryClickListener(this);
    }

    @Override
    protected OkhttpUploadModel.UploadCallback createImageUploadCallback() {
        return new JsBridgeDiDiWebActivity$13(this);
    }

    @Override
    protected BKCompletionListener createWalletPayListener() {
        return new WalletCompletionListener(this);
    }

    @Override
    protected BKCompletionListener createWalletHomeListener() {
        return new WalletCompletionListenerTwo(this);
    }

    @Override
    protected OnPermissionCallback createLocationPermissionCallback(boolean startLocation, TimeCardBean bean) {
        return new LocationPermissionCallback(this, startLocation, bean);
    }

    @Override
    protected WebViewClient createWebViewClient() {
        return new MyWebViewClient();
    }

    /** Sends the wallet's payment result to the page. */
    void doCallJsLftPayResult(String result) {
        handleWalletResult(this, result);
    }

    /** Alipay links open Alipay; without it the page offers its download page. */
    public class MyWebViewClient extends JsBridgeWebActivity.MyWebViewClient {
        final JsBridgeDiDiWebActivity activity = JsBridgeDiDiWebActivity.this;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (openAlipay(url)) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (openAlipay(request.getUrl().toString())) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        private boolean openAlipay(String url) {
            if (url == null || !(url.startsWith("alipays:") || url.startsWith("alipay:"))) {
                return false;
            }
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                new AlertDialog.Builder(activity)
                        .setMessage("未检测到支付宝客户端，请安装后重试")
                        .setPositiveButton("立即安装", new AlipayDialogClickListener(this))
                        .setNegativeButton("取消", null)
                        .show();
            }
            return true;
        }
    }

    // ---------------------------------------------------------------- state read by the page's listeners

    /** The analytics event sent when the page is shared. */
    static String access$19100(JsBridgeDiDiWebActivity activity) {
        return getTrackName(activity);
    }

    /** "1": the share button opens the bottom share panel. */
    static String access$19400(JsBridgeDiDiWebActivity activity) {
        return getShareFlag(activity);
    }

    /** The activity the share panel shows on. */
    static Context access$19500(JsBridgeDiDiWebActivity activity) {
        return getActivityContext(activity);
    }

    static String access$19700(JsBridgeDiDiWebActivity activity) {
        return getShareUrl(activity);
    }

    static String access$19900(JsBridgeDiDiWebActivity activity) {
        return getShareTitle(activity);
    }

    static String access$20000(JsBridgeDiDiWebActivity activity) {
        return getShareContent(activity);
    }

    static String access$20100(JsBridgeDiDiWebActivity activity) {
        return getShareImageUrl(activity);
    }

    /** The icon of a one-key share. */
    static String access$20200(JsBridgeDiDiWebActivity activity) {
        return getShareIconUrl(activity);
    }

    static TextView access$20300(JsBridgeDiDiWebActivity activity) {
        return getTitleTextView(activity);
    }

    /** "2": record pages hide the share button. */
    static String access$20400(JsBridgeDiDiWebActivity activity) {
        return getShareType(activity);
    }

    static View access$20500(JsBridgeDiDiWebActivity activity) {
        return getShareIconView(activity);
    }

    static boolean access$20600(JsBridgeDiDiWebActivity activity) {
        return isShowShare(activity);
    }

    static Context access$20800(JsBridgeDiDiWebActivity activity) {
        return getHostContext(activity);
    }

    static void access$17500(JsBridgeDiDiWebActivity activity, JSONObject params) {
        toSelectImage(activity, params);
    }

    static void access$17700(JsBridgeDiDiWebActivity activity, String url) {
        statisticShareTimes(activity, url);
    }

    static void access$18100(JsBridgeDiDiWebActivity activity, String orderId) {
        toCallH5Wallet(activity, orderId);
    }

    static void access$18500(JsBridgeDiDiWebActivity activity, String url) {
        openWalletWithSchemeHome(activity, url);
    }

    static void access$21000(JsBridgeDiDiWebActivity activity) {
        selectImageFail(activity);
    }

    static JsBridgeHandler access$21300(JsBridgeDiDiWebActivity activity) {
        return getJsBridgeHandler(activity);
    }
}
