/*
 * Shows the details of one logged network request, which arrives as a serialized RequestMetrics
 * under the "WebLogBean" intent extra. onCreate binds every view in initViews before fillData
 * writes to them, so the order of those two calls matters. fillData puts the URL into a text field
 * and, for POST requests, the parameters and the response body into a list adapter that holds at
 * most one item. When the URL belongs to the configured current host, those values are first
 * decrypted with DesCipher. It then fills the status line and the per-phase timing rows, and every
 * click is passed to the analytics hooks.
 */
package com.zaldevex.ziroomcoloreggs.eggs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.ziroomcoloreggs.R;
import com.zaldevex.ziroomcoloreggs.eggs.model.RequestMetrics;
import com.zaldevex.ziroomcoloreggs.eggs.config.UrlConfig;
import com.zaldevex.ziroomcoloreggs.eggs.util.DesCipher;
import com.zaldevex.ziroomcoloreggs.eggs.widget.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络请求每一条日志的详情页面
 */
public class WebLogHttpInfoActivity extends Activity implements View.OnClickListener {

    EditText              urlEdit;
    TextView              httpCodeText;
    TextView              timeText;
    ListViewForScrollView listView;
    TextView              actionText;
    ImageView             backButton;
    /**
     * The request being shown; it stays null if the extra is absent, and in that case no field is
     * filled.
     */
    private RequestMetrics webLogBean;
    /**
     * Backing list for adapter; it holds one response body for POST requests and is left empty for
     * every other method.
     */
    private List<String>          responses;
    private TextListAdapter       adapter;

    private TextView           totalTimeText;
    private RelativeLayout     totalTimeLayout;
    private TextView           lineTimeText;
    private RelativeLayout     lineTimeLayout;
    private TextView           connectTimeText;
    private RelativeLayout     connectTimeLayout;
    private TextView           requestTimeText;
    private RelativeLayout     requestTimeLayout;
    private TextView           responseTimeText;
    private RelativeLayout     responseTimeLayout;
    private TextView           httpServerTimeText;
    private RelativeLayout     httpServerTimeLayout;
    private TextView           retryCountText;
    private RelativeLayout     retryLayout;
    private TextView           isRetryText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_weblog_http_item_info);

        initViews();
        fillData();
    }

    private void initViews() {
        urlEdit = (EditText) findViewById(R.id.textview_httpurl);
        httpCodeText = (TextView) findViewById(R.id.textview_httpcode);
        timeText = (TextView) findViewById(R.id.textview_httptime);
        listView = (ListViewForScrollView) findViewById(R.id.listview_http);
        actionText = (TextView) findViewById(R.id.info_share_text);
        backButton = (ImageView) findViewById(R.id.hunter_eggs_back);
        actionText.setOnClickListener(this);
        backButton.setOnClickListener(this);

        totalTimeText = (TextView) findViewById(R.id.textview_total_time);
        totalTimeLayout = (RelativeLayout) findViewById(R.id.layout_total_time);
        lineTimeText = (TextView) findViewById(R.id.textview_line_time);
        lineTimeLayout = (RelativeLayout) findViewById(R.id.layout_line_time);
        connectTimeText = (TextView) findViewById(R.id.textview_connect_time);
        connectTimeLayout = (RelativeLayout) findViewById(R.id.layout_connect_time);
        requestTimeText = (TextView) findViewById(R.id.textview_request_time);
        requestTimeLayout = (RelativeLayout) findViewById(R.id.layout_request_time);
        responseTimeText = (TextView) findViewById(R.id.textview_response_time);
        responseTimeLayout = (RelativeLayout) findViewById(R.id.layout_response_time);
        httpServerTimeText = (TextView) findViewById(R.id.textview_http_server_time);
        httpServerTimeLayout = (RelativeLayout) findViewById(R.id.layout_http_server_time);
        retryCountText = (TextView) findViewById(R.id.textview_retry_count);
        retryLayout = (RelativeLayout) findViewById(R.id.layout_retry_count);
        isRetryText = (TextView) findViewById(R.id.textview_is_retry);
    }

    private void fillData() {
        webLogBean = (RequestMetrics) getIntent().getSerializableExtra("WebLogBean");
        // Without the extra, the screen keeps its layout defaults and the list gets no adapter.
        if (webLogBean == null) {
            return;
        }
        responses = new ArrayList<>();
        // Only the exact spellings "POST" and "post" count here; "Post" falls to the else branch
        // and shows the URL alone.
        if ("POST".equals(webLogBean.getWebType()) || "post".equals(webLogBean.getWebType())) {
            // Parameters and response logged for the current host are passed through
            // DesCipher.decrypt before display; a null URL or any other host shows them exactly as
            // stored.
            if (null != webLogBean.getUrl() && webLogBean.getUrl().startsWith(UrlConfig.currentHost)) {
                // The URL and the parameters share one editable field, separated by four spaces.
                urlEdit.setText(webLogBean.getUrl() + "    " + DesCipher.decrypt(webLogBean.getParams()));
                responses.add(DesCipher.decrypt(webLogBean.getResp()));
            } else {
                urlEdit.setText(webLogBean.getUrl() + "    " + webLogBean.getParams());
                responses.add(webLogBean.getResp());
            }
        } else {
            urlEdit.setText(webLogBean.getUrl());
        }
        timeText.setText(webLogBean.getTime());
        // For code 200 on a POST request this reads "HttpCode:200   POST", with three spaces
        // before the method.
        httpCodeText.setText("HttpCode:" + webLogBean.getCode() + "   " + webLogBean.getWebType());
        adapter = new TextListAdapter(responses, this);
        listView.setAdapter(adapter);

        isRetryText.setText(webLogBean.getIsRetry());
        retryCountText.setText(webLogBean.getRetryCount());
        // Each timing getter has concat called on its result directly, so it must return a
        // non-null string; the value is shown as given with "ms" appended, so "35" becomes "35ms".
        httpServerTimeText.setText(webLogBean.getHttpAndServerUsedTime().concat("ms"));
        responseTimeText.setText(webLogBean.getResponseUsedTime().concat("ms"));
        requestTimeText.setText(webLogBean.getRequestUsedTime().concat("ms"));
        connectTimeText.setText(webLogBean.getConnectUsedTime().concat("ms"));
        lineTimeText.setText(webLogBean.getLineUsedTime().concat("ms"));
        totalTimeText.setText(webLogBean.getUsedTime().concat("ms"));
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.hunter_eggs_back) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
