package com.renrevio.walletsdk.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.renrevio.walletsdk.basicnetwork.BKJFBasicNetWork;
import com.renrevio.walletsdk.common.info.BKJFWalletConfigStore;
import com.renrevio.walletsdk.common.jsbridge.bridge.BKJFJSBridgeCallBackFunction;
import com.renrevio.walletsdk.common.net.BKJFWalletNetCallback;
import com.renrevio.walletsdk.common.net.BKJFWalletRequest;
import com.renrevio.walletsdk.contract.BKWalletAction;
import com.renrevio.walletsdk.contract.BKWalletBusiness;
import com.renrevio.walletsdk.contract.IBKWalletSchemeViewCallback;
import com.renrevio.walletsdk.contract.IBKWalletWebView;
import com.renrevio.walletsdk.presenter.base.BKWalletBasePresenter;
import com.renrevio.walletsdk.presenter.base.BKWalletWeakReferenceContext;

import java.io.File;

/**
 * Requests of the wallet web screen: the scheme config (short link to url map), pictures the page
 * saves, and the page's wait for an Alipay payment.
 */
public class BKWalletWebViewPresenter extends BKWalletBasePresenter<IBKWalletWebView> {
    /** The scheme config: {"code": "200", "data": {shortLink: url, ...}}. */
    public static String WALLET_SCHEME_URL = "/ewallet/v2/data/bk/scheme";

    private final IBKWalletSchemeViewCallback mSchemeViewCallback;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /** The page's Alipay call, answered once the user is back from Alipay. */
    public BKJFJSBridgeCallBackFunction mAliPayFunction;

    public BKWalletWebViewPresenter(BKWalletWeakReferenceContext reference, IBKWalletWebView view,
                                    IBKWalletSchemeViewCallback callback) {
        super(reference, view);
        this.mSchemeViewCallback = callback;
    }

    /**
     * Fetches the scheme config; the raw JSON goes to the view as GETWALLETSCHEME.
     */
    public void getWalletSchemeUrl() {
        BKJFWalletConfigStore.inSchemeRequesting = true;
        BKJFWalletRequest.get((Context) mReference.getReference(), WALLET_SCHEME_URL, BKWalletAction.GETWALLETSCHEME, null,
                new BKJFWalletNetCallback<String>() {
                    @Override
                    public void onSuccess(String response, Object tag) {
                        mView.onSuccess(response, tag);
                    }

                    @Override
                    public void onError(Object tag, int code, String message, String detail) {
                        mView.onError(tag, code, message, detail);
                    }

                    @Override
                    public void onCompleted(Object tag) {
                        BKJFWalletConfigStore.inSchemeRequesting = false;
                        mView.onCompleted(tag);
                    }
                });
    }

    /**
     * Downloads the picture into the cache folder; the file goes to the view as DOWNLOADPIC.
     */
    public void downloadPic(String url) {
        final Context context = (Context) mReference.getReference();
        if (context == null) {
            return;
        }
        File target = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(),
                "wallet_pic_" + System.currentTimeMillis() + ".jpg");
        try {
            BKJFBasicNetWork.getInstance().download(context, url, target, new BKJFBasicNetWork.DownloadCallback() {
                @Override
                public void onDownloaded(final File file) {
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.onSuccess(file, BKWalletAction.DOWNLOADPIC);
                        }
                    });
                }

                @Override
                public void onFailed(final String message) {
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.onError(BKWalletAction.DOWNLOADPIC, BKJFWalletRequest.CODE_NET_ERROR, message, null);
                        }
                    });
                }
            });
        } catch (IllegalArgumentException e) {
            mView.onError(BKWalletAction.DOWNLOADPIC, BKJFWalletRequest.CODE_NET_ERROR, e.getMessage(), null);
        }
    }

    /**
     * The user is back from Alipay: the page's pay call is answered, and the page asks its server
     * for the payment's outcome.
     */
    public void aliPayCallBack() {
        if (mAliPayFunction != null) {
            mAliPayFunction.onCallBack(BKWalletBusiness.sendSuccessJSResponse());
            mAliPayFunction = null;
        }
    }
}
