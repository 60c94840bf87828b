/*
 * Opens a web page in a WebView for a group id passed in the intent. onCreate picks the page
 * address from ImSettings.getVersionType(): types 1, 2 and 3 each map to their own address, and
 * any other value falls back to the type-1 address. The group id is appended as a query parameter.
 * initData then configures the WebView and loads the page, so pageUrl must be set before initData
 * is called.
 */
package com.gallera.im.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.im.BaseActivity;
import com.gallera.im.R;
import com.gallera.im.base.ImSettings;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ImWebActivity extends BaseActivity {

    WebView webView;
    String groupId;
    String pageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_web);
        webView = findViewById(R.id.webview);
        findViewById(R.id.ll_back).setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        // A missing extra leaves groupId null, and string concatenation then appends the text
        // "null" to the address.
        groupId = getIntent().getStringExtra("groupId");
        if (ImSettings.getVersionType() == 1) {
            pageUrl = "http://tspecial.example/2019/dist/construction_log/index.html?groupId=" + groupId;
        } else if (ImSettings.getVersionType() == 2) {
            pageUrl = "http://qspecial.example/2019/construction_log/index.html?groupId=" + groupId;
        } else if (ImSettings.getVersionType() == 3) {
            pageUrl = "https://special.example/2019/construction_log/index.html?groupId=" + groupId;
        } else {
            pageUrl = "http://tspecial.example/2019/dist/construction_log/index.html?groupId=" + groupId;
        }
        initData();
    }

    public void initData() {
        // 启用javascript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);

        // setMixedContentMode exists only from API 21, so older devices keep their default
        // handling of mixed content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        SensorsDataAutoTrackHelper.loadUrl(webView, pageUrl);
    }

}
