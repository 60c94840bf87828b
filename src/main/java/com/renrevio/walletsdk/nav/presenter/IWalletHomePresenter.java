/*
 * Operations the wallet home screen asks of its presenter: four data loads and opening a wallet
 * page.
 */
package com.renrevio.walletsdk.nav.presenter;

public interface IWalletHomePresenter {

    void getUrls();

    void getUser();

    void getNotice();

    void getBizAccess();

    void startWalletWebView(String url, int type);
}
