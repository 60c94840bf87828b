/*
 * Routes wallet scheme strings sent from the web page. It reads the "url" and "data" query
 * parameters and stores any sourceInfo. It then loads an http address in the current view, opens a
 * PDF, starts a new web view activity, hands the action to a business helper, or looks up a short
 * scheme name in a config map cached in shared preferences. When that map is missing or unusable,
 * it hands the scheme name to the view and asks the presenter to fetch the config unless a fetch
 * is already pending. Results go back through bridge callbacks held by the parent class or through
 * the completion listener found by the id given at construction.
 */
package com.renrevio.walletsdk.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.renrevio.walletsdk.activity.BKWalletWebViewActivity;
import com.renrevio.walletsdk.common.base.BKJFWalletBaseActivity;
import com.renrevio.walletsdk.common.info.BKJFWalletConfigStore;
import com.renrevio.walletsdk.common.jsbridge.bridge.BKJFJSBridgeCallBackFunction;
import com.renrevio.walletsdk.common.listener.BKCompletionListener;
import com.renrevio.walletsdk.common.utils.BKJFWalletBusinessUtils;
import com.renrevio.walletsdk.common.utils.BKJFWalletConvert;
import com.renrevio.walletsdk.common.utils.BKJFWalletJsonToMap;
import com.renrevio.walletsdk.common.utils.BKJFWalletLog;
import com.renrevio.walletsdk.common.utils.BKJFWalletSPUtils;
import com.renrevio.walletsdk.common.utils.BKWalletStringUtils;
import com.renrevio.walletsdk.constant.BKWalletJSStatusCode;
import com.renrevio.walletsdk.contract.BKWalletBusiness;
import com.renrevio.walletsdk.contract.BKWalletListenerHelper;
import com.renrevio.walletsdk.contract.BKWalletSchemeViewImpl;
import com.renrevio.walletsdk.contract.IBKWalletWebView;
import com.renrevio.walletsdk.model.BKWalletSchemeData;
import com.renrevio.walletsdk.model.BKWalletStartData;
import com.renrevio.walletsdk.presenter.BKWalletWebViewPresenter;
import com.renrevio.walletsdk.presenter.base.BKWalletWeakReferenceContext;
import com.renrevio.walletsdk.utils.WalletUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BKWalletSchemeDelegate extends BKWalletSchemeViewImpl {
    /**
     * The callScheme given at construction. webViewFinish sends it under the key "scheme" to the
     * scheme handler listener when the launching intent carries a call_back_url extra.
     */
    private String mCallbackUrl;
    /**
     * May be null, so every use below checks it before calling.
     */
    private IBKWalletWebView mView;

    public BKWalletSchemeDelegate(BKWalletWeakReferenceContext reference, BKWalletWebViewPresenter presenter,
                                  IBKWalletWebView view, String callScheme, int bKCompletionListenerId) {
        // The parent keeps the listener id as mBKCompletionListenerId. getBKCompletionListener and
        // the start data for new activities both read it.
        super(reference, presenter, bKCompletionListenerId);
        this.mView = view;
        this.mCallbackUrl = callScheme;
    }

    /**
     * 解析内部的URL和SCHEME
     *
     * @param scheme
     */
    @Override
    public void pareseInnerUrlScheme(final String scheme, final BKJFJSBridgeCallBackFunction function) {
        // An empty scheme returns without calling function, so the JS caller gets no reply in this
        // case.
        if (TextUtils.isEmpty(scheme)) {
            return;
        }
        // A missing key leaves urlScheme or data as "". Both values are URL-decoded as UTF-8
        // before use.
        Map<String, String> paramsMap = WalletUtils.getQueryParams(scheme);
        try {
            String urlScheme = "";
            String data = "";
            if (!TextUtils.isEmpty(paramsMap.get("url"))) {
                urlScheme = URLDecoder.decode(paramsMap.get("url"), "UTF-8");
            }

            if (!TextUtils.isEmpty(paramsMap.get("data"))) {
                data = URLDecoder.decode(paramsMap.get("data"), "UTF-8");
            }

            if (!TextUtils.isEmpty(data)) {
                try {
                    JSONObject dataObject = new JSONObject(data);
                    // getJSONObject throws when sourceInfo is absent or is not an object. The
                    // inner catch swallows that, so routing below still runs for such payloads.
                    JSONObject sourceInfoObject = dataObject.getJSONObject("sourceInfo");
                    if (sourceInfoObject != null) {
                        BKJFWalletBusinessUtils.setSourceInfo(sourceInfoObject.toString(), mReference.getReference());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (!TextUtils.isEmpty(urlScheme)) {
                // startsWith("http") matches both http and https addresses.
                if (urlScheme.startsWith("http")) {
                    parseWalletInnerHttpUrlScheme(urlScheme, data);
                } else {
                    //事件基本事项schema
                    boolean isWalletAction = BKJFWalletBusinessUtils.parseWalletUrlAction(urlScheme, data, this, function);
                    // A scheme that the business helper does not claim as a wallet action falls
                    // through to the short-name lookup.
                    if (!isWalletAction) {
                        parseWalletInnerShortUrlScheme(urlScheme, data, function);
                    }
                }
            } else {
                // No url parameter means the JS caller receives the failed response.
                if (null != function) {
                    function.onCallBack(BKWalletBusiness.sendFailedJSResponse());
                }
            }
        } catch (Exception e) {
            // Any exception in decoding or routing, such as a malformed % escape that URLDecoder
            // rejects, answers the JS caller with the failed response.
            if (null != function) {
                function.onCallBack(BKWalletBusiness.sendFailedJSResponse());
            }
            e.printStackTrace();
        }
    }

    /**
     * 解析内置的URL
     *
     * @param urlScheme
     * @param data
     */
    private void parseWalletInnerHttpUrlScheme(String urlScheme, String data) {
        // With no data, the http address simply loads in the current view.
        if (TextUtils.isEmpty(data)) {
            if (this.mView != null) {
                this.mView.loadUrl(urlScheme);
            }
        } else {
            BKWalletSchemeData schemeData = BKJFWalletConvert.fromJson(data, BKWalletSchemeData.class);
            // The pdf file type only counts when the data also marks a new container. The same
            // data with the new-container flag false falls to the last branch and loads the
            // address in place.
            if (schemeData != null && schemeData.isNewContainer && !TextUtils.isEmpty(schemeData.fileType) && "pdf".equals(schemeData.fileType)) {
                if (this.mView != null) {
                    this.mView.openPDF(urlScheme);
                }
            } else if (schemeData != null && schemeData.isNewContainer) {
                // The nav type and the new-container flag are stored on the context before the
                // activity starts. sendCompletionResult reads that flag to skip the listener and
                // then clears it.
                BKJFWalletBusinessUtils.setNavType((null == schemeData.navType ? "" : schemeData.navType),
                        mReference.getReference());
                BKJFWalletBusinessUtils.setNewContainer(true, mReference.getReference());
                BKWalletStartData startData = WalletUtils.buildStartData(urlScheme, data, schemeData);
                // The started activity is given this delegate's listener id. The cast on the next
                // line requires the referenced context to be an Activity.
                startData.currentListenerId = mBKCompletionListenerId;
                BKWalletWebViewActivity.actionStartForResult((Activity) mReference.getReference(), startData);
            } else if (schemeData != null) {
                if (this.mView != null) {
                    this.mView.loadUrl(urlScheme);
                }
            }
        }
    }

    /**
     * 解析业务流转上的URL
     *
     * @param urlScheme
     * @param data
     */
    private void parseWalletInnerShortUrlScheme(String urlScheme, String data, BKJFJSBridgeCallBackFunction function) {
        if (!TextUtils.isEmpty(data)) {
            BKWalletSchemeData schemeData = BKJFWalletConvert.fromJson(data, BKWalletSchemeData.class);
            // A new container is started exactly as in the http path, using the short scheme name
            // instead of an address.
            if (schemeData != null && schemeData.isNewContainer) {
                BKJFWalletBusinessUtils.setNavType(null == schemeData.navType ? "" : schemeData.navType, mReference.getReference());
                BKJFWalletBusinessUtils.setNewContainer(true, mReference.getReference());
                BKWalletStartData startData = WalletUtils.buildStartData(urlScheme, data, schemeData);
                startData.currentListenerId = mBKCompletionListenerId;
                BKWalletWebViewActivity.actionStartForResult((Activity) mReference.getReference(), startData);
            } else if (schemeData != null) {
                // The order id from data goes on to the lookup, where it serves as the fallback
                // order id for the cashier.
                String orderId = schemeData.orderId;
                checkSchemeUrl(orderId, urlScheme, data);
            } else {
                // Unconvertible data is reported to the completion listener as code "-3".
                if (getBKCompletionListener() != null) {
                    getBKCompletionListener().walletCompletionCallBack(BKWalletBusiness.getJsLibData("-3", null));
                }
            }
        } else {
            // Without data, the lookup runs with an empty order id, so only a non-cashier mapping
            // can load.
            checkSchemeUrl("", urlScheme, "");
        }
    }

    /**
     * @param orderId
     * @param urlScheme
     * @param data
     */
    public void checkSchemeUrl(String orderId, String urlScheme, String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                /**
                 * 尝试获取导航对象
                 */
                BKWalletSchemeData schemeData = BKJFWalletConvert.fromJson(data, BKWalletSchemeData.class);
                // Any navSettings in data are applied to the view before any address is loaded.
                // Conversion errors are swallowed so the lookup still runs.
                if (schemeData != null && null != schemeData.navSettings && this.mView != null) {
                    this.mView.initNavSettings(schemeData.navSettings);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 获取map
         */
        String map = (String) BKJFWalletSPUtils.get("wallet_config_sp", mReference.getReference(),
                "wallet_config_url", "");

        // An http scheme loads directly. Any other value is treated as a short name to look up in
        // the cached config JSON.
        if (!TextUtils.isEmpty(urlScheme) && urlScheme.startsWith("http")) {
            if (mView != null) {
                mView.loadUrl(urlScheme);
            }
        } else {
            if (!TextUtils.isEmpty(map)) {
                Map<String, Object> mapUrl = BKJFWalletJsonToMap.jsonToMap(map);
                checkSchemeMap(mapUrl, orderId, urlScheme, data);
            } else {
                if (mView != null) {
                    mView.getSchemeUrl(urlScheme);
                }
                // inSchemeRequesting is a shared static flag. Checking it keeps a second config
                // fetch from starting while one is already pending.
                if (!BKJFWalletConfigStore.inSchemeRequesting) {
                    this.mPresenter.getWalletSchemeUrl();
                }
            }
        }
    }

    private void checkSchemeMap(Map<String, Object> mapUrl, String orderId, String urlScheme, String data) {
        // The cached map is used only when its "code" equals the string "200" and its "data" is
        // present and non-empty. Anything else takes the same fallback as having no cache.
        if (mapUrl == null || mapUrl.get("data") == null || "".equals(mapUrl.get("data")) || !"200".equals(mapUrl.get("code"))) {
            if (mView != null) {
                mView.getSchemeUrl(urlScheme);
            }
            if (!BKJFWalletConfigStore.inSchemeRequesting) {
                this.mPresenter.getWalletSchemeUrl();
            }
        } else {
            // "data" is expected to be a map from scheme name to address. Any other value type
            // throws ClassCastException on this cast.
            Map<String, Object> mapData = (Map<String, Object>) mapUrl.get("data");
            if (mapData != null) {
                checkIsCashier(urlScheme, mapData, orderId, data);
            }
        }
    }

    private void checkIsCashier(String urlScheme, Map<String, Object> mapData, String orderId, String data) {
        // loadUrl is null when the scheme name has no entry in the map.
        String loadUrl = (String) mapData.get(urlScheme);
        BKJFWalletLog.e("map==data==loadUrl=" + loadUrl);

        if (!TextUtils.isEmpty(data)) {
            try {
                BKWalletSchemeData schemeData = BKJFWalletConvert.fromJson(data, BKWalletSchemeData.class);
                // Any non-empty scheme other than walletCashierPay goes to the generic handler.
                // Only walletCashierPay, or an empty scheme, can reach the cashier.
                if (!TextUtils.isEmpty(urlScheme) && !urlScheme.equals("walletCashierPay")) {
                    processOtherScheme(loadUrl);
                } else {
                    // The order id inside bizData wins over the argument. For example,
                    // bizData.orderId "A1" with argument "B2" starts the cashier for A1, and B2 is
                    // used only when bizData has none.
                    if (schemeData != null && schemeData.bizData != null && !TextUtils.isEmpty(schemeData.bizData.orderId)) {
                        startCashier(urlScheme, loadUrl, mapData, schemeData.bizData.orderId);
                    } else {
                        if (!TextUtils.isEmpty(orderId)) {
                            startCashier(urlScheme, loadUrl, mapData, orderId);
                        } else {
                            processOtherScheme(loadUrl);
                        }
                    }
                }
            } catch (Exception e) {
                // A conversion failure is reported to the completion listener as "-3" instead of
                // loading anything.
                if (getBKCompletionListener() != null) {
                    getBKCompletionListener().walletCompletionCallBack(BKWalletBusiness.getJsLibData("-3", null));
                }
                e.printStackTrace();
            }
        } else {
            if (!TextUtils.isEmpty(orderId)) {
                startCashier(urlScheme, loadUrl, mapData, orderId);
            } else {
                processOtherScheme(loadUrl);
            }
        }
    }

    private void startCashier(String urlScheme, String loadUrl, Map<String, Object> mapData,
                              String orderId) {
        // The same scheme check is repeated here, so a direct call with another scheme name still
        // goes to the generic handler.
        if (!TextUtils.isEmpty(urlScheme) && !urlScheme.equals("walletCashierPay")) {
            processOtherScheme(loadUrl);
        } else {
            // The cashier address comes from the "walletCashierPay" entry with "&rembId=" and the
            // order id appended. For example, an entry ending "?x=1" with order 42 yields
            // "...?x=1&rembId=42", so the entry must already contain a query string.
            String walletcashierpay = (String) mapData.get("walletCashierPay");
            if (!TextUtils.isEmpty(walletcashierpay)) {
                if (mView != null) {
                    mView.loadUrl(walletcashierpay + "&rembId=" + orderId);
                }
            } else {
                // A missing cashier entry is reported as "-3".
                if (getBKCompletionListener() != null) {
                    getBKCompletionListener().walletCompletionCallBack(BKWalletBusiness.getJsLibData(
                            "-3", null));
                }
            }
        }
    }

    /**
     * 处理其他业务
     *
     * @param loadUrl
     */
    private void processOtherScheme(String loadUrl) {
        // A non-empty address that starts with neither "http:" nor "https" is reported as "-3" to
        // the completion listener and is not loaded.
        if (!TextUtils.isEmpty(loadUrl) && !loadUrl.startsWith("http:") && !loadUrl.startsWith("https")) {
            /**
             * 错误处理
             */
            if (getBKCompletionListener() != null) {
                getBKCompletionListener().walletCompletionCallBack(BKWalletBusiness.getJsLibData(
                        "-3", null));
            }
        } else {
            /**
             * http:loadUrl
             */
            if (mView != null) {
                mView.loadUrl(loadUrl);
            }
        }
    }

    /**
     * 相互调用
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 8975 is the same result code that payFailCallBack sets. This branch and the 265 branch
        // call data.getStringExtra without a null check, so they need a non-null Intent.
        if (resultCode == 8975) {
            String responseData = data.getStringExtra("responseData");
            String responseCode = BKJFWalletBusinessUtils.getResponseCode(responseData);
            // The native cashier callback takes precedence and gets the raw response data. Only
            // without it does the scheme callback get the code and data wrapped together.
            if (mNativeCashierByBackFunction != null) {
                mNativeCashierByBackFunction.onCallBack(BKWalletBusiness.callJSSuccessJson(responseData));
            } else {
                if (mWalletSchemeFunction != null) {
                    mWalletSchemeFunction.onCallBack(BKWalletBusiness.callJSSuccessJson(BKWalletBusiness.getJsLibData(responseCode, responseData)));
                }
            }
        } else if (resultCode == 265) {
            // The real-name result string is passed on as the status code with no data.
            String realName_result = data.getStringExtra("wallet_realname_result");
            if (mWalletSchemeFunction != null) {
                mWalletSchemeFunction.onCallBack(BKWalletBusiness.callJSSuccessJson(BKWalletBusiness.getJsLibData(realName_result, null)));
            }
        } else if (resultCode == 4001) {
            // 4001 reports success, carrying popBuParameter when present. This branch tolerates a
            // null Intent, and any other result code is ignored.
            String popParameter = null;
            if (data != null) {
                if (!BKWalletStringUtils.isEmpty(data.getStringExtra("popBuParameter"))) {
                    popParameter = data.getStringExtra("popBuParameter");
                }
            }
            if (mWalletSchemeFunction != null) {
                mWalletSchemeFunction.onCallBack(BKWalletBusiness.callJSSuccessJson(
                        BKWalletBusiness.getJsLibData(BKWalletJSStatusCode.WALLET_JS_SUCCESS, popParameter)));
            }
        }
    }

    /**
     * 支付失败回调
     *
     * @param responseData
     */
    @Override
    public void payFailCallBack(String responseData) {
        // The code parsed from the response and the response itself become the activity result
        // under code 8975. This matches what the 8975 branch of onActivityResult reads from
        // responseData.
        String responseCode = BKJFWalletBusinessUtils.getResponseCode(responseData);
        Intent intent = new Intent();
        intent.putExtra("responseData", responseData);
        intent.putExtra("responseCode", responseCode);
        ((Activity) mReference.getReference()).setResult(8975, intent);
        sendCompletionResult(responseCode, responseData);
    }

    /**
     * 发送完成
     *
     * @param responseCode
     * @param responseData
     */
    @Override
    public void sendCompletionResult(String responseCode, String responseData) {
        // While the new-container flag is set, the listener is skipped. The flag is cleared
        // afterwards in either case, so the next completion does notify.
        boolean isCapital = BKJFWalletBusinessUtils.isNewContainer(mReference.getReference());
        if (getBKCompletionListener() != null && !isCapital) {
            getBKCompletionListener().walletCompletionCallBack(BKJFWalletBusinessUtils.getJsLibData(responseCode, responseData));
        }
        BKJFWalletBusinessUtils.clearNewContainer(mReference.getReference());
    }

    /**
     * 关闭当前页面
     */
    @Override
    public void webViewFinish() {
        // An inactive reference returns without finishing or notifying anyone.
        if (!mReference.referenceActive()) {
            return;
        }
        BKJFWalletBaseActivity mActiviy = (BKJFWalletBaseActivity) mReference.getReference();
        if (getBKCompletionListener() != null) {
            // The scheme handler is called only when a completion listener exists and the
            // launching intent has a non-empty call_back_url. What it sends is mCallbackUrl, not
            // that extra.
            boolean need_callback_url = !TextUtils.isEmpty(mActiviy.getIntent().getStringExtra("call_back_url"));
            if (need_callback_url) {
                HashMap<String, String> callBackMap = new HashMap<>();
                callBackMap.put("scheme", mCallbackUrl);
                if (BKWalletListenerHelper.getInstance().getBKSchemeHandlerListener() != null) {
                    // The map becomes a JSON object with a single "scheme" key. The activity then
                    // finishes whether or not any handler was called.
                    BKWalletListenerHelper.getInstance().getBKSchemeHandlerListener().schemeHandler(BKJFWalletConvert.toJson(callBackMap), null);
                }
            }
        }
        ((Activity) mReference.getReference()).finish();
    }

    /**
     * 相册更新
     *
     * @param file
     */
    public void savePicToPhoto(File file) {
        // A null file returns without invoking the save callback.
        if (file == null) {
            return;
        }
        try {
            // insertImage copies the file into the MediaStore images collection. A missing file
            // triggers the failed response and an early return.
            MediaStore.Images.Media.insertImage(mReference.getReference().getContentResolver(),
                    file.getAbsolutePath(), file.getName(), null);
        } catch (FileNotFoundException e) {
            if (mWalletSavePicFunction != null) {
                mWalletSavePicFunction.onCallBack(BKWalletBusiness.sendFailedJSResponse());
            }
            e.printStackTrace();
            BKJFWalletLog.d("图片更新失败");
            return;
        }
        //适配4.4以上版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            mReference.getReference().sendBroadcast(intent);
        } else {
            //低版本需要重新进相册
            Intent intent = new Intent(Intent.ACTION_MEDIA_MOUNTED,
                    Uri.parse("file://" + Environment.getExternalStorageDirectory()));
            mReference.getReference().sendBroadcast(intent);
        }
        // Success is reported only after the insert and the scan broadcast.
        if (mWalletSavePicFunction != null) {
            mWalletSavePicFunction.onCallBack(BKWalletBusiness.sendSuccessJSResponse());
        }
    }

    /**
     * 获取完成回调监听
     *
     * @return
     */
    public BKCompletionListener getBKCompletionListener() {
        // The listener is looked up on every call, so a listener registered or removed after
        // construction is seen.
        return BKWalletListenerHelper.getInstance().getBKCompletionListener(mBKCompletionListenerId);
    }

}
