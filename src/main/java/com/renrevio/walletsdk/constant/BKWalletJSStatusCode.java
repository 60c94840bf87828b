package com.renrevio.walletsdk.constant;

/**
 * Result codes handed to the page and the host: "1" success, "0" failure (as the host's pay
 * result reads them).
 */
public interface BKWalletJSStatusCode {
    String WALLET_JS_SUCCESS = "1";
    String WALLET_JS_FAIL = "0";
}
