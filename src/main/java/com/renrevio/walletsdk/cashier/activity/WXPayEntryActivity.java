/*
 * Receives WeChat SDK results in a short-lived activity with no UI of its own. Each time an intent
 * arrives, in onCreate or onNewIntent, it hands it to the API object and finishes. A pay response
 * is serialized to JSON and sent as a local broadcast with a fixed action; any other response or
 * request is dropped or only logged.
 */
package com.renrevio.walletsdk.cashier.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renrevio.walletsdk.common.utils.BKJFWalletConvert;
import com.renrevio.walletsdk.common.utils.BKJFWalletLog;
import com.renrevio.walletsdk.common.utils.BKLFTSPUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created once in onCreate; onNewIntent reuses it, so it is always set before a second intent
     * arrives.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

//        注册apiID
        api = WXAPIFactory.createWXAPI(this, BKLFTSPUtils.getStringBySPKey(this, "WX_APP_ID"));
        api.handleIntent(getIntent(), this);
        // Finishes right after handing over the intent, so this screen is never left on the back
        // stack.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are only logged, never answered.
        BKJFWalletLog.e(req.toString());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        //判断是否支付完成，完成后返回上一级页面
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayResp payResp = (PayResp) resp;
            Intent intent = new Intent("com.ke.common.wxpay.broadcast");
            // Restricts the intent to this app's package.
            intent.setPackage(getPackageName());
            if (payResp != null) {
                // The extra is added only when the cast response is non-null; receivers must
                // handle a broadcast without wxpay_data.
                intent.putExtra("wxpay_data", BKJFWalletConvert.toJson(payResp));
            }
            // The web screen listens through LocalBroadcastManager (BKWalletWebViewActivity.initReceiver).
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
        // Runs for every response type, so non-payment responses are ignored and the screen still
        // closes.
        finish();
    }
}
