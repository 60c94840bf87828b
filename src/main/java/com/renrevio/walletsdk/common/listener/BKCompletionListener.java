package com.renrevio.walletsdk.common.listener;

/**
 * Told how a wallet business ended; result is the JSON string built by BKWalletBusiness.getJsLibData.
 */
public interface BKCompletionListener {
    void walletCompletionCallBack(String result);
}
