/*
 * Holds static helpers that configure a wallet web view and its WebSettings and that tear the view
 * down. The two build methods ignore null arguments and set scrollbars, debugging, JavaScript,
 * zoom, storage and caching. clearSettings detaches the clients, blanks the content, removes the
 * view from its parent and destroys it, so the view must not be used afterwards.
 */
package com.renrevio.walletsdk.web;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.renrevio.walletsdk.common.config.BKJFWalletManager;
import com.renrevio.walletsdk.common.jsbridge.bridge.BKJFBridgeWebView;
import com.renrevio.walletsdk.common.utils.BKJFWalletLog;
import com.renrevio.walletsdk.common.widget.BKJFWalletWebView;

public class BKWalletWebSettings {
    /**
     * JsBridge
     */
    private static final String JSBRIDGE_HANDLER = "bkjfBridgeHandler";
    /**
     * HTML
     */
    private static final String CONTENT_TYPE = "text/html";
    /**
     * 文件名
     */
    private static final String APP_CACAHE_DIRNAME = "/webcache";

    /**
     * @param webView
     */
    public static void buildWalletWebView(BKJFWalletWebView webView) {
        if (webView != null) {
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // Removes the searchBoxJavaBridge_ interface that some older WebView builds expose
                // to page scripts.
                webView.removeJavascriptInterface("searchBoxJavaBridge_");
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (null != BKJFWalletManager.getInstance() && null != BKJFWalletManager.getInstance().getWalletConfig()) {
                    webView.getWebView();
                    // Remote debugging follows the config's isWebViewDebug flag. The call is
                    // skipped when the manager or its config is null.
                    BKJFBridgeWebView.setWebContentsDebuggingEnabled(BKJFWalletManager.getInstance().getWalletConfig().isWebViewDebug());
                }
            }
        }
    }

    /**
     * @param context
     * @param settings
     */
    public static void buildWalletWebSettings(Context context, WebSettings settings) {
        if (settings != null && context != null) {
            settings.setDefaultTextEncodingName("UTF-8");
            settings.setJavaScriptEnabled(true);
            //提高Dom解析渲染效果
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            //设置此属性，可任意比例缩放。大视图模式
            settings.setUseWideViewPort(true);
            settings.setDomStorageEnabled(true);
            //缩放至屏幕的大小
            settings.setLoadWithOverviewMode(true);
            // 支持缩放
            settings.setBuiltInZoomControls(true);
            // Pages loaded from file URLs cannot read other file URLs or content from any other
            // origin.
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            //设置不保存密码
            settings.setSavePassword(false);
            // 是否支持缩放
            settings.setSupportZoom(true);
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE); //不用缓存，只从网络获取数据。
            settings.setDisplayZoomControls(false);
            settings.setTextZoom(100);
            // This call replaces the LOAD_NO_CACHE set above, so LOAD_DEFAULT is the mode that
            // takes effect.
            settings.setCacheMode(WebSettings.LOAD_DEFAULT); //根据cache-control决定是否从网络上取数据
            settings.setDatabaseEnabled(true);// 开启 database storage API 功能
            //设置数据库路径
            String cacheDirPath = context.getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;
            BKJFWalletLog.e("cacheDirPath=" + cacheDirPath);
            settings.setDatabasePath(cacheDirPath);
            settings.setAppCachePath(cacheDirPath);//设置 Application Caches 缓存目录
            settings.setAppCacheEnabled(true);// 开启 Application Caches 功能
        }
    }

    /**
     * clearSettings
     *
     * @param webView
     */
    public static void clearSettings(BKJFWalletWebView webView) {
        if (webView != null) {
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            // Blank HTML is loaded first so the current page stops before the view is detached.
            webView.loadDataWithBaseURL(null, "", CONTENT_TYPE, "UTF-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.removeAllViews();
            // destroy comes last, after the view has left the hierarchy and its children have been
            // removed.
            webView.destroy();
        }
    }
}
