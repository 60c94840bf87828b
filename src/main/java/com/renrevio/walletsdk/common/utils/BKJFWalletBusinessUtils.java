package com.renrevio.walletsdk.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.renrevio.walletsdk.common.info.BKJFNavBarInfo;
import com.renrevio.walletsdk.common.jsbridge.bridge.BKJFJSBridgeCallBackFunction;
import com.renrevio.walletsdk.contract.BKWalletBusiness;
import com.renrevio.walletsdk.contract.BKWalletListenerHelper;
import com.renrevio.walletsdk.contract.BKWalletSchemeViewImpl;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Business state of the wallet pages, kept in the "wallet_config_sp" preferences (nav type, new
 * container flag, source info), the result strings handed back to the host, and the wallet actions
 * a page asks for by scheme.
 */
public class BKJFWalletBusinessUtils {
    private static final String SP_NAME = "wallet_config_sp";
    private static final String KEY_NAV_TYPE = "wallet_nav_type";
    private static final String KEY_NEW_CONTAINER = "wallet_new_container";
    private static final String KEY_SOURCE_INFO = "wallet_source_info";

    /** Wallet actions a page can name as its url; anything else is a short link or a web url. */
    public static final String ACTION_CLOSE = "WALLET_CLOSE";
    public static final String ACTION_SET_NAV_BAR = "WALLET_SET_NAV_BAR";
    public static final String ACTION_COMPLETE = "WALLET_COMPLETE";
    public static final String ACTION_PAY_FAIL = "WALLET_PAY_FAIL";
    public static final String ACTION_WX_PAY = "WALLET_WX_PAY";
    public static final String ACTION_ALI_PAY = "WALLET_ALI_PAY";
    public static final String ACTION_SAVE_PIC = "WALLET_SAVE_PIC";
    public static final String ACTION_SCHEME_SYN_FINISH = "WALLET_SCHEME_SYN_FINISH";
    public static final String ACTION_APP_SCHEME = "WALLET_APP_SCHEME";

    public static void setNavType(String navType, Context context) {
        BKJFWalletSPUtils.put(SP_NAME, context, KEY_NAV_TYPE, navType);
    }

    public static void setNewContainer(boolean isNew, Context context) {
        BKJFWalletSPUtils.put(SP_NAME, context, KEY_NEW_CONTAINER, isNew);
    }

    public static boolean isNewContainer(Context context) {
        return (Boolean) BKJFWalletSPUtils.get(SP_NAME, context, KEY_NEW_CONTAINER, false);
    }

    public static void clearNewContainer(Context context) {
        BKJFWalletSPUtils.remove(SP_NAME, context, KEY_NEW_CONTAINER);
    }

    public static void setSourceInfo(String sourceInfo, Context context) {
        BKJFWalletSPUtils.put(SP_NAME, context, KEY_SOURCE_INFO, sourceInfo);
    }

    public static String getSourceInfo(Context context) {
        return (String) BKJFWalletSPUtils.get(SP_NAME, context, KEY_SOURCE_INFO, "");
    }

    public static void clearSourceInfo(Context context) {
        BKJFWalletSPUtils.remove(SP_NAME, context, KEY_SOURCE_INFO);
    }

    /**
     * The result handed to the host's BKCompletionListener: {"code": code, "data": data}, where
     * data is embedded as JSON when it is a JSON object and as text otherwise.
     */
    public static String getJsLibData(String code, String data) {
        Map<String, Object> result = new HashMap<>();
        result.put("code", code);
        if (!TextUtils.isEmpty(data)) {
            Object parsed = BKJFWalletJsonToMap.jsonToMap(data);
            result.put("data", parsed != null ? parsed : data);
        }
        return BKJFWalletConvert.toJson(result);
    }

