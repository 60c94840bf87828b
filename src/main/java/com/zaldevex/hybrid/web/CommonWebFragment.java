package com.zaldevex.hybrid.web;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.just.agentweb.aa;
import com.just.agentweb.ab;

/**
 * Shows the page of the "url" argument in a WebView. The host may hand its own clients through
 * WebClientRegistrar before the fragment is added; a host that is a WebSetupListener also gets the
 * WebView's settings to adjust.
 */
public class CommonWebFragment extends Fragment implements WebClientRegistrar {

    private WebView webView;
    private WebViewClient webClient;
    private WebChromeClient chromeClient;

    @Override
    public void addCustomWebClient(ab webClient) {
        this.webClient = webClient;
    }

    @Override
    public void addCustomChromeClient(aa customChromeClient) {
        this.chromeClient = customChromeClient;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (getActivity() instanceof WebSetupListener) {
            ((WebSetupListener) getActivity()).onSetupSettings(webView.getSettings());
        }
        webView.setWebViewClient(webClient != null ? webClient : new WebViewClient());
        webView.setWebChromeClient(chromeClient != null ? chromeClient : new WebChromeClient());
        String url = getArguments() == null ? null : getArguments().getString("url");
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    public WebView getWebView() {
        return webView;
    }
}
