package com.zaldevex.android.manager.webview;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.renrevio.walletsdk.common.listener.BKCompletionListener;
import com.zaldevex.android.manager.bean.TimeCardBean;
import com.zaldevex.datacenter.util.OkhttpUploadModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The web page of route zrWJSFuctionsModule/NoHardwarePage: the bridge web screen with its web view
 * drawn in software (pages that misdraw with hardware acceleration), with this page's own handler,
 * share button, record entries, upload callback and wallet listeners. The static accessors are the
 * names this page's listeners read its state by.
 */
public class NoHardwareJsBridgeWebActivity extends JsBridgeWebActivity {

    @Override
    protected void configureWebView(WebView webView) {
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected JsBridgeHandler createJsBridgeHandler(RelativeLayout titleLayout) {
        return new NoHardwareJsBridgeWebActivity$11(this, titleLayout);
    }

    @Override
    protected View.OnClickListener createShareClickListener() {
        return new NoHardwareJsBridgeWebActivity$10(this);
    }

    @Override
    protected View.OnClickListener rightTextClickListener(String rightUrl) {
        if (!TextUtils.isEmpty(rightUrl)) {
            return super.rightTextClickListener(rightUrl);
        }
        if (getIntent().hasExtra("userType")) {
            return new NoHardwareJsBridgeWebActivity$9(this);
        }
        return new NoHardwareJsBridgeWebActivity$8(this);
    }

    @Override
    protected OkhttpUploadModel.UploadCallback createImageUploadCallback() {
        return new NoHardwareJsBridgeWebActivity$13(this);
    }

    @Override
    protected BKCompletionListener createWalletPayListener() {
        return new NoHardwareJsBridgeWebActivity$2(this);
    }

    @Override
    protected BKCompletionListener createWalletHomeListener() {
        return new NoHardwareJsBridgeWebActivity$3(this);
    }

    @Override
    protected OnPermissionCallback createLocationPermissionCallback(boolean startLocation, TimeCardBean bean) {
        return new NoHardwareJsBridgeWebActivity$6(this, startLocation, bean);
    }

    @Override
    protected WebViewClient createWebViewClient() {
        return new MyWebViewClient();
    }

    @Override
    protected WebChromeClient createWebChromeClient() {
        return new MyWebChromeClient();
    }

    // ---------------------------------------------------------------- state read by the page's listeners

    /** "1": the share button opens the bottom share panel. */
    static String getShareType(NoHardwareJsBridgeWebActivity activity) {
        return getShareFlag(activity);
    }

    /** "2": record pages hide the share button. */
    static String getTitleType(NoHardwareJsBridgeWebActivity activity) {
        return getShareType((JsBridgeWebActivity) activity);
    }

    /** The right-hand text of the title bar. */
    static String getTitleText(NoHardwareJsBridgeWebActivity activity) {
        return getPageTitle(activity);
    }

    static String getTrackUrl(NoHardwareJsBridgeWebActivity activity) {
        return getTrackName(activity);
    }

    static String getShareIcon(NoHardwareJsBridgeWebActivity activity) {
        return getShareIconUrl(activity);
    }

    static View getShareButton(NoHardwareJsBridgeWebActivity activity) {
        return getShareIconView(activity);
    }

    static Context getCurrentActivity(NoHardwareJsBridgeWebActivity activity) {
        return activity;
    }

    static Context getShareActivity(NoHardwareJsBridgeWebActivity activity) {
        return activity;
    }

    static boolean isUserType4(NoHardwareJsBridgeWebActivity activity) {
        return isHireUser(activity);
    }

    static void openWalletWithScheme(NoHardwareJsBridgeWebActivity activity, String orderId) {
        toCallH5Wallet(activity, orderId);
    }

    static JsBridgeHandler getJsBridgeHelper(NoHardwareJsBridgeWebActivity activity) {
        return getJsBridgeHandler(activity);
    }

    static LocationService getLocationService(NoHardwareJsBridgeWebActivity activity) {
        return getLocationHelper(activity);
    }

    // ---------------------------------------------------------------- web view clients

    /** The screen's web view client, each callback run through the trace advice. */
    public class MyWebViewClient extends JsBridgeWebActivity.MyWebViewClient {
        private final Factory factory = new Factory("NoHardwareJsBridgeWebActivity.java", MyWebViewClient.class);
        private final String self = "com.zaldevex.android.manager.webview.NoHardwareJsBridgeWebActivity$MyWebViewClient";
        private final JoinPoint.StaticPart urlPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldOverrideUrlLoading", self, "android.webkit.WebView:java.lang.String", "view:url", "", "boolean"), 0);
        private final JoinPoint.StaticPart requestPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldOverrideUrlLoading", self, "android.webkit.WebView:android.webkit.WebResourceRequest", "view:request", "", "boolean"), 0);
        private final JoinPoint.StaticPart interceptPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldInterceptRequest", self, "android.webkit.WebView:android.webkit.WebResourceRequest", "view:request", "", "android.webkit.WebResourceResponse"), 0);
        private final JoinPoint.StaticPart finishedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageFinished", self, "android.webkit.WebView:java.lang.String", "view:url", "", "void"), 0);

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return Conversions.booleanValue(around(new WebViewUrlOverrideInvocation(new Object[]{this, view, url,
                    Factory.makeJP(urlPoint, this, this, view, url)})));
        }

        static boolean urlOverrideBody(MyWebViewClient client, WebView view, String url, JoinPoint joinPoint) {
            return adviseShouldOverrideUrlLoading(client, view, url, joinPoint);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return Conversions.booleanValue(around(new WebViewRequestInvocation(new Object[]{this, view, request,
                    Factory.makeJP(requestPoint, this, this, view, request)})));
        }

        static boolean requestOverrideBody(MyWebViewClient client, WebView view, WebResourceRequest request, JoinPoint joinPoint) {
            return adviseShouldOverrideRequest(client, view, request, joinPoint);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return (WebResourceResponse) around(new NoHardwareJsBridgeInterceptClosure(new Object[]{this, view, request,
                    Factory.makeJP(interceptPoint, this, this, view, request)}));
        }

        static WebResourceResponse interceptRequestBody(MyWebViewClient client, WebView view, WebResourceRequest request, JoinPoint joinPoint) {
            return adviseInterceptRequest(client, view, request, joinPoint);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            around(new NoHardwareJsBridgeLoadUrlClosure(new Object[]{this, view, url, Factory.makeJP(finishedPoint, this, this, view, url)}));
        }

        /** A page has loaded: the bridge script goes in and the progress bar away. */
        static void loadUrlBody(MyWebViewClient client, WebView view, String url, JoinPoint joinPoint) {
            adviseOnPageFinished(client, view, url, joinPoint);
        }
    }

