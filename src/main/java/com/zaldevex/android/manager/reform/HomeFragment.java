/*
 * Fetches a dashboard page address from the server and shows it in a JavaScript-enabled WebView.
 * initViews must run before loadData, because the success callback loads the address into the
 * WebView found there. While a page loads, a progress dialog is shown and the WebView is disabled;
 * the finish callback reverses both. onDestroyView dismisses a dialog that is still open.
 */
package com.zaldevex.android.manager.reform;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.growingio.android.sdk.agent.VdsAgent;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.QrcodeUrl;
import com.zaldevex.android.manager.ui.base.fragment.BaseFragment;

import java.util.HashMap;

public class HomeFragment extends BaseFragment {
    private WebView webView;
    /**
     * Non-null only between page start and page finish, so it also marks that a load is in
     * progress.
     */
    private ProgressDialog loadingDialog;//加载的对话框
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.reform_fragment_home, null);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        loadData();
    }
    @Override
    protected void loadData() {
        HashMap<String, String> mHashMap = new HashMap<String, String>();
        // No parameters are sent. A response without data leaves the WebView empty.
        NetRequest<QrcodeUrl> trainingApiRequest = new NetRequest<QrcodeUrl>(getActivity(), "keeper/getServiceDashboardPageUrl", mHashMap, QrcodeUrl.class, true) {

            @Override
            public void onSuccess(QrcodeUrl response) {
                if (response != null && response.data != null) {
                    //  开始加载仪表盘数据
                    webView.loadUrl(response.data);
                }

            }

            @Override
            public void onError(BaseJson baseResponse, VolleyError error) {
                super.onError(baseResponse, error);
            }
        };
        trainingApiRequest.crmrequest();
    }
    @Override
    protected void initViews() {
        webView = (WebView) rootView.findViewById(R.id.homeWebView);

        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebSettings.setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Only the first start before a finish creates a dialog, so redirects within one
                // load do not stack dialogs. Nothing is shown while the fragment has no activity.
                if(loadingDialog == null){
                    if(getActivity()!=null){
                        loadingDialog = new ProgressDialog(getActivity());
                        loadingDialog.setMessage("正在努力加载...");
                        ProgressDialog dialog = loadingDialog;
                        // dialog is a non-null ProgressDialog, so the test is false and it is
                        // shown through VdsAgent.showDialog.
                        if (!(dialog instanceof ProgressDialog)) {
                            dialog.show();
                        } else {
                            VdsAgent.showDialog(dialog);
                        }
                        webView.setEnabled(false);
                    }

                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Dismissal and re-enabling happen only while attached. Clearing the field lets
                // the next page start open a new dialog.
                if(loadingDialog!=null){
                    if(getActivity()!=null) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                        webView.setEnabled(true);
                    }
                }
            }
            /**
             * @see android.webkit.WebViewClient#shouldOverrideUrlLoading(android.webkit.WebView, String)
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded inside this WebView instead of leaving the app; returning
                // true tells WebView the URL has been handled.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes long clicks, so the WebView's default long-press
                // handling does not run.
                return true;
            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Covers a view torn down before its page finished loading, when the dialog would
        // otherwise stay open.
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }
}
