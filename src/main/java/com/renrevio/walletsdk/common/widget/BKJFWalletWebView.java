/*
 * Wraps a BKJFBridgeWebView inside a vertical LinearLayout so that layouts can host a JS-bridge
 * page as a single view. Construction creates the inner web view, applies cookie, mixed-content
 * and viewport settings, suppresses long presses, and adds the view so it fills the layout. Most
 * methods forward straight to the inner view. The bridge methods adapt BKJFJSHandler and
 * BKJFJavaCallHandler to the bridge's own handler and callback types, passing the handler name
 * along so one listener can serve several names. HTML data loading goes through a tracking helper
 * instead of calling the web view directly.
 */
package com.renrevio.walletsdk.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;

import com.renrevio.walletsdk.common.jsbridge.bridge.BKJFBridgeHandler;
import com.renrevio.walletsdk.common.jsbridge.bridge.BKJFBridgeWebView;
import com.renrevio.walletsdk.common.jsbridge.bridge.BKJFJSBridgeCallBackFunction;
import com.renrevio.walletsdk.common.jsbridge.bridge.BKJFJSMessageBean;
import com.renrevio.walletsdk.common.jsbridge.jsweb.BKJFJSHandler;
import com.renrevio.walletsdk.common.jsbridge.jsweb.BKJFJavaCallHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BKJFWalletWebView extends LinearLayout {
    static final String TAG = BKJFWalletWebView.class.getSimpleName();
    /**
     * Created once in init and never replaced. Every forwarding method below assumes it is set.
     */
    private BKJFBridgeWebView mWebView;

    /**
     * All four constructors end in init, so the inner web view exists as soon as construction
     * finishes.
     */
    public BKJFWalletWebView(Context context) {
        super(context);
        init(context, null);
    }

    public BKJFWalletWebView(Context context, AttributeSet attr) {
        super(context, attr);
        init(context, attr);
    }

    public BKJFWalletWebView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        init(context, attr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BKJFWalletWebView(Context context, AttributeSet attr, int defStyleAttr, int defStyleRes) {
        super(context, attr, defStyleAttr, defStyleRes);
        init(context, attr);
    }

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        // The guard keeps a single inner web view even if init were to run more than once.
        if (mWebView == null) {
            mWebView = new BKJFBridgeWebView(context);
        }
        WebSettings settings = mWebView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Allows third-party cookies for this view and uses compatibility mixed-content mode,
            // so an https page may load some http resources. Both settings exist only from API 21.
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setSupportZoom(false);
        // Wide viewport together with overview mode scales the page to the view's width; zoom is
        // turned off above.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the web view's default long-press
                // handling does not run.
                return true;
            }
        });
        // Added with MATCH_PARENT in both directions, so the web view fills this layout.
        addView(mWebView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public BKJFBridgeWebView getWebView() {
        return mWebView;
    }

    public void loadUrl(String url) {
        // The shorter overloads pass null headers and a null return callback down to the
        // three-argument form.
        loadUrl(url, null);
    }

    public void loadUrl(String url, Map<String, String> headers) {
        loadUrl(url, headers, null);
    }

    public void loadUrl(String url, Map<String, String> headers, BKJFJSBridgeCallBackFunction onReturnValue) {
        mWebView.loadUrl(url, headers, onReturnValue);
    }

    public void setWebViewClient(WebViewClient client) {
        mWebView.setWebViewClient(client);
    }

    public void setWebChromeClient(WebChromeClient client) {
        mWebView.setWebChromeClient(client);
    }

    @SuppressLint("ObsoleteSdkInt")
    public void reload() {
        mWebView.reload();
    }

    public void addJavascriptInterface(Object object, String name) {
        mWebView.addJavascriptInterface(object, name);
    }

    public void removeJavascriptInterface(String interfaceName) {
        mWebView.removeJavascriptInterface(interfaceName);
    }

    public WebSettings getSettings() {
        return mWebView.getSettings();
    }

    @SuppressLint("ObsoleteSdkInt")
    public void clearHistory() {
        mWebView.clearHistory();
    }

    public void destroy() {
        mWebView.destroy();
    }

    public boolean canGoBack() {
        return mWebView.canGoBack();
    }

    public void goBack() {
        mWebView.goBack();
    }

    public void loadData(String data, String mimeType, String encoding) {
        // The tracking helper receives the inner view and performs the load on it.
        SensorsDataAutoTrackHelper.loadData(mWebView, data, mimeType, encoding);
    }

    public void loadDataWithBaseURL(String baseUrl, String data,
                                    String mimeType, String encoding, String historyUrl) {
        SensorsDataAutoTrackHelper.loadDataWithBaseURL(mWebView, baseUrl, data, mimeType,
                encoding, historyUrl);
    }

    //######## 下面是JS webView Bridge 处理的方法######//
    /**
     * 添加默认的不带有 key 的 handler
     */
    public void setDefaultHandler(BKJFBridgeHandler handler) {
        mWebView.setDefaultHandler(handler);
    }

    /**
     * 不带 handlerName 的消息调用 直接往 JS 的事件监听 发送数据
     */
    public void send(String data) {
        mWebView.send(data);
    }

    public void send(String data, BKJFJSBridgeCallBackFunction responseCallback) {
        mWebView.send(data, responseCallback);
    }

    /**
     * 注册事件监听，事件名由 JS 定义，JS 调用时回调到 myJsHandler 上
     */
    public void registerHandler(final String handlerName, final BKJFJSHandler myJsHandler) {
        // A null myJsHandler still registers a bridge handler under the name, but that handler
        // ignores incoming calls and never answers callBackFunction.
        BKJFBridgeHandler bkBridgeHandler = new BKJFBridgeHandler() {
            @Override
            public void handler(String data, BKJFJSBridgeCallBackFunction callBackFunction) {
                if (myJsHandler != null) {
                    myJsHandler.onHandler(handlerName, data, callBackFunction);
                }
            }
        };
        mWebView.registerHandler(handlerName, bkBridgeHandler);
    }

    public void registerHandlers(final ArrayList<String> mhandlerNameArray, final BKJFJSHandler myJsHandler) {
        // Unlike registerHandler, a null handler here registers nothing. Each name gets its own
        // wrapper that captures that name, so the shared handler can tell which JS event fired.
        if (myJsHandler != null) {
            for (final String handlerName: mhandlerNameArray) {
                BKJFBridgeHandler bridgeHandler = new BKJFBridgeHandler() {
                    @Override
                    public void handler(String data, BKJFJSBridgeCallBackFunction callBackFunction) {
                        myJsHandler.onHandler(handlerName, data, callBackFunction);
                    }
                };
                mWebView.registerHandler(handlerName, bridgeHandler);
            }
        }
    }

    /**
     * 调用 JS 注册的 handler，结果回调到 callBack 上
     */
    public void callHandler(final String handlerName, String data, final BKJFJavaCallHandler callBack) {
        // With a null callBack the call is still sent to JS, and its reply is dropped.
        mWebView.callHandler(handlerName, data, new BKJFJSBridgeCallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (callBack != null) {
                    callBack.onHandler(handlerName, data);
                }
            }
        });
    }

    public void callHandler(final Map<String, String> mhandlerMap, final BKJFJavaCallHandler callBack) {
        // With a null callBack no calls are sent at all. Each entry's key is the handler name and
        // its value is the data, and every reply is reported under its own key.
        if (callBack != null) {
            for (final Map.Entry<String, String> entry: mhandlerMap.entrySet()) {
                mWebView.callHandler(entry.getKey(), entry.getValue(), new BKJFJSBridgeCallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        callBack.onHandler(entry.getKey(), data);
                    }
                });
            }
        }

    }

    /**
     * This method and the ones below it expose the bridge's message handling unchanged by
     * delegating to the inner view.
     */
    public void handlerReturnData(String url) {
        mWebView.handlerReturnData(url);
    }

    public void flushMessageQueue() {
        mWebView.flushMessageQueue();
    }

    public List<BKJFJSMessageBean> getStartupMessage() {
        return mWebView.getStartupMessage();
    }

    public void dispatchMessage(BKJFJSMessageBean message) {
        mWebView.dispatchMessage(message);
    }

    public void setStartupMessage(List<BKJFJSMessageBean> startupMessage) {
        mWebView.setStartupMessage(startupMessage);
    }
}
