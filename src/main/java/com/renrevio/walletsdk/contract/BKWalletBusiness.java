package com.renrevio.walletsdk.contract;

import com.renrevio.walletsdk.common.listener.BKCompletionListener;
import com.renrevio.walletsdk.common.utils.BKJFWalletBusinessUtils;
import com.renrevio.walletsdk.constant.BKWalletJSStatusCode;

/**
 * The answers the wallet gives the page ({"code": "1" or "0", "data": ...}) and the host.
 */
public class BKWalletBusiness {
    /** The host's result when the wallet cannot open for want of a valid token. */
    public static final String CODE_TOKEN_FAILED = "-4";

    public static String getJsLibData(String code, String data) {
        return BKJFWalletBusinessUtils.getJsLibData(code, data);
    }

    public static String sendSuccessJSResponse() {
        return jsResponse(BKWalletJSStatusCode.WALLET_JS_SUCCESS, null);
    }

    public static String sendFailedJSResponse() {
        return jsResponse(BKWalletJSStatusCode.WALLET_JS_FAIL, null);
    }

    public static String callJSSuccessJson(String data) {
        return jsResponse(BKWalletJSStatusCode.WALLET_JS_SUCCESS, data);
    }

    public static void sendTokenFailedSchemeListener(BKCompletionListener listener) {
        if (listener != null) {
            listener.walletCompletionCallBack(getJsLibData(CODE_TOKEN_FAILED, null));
        }
    }

    private static String jsResponse(String code, String data) {
        return BKJFWalletBusinessUtils.getJsLibData(code, data);
    }
}
