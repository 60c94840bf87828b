package com.renrevio.walletsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.renrevio.walletsdk.activity.BKWalletWebViewActivity;
import com.renrevio.walletsdk.common.info.BKJFWalletConfigStore;
import com.renrevio.walletsdk.common.jsbridge.bridge.BKJFBridgeHandler;
import com.renrevio.walletsdk.common.jsbridge.bridge.BKJFBridgeWebView;
import com.renrevio.walletsdk.common.jsbridge.bridge.BKJFJSBridgeCallBackFunction;
import com.renrevio.walletsdk.common.listener.BKCompletionListener;
import com.renrevio.walletsdk.common.utils.BKJFWalletSPUtils;
import com.renrevio.walletsdk.contract.BKWalletListenerHelper;
import com.renrevio.walletsdk.nav.activity.WalletHomeActivity;
import com.renrevio.walletsdk.nav.contract.WalletHomeAction;
import com.renrevio.walletsdk.nav.model.WalletHomeBannerItemBean;
import com.renrevio.walletsdk.nav.model.WalletHomeBizAccessResult;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** How the app enters the wallet SDK, and the JS bridge its pages talk through. */
@RunWith(RobolectricTestRunner.class)
public class BKJFWalletServiceTest {

    private Activity host() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BKJFWalletService.getInstance().finishWallet(activity);
        return activity;
    }

    @Test
    public void walletEntryOpensTheHomeScreen() {
        Activity activity = host();
        BKJFWalletConfigStore.getInstance(activity).refreshWalletToken("token-1");

        BKJFWalletService.getInstance().startWallet(activity, 257, null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WalletHomeActivity.class.getName(), next.getComponent().getClassName());
        WalletHomeActivity home = Robolectric.buildActivity(WalletHomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // No wallet environment is configured, so the home's requests fail on the device and it
        // shows its error view.
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_wallet_main_error).getVisibility());
    }

    @Test
    public void homeWithASingleBannerStaysOpen() {
        Activity activity = host();
        BKJFWalletConfigStore.getInstance(activity).refreshWalletToken("token-1");
        BKJFWalletService.getInstance().startWallet(activity, 257, null);
        WalletHomeActivity home = Robolectric.buildActivity(WalletHomeActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WalletHomeBizAccessResult result = new WalletHomeBizAccessResult();
        result.bannerList = new ArrayList<>();
        result.bannerList.add(new WalletHomeBannerItemBean());

        // One banner draws no dots; the looping pager still moves to item 100 and reports that
        // page, which used to fold the position by the dot count of 0 and crash.
        home.onSuccess(result, WalletHomeAction.BIZACCESS);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(home.isFinishing());
    }

    @Test
    public void withoutTokenNothingOpensAndTheCallerHearsTokenFailed() {
        Activity activity = host();
        final String[] result = new String[1];

        BKJFWalletService.getInstance().startWallet(activity, 257, null);
        BKJFWalletService.getInstance().openWalletWithSchemeUrl(activity, "bkjfwallet://wallet/open?url=x",
                new BKCompletionListener() {
                    @Override
                    public void walletCompletionCallBack(String r) {
                        result[0] = r;
                    }
                });

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(result[0], result[0].contains("\"code\":\"-4\""));
    }

    @Test
    public void schemeOpensTheWebScreenWithItsDecodedUrlOrderAndListener() throws Exception {
        Activity activity = host();
        BKJFWalletConfigStore.getInstance(activity).refreshWalletToken("token-1");
        String scheme = "bkjfwallet://wallet/open?url=" + URLEncoder.encode("https://wallet.example/pay?a=1", "UTF-8")
                + "&data=" + URLEncoder.encode("{\"navType\":\"NORMAL\",\"bizData\":{\"orderId\":\"A1\"}}", "UTF-8");

        BKJFWalletService.getInstance().openWalletWithSchemeUrl(activity, scheme, null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BKWalletWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://wallet.example/pay?a=1", next.getStringExtra("url"));
        assertEquals("A1", next.getStringExtra("data_order_id"));
        assertEquals(BKWalletListenerHelper.getInstance().getCurrentBKCompletionListenerId(),
                next.getIntExtra("bkcompletionListener_id", -1));
        // the web screen reads the nav type to show its title bar
        assertEquals("NORMAL", BKJFWalletSPUtils.get("wallet_config_sp", activity, "wallet_nav_type", ""));
    }

    @Test
    public void pageCallReachesItsHandlerAndTheAnswerGoesBackWithTheCallId() throws Exception {
        Activity activity = host();
        BKJFBridgeWebView webView = new BKJFBridgeWebView(activity);
        final String[] received = new String[1];
        webView.registerHandler("JS_CALL_APP_NATIVE", new BKJFBridgeHandler() {
            @Override
            public void handler(String data, BKJFJSBridgeCallBackFunction function) {
                received[0] = data;
                function.onCallBack("pong:" + data);
            }
        });
        webView.setStartupMessage(null); // the page has loaded the bridge script

        // the page signalled its queue; it answers the fetch with its queued call
        webView.flushMessageQueue();
        String queue = "[{\"handlerName\":\"JS_CALL_APP_NATIVE\",\"data\":\"ping\",\"callbackId\":\"cb_1\"}]";
        webView.handlerReturnData(BKJFBridgeWebView.RETURN_PREFIX + "_fetchQueue/" + URLEncoder.encode(queue, "UTF-8"));

        assertEquals("ping", received[0]);
        String sent = shadowOf(webView).getLastLoadedUrl();
        assertTrue(sent, sent.contains("_handleMessageFromNative"));
        assertTrue(sent, sent.contains("\"responseId\":\"cb_1\""));
        assertTrue(sent, sent.contains("pong:ping"));
    }
}