    /**
     * The "code" of a JSON response, or "0" (failed) when there is none.
     */
    public static String getResponseCode(String responseData) {
        try {
            String code = new JSONObject(responseData).optString("code");
            return TextUtils.isEmpty(code) ? "0" : code;
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * WeChat's errCode as the status the page reads: 0 paid, -2 cancelled, anything else failed.
     */
    public static String getWxStatus(int errCode) {
        switch (errCode) {
            case 0:
                return "WX_PAY_SUCCESS";
            case -2:
                return "WX_PAY_CANCEL";
            default:
                return "WX_PAY_FAIL";
        }
    }

    /**
     * Runs the wallet action named by urlScheme and returns true, or returns false when urlScheme
     * names no action.
     */
    public static boolean parseWalletUrlAction(String urlScheme, String data, BKWalletSchemeViewImpl impl,
                                               BKJFJSBridgeCallBackFunction function) {
        JSONObject params = null;
        try {
            params = TextUtils.isEmpty(data) ? new JSONObject() : new JSONObject(data);
        } catch (Exception e) {
            params = new JSONObject();
        }
        Context context = impl.mReference.getReference();
        switch (urlScheme) {
            case ACTION_CLOSE:
                impl.webViewFinish();
                break;
            case ACTION_SET_NAV_BAR:
                if (impl.getBKSchemeViewCallback() != null) {
                    impl.getBKSchemeViewCallback().actionSetNavBar(BKJFWalletConvert.fromJson(data, BKJFNavBarInfo.class));
                }
                break;
            case ACTION_COMPLETE:
                impl.sendCompletionResult(getResponseCode(data), data);
                break;
            case ACTION_PAY_FAIL:
                impl.payFailCallBack(data);
                break;
            case ACTION_WX_PAY:
                if (!startWxPay(context, params)) {
                    if (function != null) {
                        function.onCallBack(BKWalletBusiness.sendFailedJSResponse());
                    }
                    return true;
                }
                if (impl.getBKSchemeViewCallback() != null) {
                    impl.getBKSchemeViewCallback().actionCashierPayTradeNo(params.optString("tradeNo"));
                }
                break;
            case ACTION_ALI_PAY:
                String payUrl = params.optString("payUrl");
                if (TextUtils.isEmpty(payUrl) || context == null) {
                    if (function != null) {
                        function.onCallBack(BKWalletBusiness.sendFailedJSResponse());
                    }
                    return true;
                }
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(payUrl)));
                } catch (Exception e) {
                    BKJFWalletLog.e(e.toString());
                    if (function != null) {
                        function.onCallBack(BKWalletBusiness.sendFailedJSResponse());
                    }
                    return true;
                }
                // The page is answered when the user is back (BKWalletWebViewPresenter.aliPayCallBack).
                impl.mPresenter.mAliPayFunction = function;
                if (impl.getBKSchemeViewCallback() != null) {
                    impl.getBKSchemeViewCallback().startAliPay();
                }
                return true;
            case ACTION_SAVE_PIC:
                impl.mWalletSavePicFunction = function;
                impl.mPresenter.downloadPic(params.optString("imgUrl"));
                return true;
            case ACTION_SCHEME_SYN_FINISH:
                if (impl.getBKSchemeViewCallback() != null) {
                    impl.getBKSchemeViewCallback().schemeSynFinish();
                }
                break;
            case ACTION_APP_SCHEME:
                if (BKWalletListenerHelper.getInstance().getBKSchemeHandlerListener() != null) {
                    BKWalletListenerHelper.getInstance().getBKSchemeHandlerListener().schemeHandler(data, function);
                    return true;
                }
                if (function != null) {
                    function.onCallBack(BKWalletBusiness.sendFailedJSResponse());
                }
                return true;
            default:
                return false;
        }
        if (function != null) {
            function.onCallBack(BKWalletBusiness.sendSuccessJSResponse());
        }
        return true;
    }

    /**
     * Sends WeChat the pay request the page gave; false when WeChat is missing or refuses it.
     */
    private static boolean startWxPay(Context context, JSONObject params) {
        if (context == null || TextUtils.isEmpty(params.optString("appId"))) {
            return false;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, params.optString("appId"));
        if (!api.isWXAppInstalled()) {
            return false;
        }
        api.registerApp(params.optString("appId"));
        // WXPayEntryActivity opens its WeChat api with this id when the pay result comes back.
        BKLFTSPUtils.putStringBySPKey(context, "WX_APP_ID", params.optString("appId"));
        PayReq req = new PayReq();
        req.appId = params.optString("appId");
        req.partnerId = params.optString("partnerId");
        req.prepayId = params.optString("prepayId");
        req.nonceStr = params.optString("nonceStr");
        req.timeStamp = params.optString("timeStamp");
        req.packageValue = params.optString("packageValue");
        req.sign = params.optString("sign");
        return api.sendReq(req);
    }
}