    /** The screen's chrome client, each callback run through the trace advice. */
    public class MyWebChromeClient extends JsBridgeWebActivity.MyWebChromeClient {
        private final Factory factory = new Factory("NoHardwareJsBridgeWebActivity.java", MyWebChromeClient.class);
        private final String self = "com.zaldevex.android.manager.webview.NoHardwareJsBridgeWebActivity$MyWebChromeClient";
        private final JoinPoint.StaticPart progressPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onProgressChanged", self, "android.webkit.WebView:int", "view:newProgress", "", "void"), 0);
        private final JoinPoint.StaticPart titlePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReceivedTitle", self, "android.webkit.WebView:java.lang.String", "view:title", "", "void"), 0);
        private final JoinPoint.StaticPart geolocationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onGeolocationPermissionsShowPrompt", self, "java.lang.String:android.webkit.GeolocationPermissions$Callback", "origin:callback", "", "void"), 0);
        private final JoinPoint.StaticPart alertPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onJsAlert", self, "android.webkit.WebView:java.lang.String:java.lang.String:android.webkit.JsResult", "view:url:message:result", "", "boolean"), 0);
        private final JoinPoint.StaticPart confirmPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onJsConfirm", self, "android.webkit.WebView:java.lang.String:java.lang.String:android.webkit.JsResult", "view:url:message:result", "", "boolean"), 0);
        private final JoinPoint.StaticPart fileChooserPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onShowFileChooser", self, "android.webkit.WebView:android.webkit.ValueCallback:android.webkit.WebChromeClient$FileChooserParams", "view:filePathCallback:fileChooserParams", "", "boolean"), 0);
        private final JoinPoint.StaticPart openFileChooserPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openFileChooser", self, "android.webkit.ValueCallback", "uploadMsg", "", "void"), 0);
        private final JoinPoint.StaticPart openFileChooserTypePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openFileChooser", self, "android.webkit.ValueCallback:java.lang.String", "uploadMsg:acceptType", "", "void"), 0);
        private final JoinPoint.StaticPart openFileChooserCapturePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openFileChooser", self, "android.webkit.ValueCallback:java.lang.String:java.lang.String", "uploadMsg:acceptType:capture", "", "void"), 0);

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            around(new WebViewIntInvocation(new Object[]{this, view, Conversions.intObject(newProgress),
                    Factory.makeJP(progressPoint, this, this, view, Conversions.intObject(newProgress))}));
        }

