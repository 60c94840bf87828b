package com.zaldevex.android.manager.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zaldevex.android.manager.main.BaseActivity;

/**
 * Web page screen of the manager app. It opens the page given under "url" (titled "title"); a
 * subclass that sets its own content, such as the splash, starts without a url and shows no page.
 */
public class JsBridgeWebActivity extends BaseActivity {
    protected WebView webView;

    public static void start(Context context, String url, boolean showShare) {
        start(context, "", url, showShare, "", "", false, false);
    }

    public static void start(Context context, String url, boolean showShare, String rightText, String rightUrl) {
        Intent intent = intent(context, "", url, showShare, "", "", false, false);
        intent.putExtra("rightText", rightText);
        intent.putExtra("rightUrl", rightUrl);
        context.startActivity(intent);
    }

    public static void start(Context context, String title, String url) {
        start(context, title, url, false, "", "", false, false);
    }

    public static void start(Context context, String title, String url, boolean showShare, String shareTitle,
                             String shareContent, boolean showClose, boolean hideTitle) {
        context.startActivity(intent(context, title, url, showShare, shareTitle, shareContent, showClose, hideTitle));
    }

    private static Intent intent(Context context, String title, String url, boolean showShare, String shareTitle,
                                 String shareContent, boolean showClose, boolean hideTitle) {
        Intent intent = new Intent(context, JsBridgeWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("showShare", showShare);
        intent.putExtra("shareTitle", shareTitle);
        intent.putExtra("shareContent", shareContent);
        intent.putExtra("showClose", showClose);
        intent.putExtra("hideTitle", hideTitle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
