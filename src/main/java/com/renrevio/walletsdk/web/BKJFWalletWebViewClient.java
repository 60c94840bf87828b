package com.renrevio.walletsdk.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.SslErrorHandler;
import android.net.http.SslError;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renrevio.walletsdk.common.jsbridge.bridge.BKJFBridgeWebView;
import com.renrevio.walletsdk.common.jsbridge.bridge.BKJFJSMessageBean;
import com.renrevio.walletsdk.common.utils.BKJFWalletLog;
import com.renrevio.walletsdk.contract.IBKWalletWebView;

import java.util.List;

/**
 * Page loading of the wallet web screen. Bridge urls go to the bridge web view; http(s) pages load
 * in place; other schemes (tel:, weixin:, alipays: ...) open in the app that handles them. When a
 * page has finished, the bridge script is loaded into it and the messages waiting for it are sent.
 */
public class BKJFWalletWebViewClient extends WebViewClient {
    private final BKJFBridgeWebView mWebView;
    private boolean mIsFirstLoading;
    private final IBKWalletWebView mView;

    public BKJFWalletWebViewClient(BKJFBridgeWebView webView, boolean isFirstLoading, IBKWalletWebView view) {
        this.mWebView = webView;
        this.mIsFirstLoading = isFirstLoading;
        this.mView = view;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null) {
            return false;
        }
        if (url.startsWith(BKJFBridgeWebView.RETURN_PREFIX)) {
            mWebView.handlerReturnData(url);
            return true;
        }
        if (url.startsWith(BKJFBridgeWebView.SCHEME)) {
            mWebView.flushMessageQueue();
            return true;
        }
        if (url.startsWith("http:") || url.startsWith("https:")) {
            return false;
        }
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            BKJFWalletLog.e("no app for " + url);
        }
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (mView != null) {
            mView.showTitleProgressBar(true, 0);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        mIsFirstLoading = true;
        mWebView.loadUrl(BKJFBridgeWebView.BRIDGE_SCRIPT);
        List<BKJFJSMessageBean> startup = mWebView.getStartupMessage();
        if (startup != null) {
            for (BKJFJSMessageBean message : startup) {
                mWebView.dispatchMessage(message);
            }
            mWebView.setStartupMessage(null);
        }
        if (mView != null) {
            mView.dismissLoadingView();
            mView.showNetWorkErrorView();
            mView.showTitleClose(view.canGoBack());
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }
}