        static void webViewIntBody(MyWebChromeClient client, WebView view, int newProgress, JoinPoint joinPoint) {
            adviseProgressChanged(client, view, newProgress, joinPoint);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            around(new WebViewStringInvocation(new Object[]{this, view, title, Factory.makeJP(titlePoint, this, this, view, title)}));
        }

        static void webViewStringBody(MyWebChromeClient client, WebView view, String title, JoinPoint joinPoint) {
            adviseReceivedTitle(client, view, title, joinPoint);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            around(new GeolocationPermissionInvocation(new Object[]{this, origin, callback,
                    Factory.makeJP(geolocationPoint, this, this, origin, callback)}));
        }

        static void geolocationPermissionBody(MyWebChromeClient client, String origin, GeolocationPermissions.Callback callback, JoinPoint joinPoint) {
            adviseGeolocationPrompt(client, origin, callback, joinPoint);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return Conversions.booleanValue(around(new WebChromeJsPromptInvocation(new Object[]{this, view, url, message, result,
                    Factory.makeJP(alertPoint, this, this, new Object[]{view, url, message, result})})));
        }

        /** The page's alert box (the prompt-style message with an OK button). */
        static boolean jsPromptBody(MyWebChromeClient client, WebView view, String url, String message, JsResult result, JoinPoint joinPoint) {
            return handleJsAlert(client, view, url, message, result, joinPoint);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return Conversions.booleanValue(around(new WebChromeJsConfirmInvocation(new Object[]{this, view, url, message, result,
                    Factory.makeJP(confirmPoint, this, this, new Object[]{view, url, message, result})})));
        }

        static boolean jsConfirmBody(MyWebChromeClient client, WebView view, String url, String message, JsResult result, JoinPoint joinPoint) {
            return handleJsConfirm(client, view, url, message, result, joinPoint);
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            return Conversions.booleanValue(around(new FileChooserInvocation(new Object[]{this, view, filePathCallback, fileChooserParams,
                    Factory.makeJP(fileChooserPoint, this, this, new Object[]{view, filePathCallback, fileChooserParams})})));
        }

        static boolean fileChooserBody(MyWebChromeClient client, WebView view, ValueCallback filePathCallback, FileChooserParams fileChooserParams, JoinPoint joinPoint) {
            return handleShowFileChooser(client, view, filePathCallback, fileChooserParams, joinPoint);
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            around(new ValueCallbackInvocation(new Object[]{this, uploadMsg, Factory.makeJP(openFileChooserPoint, this, this, uploadMsg)}));
        }

        static void valueCallbackBody(MyWebChromeClient client, ValueCallback uploadMsg, JoinPoint joinPoint) {
            handleOpenFileChooser(client, uploadMsg, joinPoint);
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            around(new ValueCallbackStringInvocation(new Object[]{this, uploadMsg, acceptType,
                    Factory.makeJP(openFileChooserTypePoint, this, this, uploadMsg, acceptType)}));
        }

        static void valueCallbackStringBody(MyWebChromeClient client, ValueCallback uploadMsg, String acceptType, JoinPoint joinPoint) {
            handleOpenFileChooserWithType(client, uploadMsg, acceptType, joinPoint);
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            around(new ValueCallbackTwoStringInvocation(new Object[]{this, uploadMsg, acceptType, capture,
                    Factory.makeJP(openFileChooserCapturePoint, this, this, new Object[]{uploadMsg, acceptType, capture})}));
        }

        static void valueCallbackTwoStringBody(MyWebChromeClient client, ValueCallback uploadMsg, String acceptType, String capture, JoinPoint joinPoint) {
            handleOpenFileChooserWithCapture(client, uploadMsg, acceptType, capture, joinPoint);
        }
    }
}
