/*
 * Follows the same flow as WalletCompletionListener but works only with JsBridgeDiDiWebActivity:
 * it logs the SDK result and hands the raw string to doCallJsLftPayResult.
 */
package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSON;
import com.renrevio.walletsdk.common.listener.BKCompletionListener;
import com.zaldevex.android.manager.wxapi.LftPayResult;
import com.zaldevex.commonlib.utils.LogUtils2;

class WalletCompletionListenerTwo implements BKCompletionListener {
    final JsBridgeDiDiWebActivity activity;
    WalletCompletionListenerTwo(JsBridgeDiDiWebActivity activity){
        this.activity = activity;
    }
    @Override
    public void walletCompletionCallBack(String result) {
        LogUtils2.e("BKJFWalletServiceresult",result);
        try {
            // parsing validates the result before it is passed on
            LftPayResult pay = JSON.parseObject(result,LftPayResult.class);
            // This line runs only when parsing succeeds; a parse failure is caught and nothing is
            // forwarded.
            activity . doCallJsLftPayResult(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
