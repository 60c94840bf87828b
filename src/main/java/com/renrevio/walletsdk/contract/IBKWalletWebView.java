package com.renrevio.walletsdk.contract;

import com.renrevio.walletsdk.model.BKWalletNavSettings;

/**
 * The wallet's web screen as its scheme delegate, presenter and web clients drive it.
 */
public interface IBKWalletWebView extends IBKWalletBaseView {
    void loadUrl(String url);

    void setTitleText(String title);

    void showTitleClose(boolean bVisible);

    void showTitleProgressBar(boolean bVisible, int progress);

    void showTokenInvalid();

    void showNetWorkErrorView();

    void dismissLoadingView();

    /** Keeps a scheme to open once the scheme config has been fetched. */
    void getSchemeUrl(String url);

    void initNavSettings(BKWalletNavSettings navSettings);

    void openPDF(String urlString);
}
