package com.renrevio.walletsdk.receiver;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.renrevio.walletsdk.activity.BKWalletWebViewActivity;
import com.renrevio.walletsdk.common.jsbridge.bridge.BKJFBridgeWebView;
import com.renrevio.walletsdk.common.widget.BKJFWalletWebView;
import com.zaldevex.android.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WeChat's pay result reaches the wallet page through BKWalletReceiver. */
@RunWith(RobolectricTestRunner.class)
public class BKWalletReceiverTest {

    @Test
    public void thePayResultReachesTheWalletPage() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BKWalletWebViewActivity.class)
                .putExtra("url", "http://127.0.0.1/wallet/cashier");
        BKWalletWebViewActivity wallet = Robolectric.buildActivity(BKWalletWebViewActivity.class, open).setup().get();
        // WeChat's answer to the payment as the pay entry screen (WXPayEntryActivity.onResp) sends it on;
        // the screen itself can't run here: the WeChat SDK's classes carry no stack map frames
        Intent result = new Intent(BKWalletReceiver.ACTION_WX_PAY).putExtra("wxpay_data", "{\"errCode\":0,\"type\":5}");
        LocalBroadcastManager.getInstance(wallet).sendBroadcast(result);
        shadowOf(Looper.getMainLooper()).idle();

        BKJFBridgeWebView page = ((BKJFWalletWebView) wallet.findViewById(R.id.walletsdk_activity_single_webview_webview)).getWebView();
        // the page is still loading, so the bridge keeps the message for it
        String sent = JSON.toJSONString(page.getStartupMessage());
        assertTrue(sent, sent.contains("WX_PAY_RESULT") && sent.contains("WX_PAY_SUCCESS"));
    }
}
