package com.renrevio.walletsdk.contract;

import com.renrevio.walletsdk.common.info.BKJFNavBarInfo;

/**
 * What the page's wallet actions ask of the screen (see BKJFWalletBusinessUtils.parseWalletUrlAction).
 */
public interface IBKWalletSchemeViewCallback {
    void actionSetNavBar(BKJFNavBarInfo mNavBarInfo);

    void actionCashierPayTradeNo(String tradeNo);

    void startAliPay();

    void schemeSynFinish();
}
