package com.renrevio.walletsdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renrevio.walletsdk.receiver.interfaces.BKWalletReceiverListener;

import org.json.JSONObject;

/**
 * Receives WeChat's pay result from WXPayEntryActivity ("wxpay_data", the PayResp as JSON) and
 * hands its errCode to the web screen. A result that cannot be read counts as failed (-1).
 */
public class BKWalletReceiver extends BroadcastReceiver {
    public static final String ACTION_WX_PAY = "com.ke.common.wxpay.broadcast";

    private BKWalletReceiverListener mListener;

    public void setBKWalletReceiverListener(BKWalletReceiverListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mListener == null || intent == null || !ACTION_WX_PAY.equals(intent.getAction())) {
            return;
        }
        int errCode = -1;
        try {
            errCode = new JSONObject(intent.getStringExtra("wxpay_data")).optInt("errCode", -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mListener.wxPayReceiverResult(errCode);
    }
}
