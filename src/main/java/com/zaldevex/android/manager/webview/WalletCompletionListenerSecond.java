/*
 * Receives the wallet service's completion result and logs it. It passes the raw string to the
 * activity only when the string parses as a payment result.
 */
package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSON;
import com.renrevio.walletsdk.common.listener.BKCompletionListener;
import com.zaldevex.android.manager.wxapi.LftPayResult;
import com.zaldevex.commonlib.utils.LogUtils2;

class WalletCompletionListenerSecond implements BKCompletionListener {
    final JsBridgeWebActivity hostActivity;

    WalletCompletionListenerSecond(JsBridgeWebActivity jsBridgeWebActivity) {
        this.hostActivity = jsBridgeWebActivity;
    }

    @Override // com.renrevio.walletsdk.common.listener.BKCompletionListener
    public void walletCompletionCallBack(String str) {
        LogUtils2.e("BKJFWalletServiceresult", str);
        try {
            // A result that fails to parse is not handed on.
            LftPayResult lftPayResult = JSON.parseObject(str, LftPayResult.class);
            // The raw string, not the parsed object, goes to the activity. Exceptions thrown by
            // that call are also caught and only printed.
            JsBridgeWebActivity.handleWalletResult(this.hostActivity, str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
