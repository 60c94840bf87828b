/*
 * Shows a fixed web page in a WebView under a title bar and keeps link navigation inside that
 * view. onCreate sets the layout, then wires the title bar and the WebView. The WebView client's
 * page-start and page-finish callbacks share the loadingDialog field, so at most one progress
 * dialog exists at a time and the WebView is disabled while it shows. The right title button opens
 * another screen through IntentUtils, and the left one finishes the activity.
 */
package com.zaldevex.android.manager.user;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.view.CommonTitle;

/**
 * 功能介绍,直接加载网页
 */
public class FunctionIntroActivity extends BaseActivity {
	private CommonTitle titleBar;
	private WebView webView;
	/**
	 * Null when no load is in progress; set from the first page start until the matching page
	 * finish.
	 */
	private ProgressDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_function_intro);
		initTitleBar();
		initWebView();
	}

	/**
	 * 初始化WebView
	 */
	private void initWebView() {
		webView = (WebView) findViewById(R.id.web_function);
		WebSettings webSettings = webView.getSettings();
		webSettings.setAllowFileAccess(true);
		webSettings.setBuiltInZoomControls(true);
		webView.loadUrl("http://www.rental.example/zhuanti/zoapp/gnjs.html");
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				// Only the first page start of a load creates a dialog; further onPageStarted
				// calls before onPageFinished see a non-null field and are skipped, so dialogs
				// never stack.
				if (loadingDialog == null) {
					loadingDialog = new ProgressDialog(FunctionIntroActivity.this);
					loadingDialog.setMessage("正在加载数据...");
					VdsAgent.showDialog(loadingDialog);
					// Disabling the view while the dialog shows blocks interaction with a
					// half-loaded page until onPageFinished re-enables it.
					webView.setEnabled(false);
				}
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// Clearing the field together with the dismiss lets the next page start show a new
				// dialog. The null check makes a repeated onPageFinished a no-op, and dismissing a
				// dialog the user already cancelled does nothing.
				if (loadingDialog != null) {
					loadingDialog.dismiss();
					loadingDialog = null;
					// Re-enabling happens only inside this branch, so it runs once for each dialog
					// that was created when the page started.
					webView.setEnabled(true);
				}
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// 点击URL后不开启默认浏览器加载
				view.loadUrl(url);
				// Returning true after loading the URL into this same view keeps link clicks in
				// the WebView instead of handing them to another app.
				return true;
			}
		});
	}

	/**
	 * 初始化上方导航条
	 */
	private void initTitleBar() {
		titleBar = (CommonTitle) findViewById(R.id.commonTitle);
		titleBar.setFocusable(true);
		titleBar.setFocusableInTouchMode(true);
		titleBar.showRightButton(true);
		titleBar.setMiddleText("功能介绍");
		titleBar.setOnRightButtonClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				IntentUtils.startNewsActivity(FunctionIntroActivity.this);
			}
		});
		titleBar.setOnLeftButtonClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				finish();
			}
		});
		titleBar.setOnSearchButtonClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				// This listener only reports the click and does nothing else.
				VdsAgent.onClick(this, v);
			}
		});
	}
}
