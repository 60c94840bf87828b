/*
 * Receives the wallet SDK's completion string for the enclosing activity. It logs the string,
 * checks that it parses, then hands the raw string to handleWalletResult.
 */
package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSON;
import com.renrevio.walletsdk.common.listener.BKCompletionListener;
import com.zaldevex.android.manager.wxapi.LftPayResult;
import com.zaldevex.commonlib.utils.LogUtils2;

class NoHardwareJsBridgeWebActivity$2 implements BKCompletionListener {
    final NoHardwareJsBridgeWebActivity this$0;

    NoHardwareJsBridgeWebActivity$2(NoHardwareJsBridgeWebActivity this$0) {
        this.this$0 = this$0;
    }
    @Override
    public void walletCompletionCallBack(String s) {
        LogUtils2.e("BKJFWalletServiceresult", s);
        try {
            // The parsed object is not passed on, but parsing acts as a gate. If s does not parse
            // as LftPayResult, the exception skips handleWalletResult and is only printed.
            LftPayResult walletResult = JSON.parseObject(s, LftPayResult.class);
            NoHardwareJsBridgeWebActivity.handleWalletResult(this.this$0,s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
