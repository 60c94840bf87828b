/*
 * Wallet SDK completion callback for the enclosing activity. It logs the result string and, if it
 * parses as LftPayResult, forwards the raw string to handleWalletResult.
 */
package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSON;
import com.renrevio.walletsdk.common.listener.BKCompletionListener;
import com.zaldevex.android.manager.wxapi.LftPayResult;
import com.zaldevex.commonlib.utils.LogUtils2;

class NoHardwareJsBridgeWebActivity$3 implements BKCompletionListener {
    final NoHardwareJsBridgeWebActivity this$0;

    NoHardwareJsBridgeWebActivity$3(NoHardwareJsBridgeWebActivity this$0) {
        this.this$0 = this$0;
    }
    @Override
    public void walletCompletionCallBack(String s) {
        LogUtils2.e("BKJFWalletServiceresult", s);
        try {
            // handleWalletResult is reached only after a successful parse. A malformed string
            // throws here, and the result is dropped after its stack trace is printed.
            LftPayResult walletResult = JSON.parseObject(s, LftPayResult.class);
            NoHardwareJsBridgeWebActivity.handleWalletResult(this.this$0,s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
