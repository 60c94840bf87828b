/*
 * Receives the wallet SDK's completion string, logs it, and passes it unchanged to the web
 * activity that created the listener. The constructors set only one of activity and hostActivity,
 * and hostActivity is checked first.
 */
package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSON;
import com.renrevio.walletsdk.common.listener.BKCompletionListener;
import com.zaldevex.android.manager.wxapi.LftPayResult;
import com.zaldevex.commonlib.utils.LogUtils2;

class WalletCompletionListener implements BKCompletionListener {
    final JsBridgeDiDiWebActivity activity;
    final JsBridgeWebActivity hostActivity;
    WalletCompletionListener(JsBridgeDiDiWebActivity activity){
        this.activity = activity;
        this.hostActivity = null;
    }

    WalletCompletionListener(JsBridgeWebActivity jsBridgeWebActivity) {
        this.activity = null;
        this.hostActivity = jsBridgeWebActivity;
    }

    @Override
    public void walletCompletionCallBack(String result) {
        LogUtils2.e("BKJFWalletServiceresult",result);
        try {
            // parsing validates the result before it is passed on
            LftPayResult pay = JSON.parseObject(result,LftPayResult.class);
            if (hostActivity != null) {
                JsBridgeWebActivity.handleWalletResult(this.hostActivity, result);
                return;
            }
            // The page gets the raw string, not the parsed object.
            activity . doCallJsLftPayResult(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
