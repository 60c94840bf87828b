package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSON;
import com.renrevio.walletsdk.common.listener.BKCompletionListener;
import com.zaldevex.android.manager.wxapi.LftPayResult;
import com.zaldevex.commonlib.utils.LogUtils2;

/**
 * Receives the wallet SDK's completion result. It forwards the raw string, not the parsed
 * LftPayResult, to handleWalletResult.
 */
class WalletCompletionListener implements BKCompletionListener {
    final JsBridgeWebActivity hostActivity;

    WalletCompletionListener(JsBridgeWebActivity jsBridgeWebActivity) {
        this.hostActivity = jsBridgeWebActivity;
    }

    @Override // com.renrevio.walletsdk.common.listener.BKCompletionListener
    public void walletCompletionCallBack(String str) {
        LogUtils2.e("BKJFWalletServiceresult", str);
        try {
            // A result that fails to parse is not handed on.
            LftPayResult lftPayResult = JSON.parseObject(str, LftPayResult.class);
            // Exceptions from handleWalletResult are caught here as well and only printed.
            JsBridgeWebActivity.handleWalletResult(this.hostActivity, str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
