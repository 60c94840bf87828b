/*
 * Opens wallet screens from host code through one shared instance. startWallet with type 257
 * launches a native home activity by class name; any other type becomes a short link and then a
 * scheme URL, which goes to openWalletWithSchemeUrl. That method registers the completion
 * listener, builds start data and launches the web view activity for a result. A stored wallet
 * token gates these paths, except that a start data whose url is walletCashierPay is launched from
 * openWalletWithSchemeUrl without a token. finishWallet drops the instance and clears the config
 * store.
 */
package com.renrevio.walletsdk;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.renrevio.walletsdk.activity.BKWalletWebViewActivity;
import com.renrevio.walletsdk.common.info.BKJFWalletConfigStore;
import com.renrevio.walletsdk.common.listener.BKCompletionListener;
import com.renrevio.walletsdk.common.listener.BKSchemeHandlerListener;
import com.renrevio.walletsdk.common.utils.BKJFWalletBusinessUtils;
import com.renrevio.walletsdk.common.utils.BKJFWalletLog;
import com.renrevio.walletsdk.contract.BKWalletBusiness;
import com.renrevio.walletsdk.contract.BKWalletListenerHelper;
import com.renrevio.walletsdk.model.BKWalletStartData;
import com.renrevio.walletsdk.utils.WalletUtils;

public class BKJFWalletService {

    /**
     * Launched by name through a ComponentName in startNativeHome; if the app has no activity with
     * this name, starting it throws and the error is only logged.
     */
    private static final String WALLET_HOME_PAGE = "com.renrevio.walletsdk.nav.activity.WalletHomeActivity";

    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance;
     * finishWallet sets it back to null, so the next getInstance builds a new one.
     */
    private static volatile BKJFWalletService mInstance = null;

    private BKJFWalletService() {

    }

    public static BKJFWalletService getInstance() {
        if (null == mInstance) {
            synchronized (BKJFWalletService.class) {
                if (null == mInstance) {
                    mInstance = new BKJFWalletService();
                }
            }
        }
        return mInstance;
    }

    /**
     * With an empty or null token this returns and completionHandler is never called. Type 257
     * opens the native home and ignores completionHandler; every other type goes through
     * parseType.
     */
    public void startWallet(Activity activity, int type, BKCompletionListener completionHandler) {
        if (activity == null) {
            return;
        }
        //token为null不进行跳转
        if (TextUtils.isEmpty(BKJFWalletConfigStore.getInstance(activity).getWalletToken())) {
            return;
        }
        //257 打开原生首页
        if (type == 257) {
            startNativeHome(activity);
        } else {
            parseType(activity, type, completionHandler);
        }
    }

    private void parseType(Activity activity, int type, BKCompletionListener completionHandler) {
        // Turns the numeric type into a short link and wraps it as a scheme URL with no extra
        // parameters, so the type is then opened like any scheme URL passed in from outside.
        String uri = WalletUtils.getShortLinkUrl(type);
        String schemeUrl = WalletUtils.getSchemeURl(uri, null);
        openWalletWithSchemeUrl(activity, schemeUrl, completionHandler);
    }

    /**
     * This overload acts only for type 257 with a token present; other types are silently ignored.
     */
    public void startWallet(Activity activity, int type) {
        if (activity == null) {
            return;
        }
        if (!TextUtils.isEmpty(BKJFWalletConfigStore.getInstance(activity).getWalletToken()) && type == 257) {
            startNativeHome(activity);
        }
    }

    public void openWalletWithSchemeUrl(Activity activity, String schemeUrl) {
        openWalletWithSchemeUrl(activity, schemeUrl, null);
    }


    public void openWalletWithSchemeUrl(Activity activity, String schemeUrl, BKCompletionListener completionHandler) {
        // The listener is added before anything else, so the id read later from
        // getCurrentBKCompletionListenerId is taken after this registration, and the token-failure
        // path can still report to it.
        BKWalletListenerHelper.getInstance().addBKCompletionListener(completionHandler);
        final BKWalletStartData startData = WalletUtils.buildStartData(schemeUrl);
        // Exact match on the url of the built start data; the cashier page is launched without the
        // token check below.
        if (startData.url.equals("walletCashierPay")) {
            startData.currentListenerId = BKWalletListenerHelper.getInstance().getCurrentBKCompletionListenerId();
            if (startData != null) {
                if (startData.navType != null) {
                    BKJFWalletBusinessUtils.setNavType(startData.navType, activity);
                }
                BKWalletWebViewActivity.actionStartForResult(activity, startData);
            }
            return;
        }

        // Without a token the handler gets a failure callback instead of a screen.
        if (TextUtils.isEmpty(BKJFWalletConfigStore.getInstance(activity).getWalletToken())) {
            BKWalletBusiness.sendTokenFailedSchemeListener(completionHandler);
        } else {
            startData.currentListenerId = BKWalletListenerHelper.getInstance().getCurrentBKCompletionListenerId();
            if (startData != null) {
                if (startData.navType != null) {
                    BKJFWalletBusinessUtils.setNavType(startData.navType, activity);
                }
                BKWalletWebViewActivity.actionStartForResult(activity, startData);
            }
        }
    }

    private void startNativeHome(Activity context) {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(context, WALLET_HOME_PAGE));
            context.startActivity(intent);
        }catch (Exception e){
            BKJFWalletLog.e("启动原生页面异常");
        }
    }

    /**
     * Clearing mInstance only drops the shared reference; code still holding the old object can
     * keep calling it.
     */
    public void finishWallet(Context context) {
        mInstance = null;
        BKJFWalletConfigStore.getInstance(context).clear();
    }

    /**
     * Registers the listener through the same helper call as setBKSchemeHandlerListener.
     */
    public void openSchemeWithCompletionHandler(BKSchemeHandlerListener schemehandListner) {
        BKWalletListenerHelper.getInstance().addBKSchemeHandlerListener(schemehandListner);
    }

    public void setBKSchemeHandlerListener(BKSchemeHandlerListener listener) {
        BKWalletListenerHelper.getInstance().addBKSchemeHandlerListener(listener);
    }
}
