package com.renrevio.walletsdk.contract;

import com.renrevio.walletsdk.common.jsbridge.bridge.BKJFJSBridgeCallBackFunction;
import com.renrevio.walletsdk.presenter.BKWalletWebViewPresenter;
import com.renrevio.walletsdk.presenter.base.BKWalletWeakReferenceContext;

/**
 * Base of the scheme handling of a web screen. It keeps the page's pending answers: the scheme
 * call that opened another wallet screen (answered from its result), the native cashier's and the
 * picture save.
 */
public abstract class BKWalletSchemeViewImpl {
    public BKWalletWeakReferenceContext mReference;
    public BKWalletWebViewPresenter mPresenter;
    public int mBKCompletionListenerId;

    public BKJFJSBridgeCallBackFunction mWalletSchemeFunction;
    public BKJFJSBridgeCallBackFunction mNativeCashierByBackFunction;
    public BKJFJSBridgeCallBackFunction mWalletSavePicFunction;

    private IBKWalletSchemeViewCallback mSchemeViewCallback;

    public BKWalletSchemeViewImpl(BKWalletWeakReferenceContext reference, BKWalletWebViewPresenter presenter,
                                  int bKCompletionListenerId) {
        this.mReference = reference;
        this.mPresenter = presenter;
        this.mBKCompletionListenerId = bKCompletionListenerId;
    }

    public void setBKSchemeViewCallback(IBKWalletSchemeViewCallback callback) {
        this.mSchemeViewCallback = callback;
    }

    public IBKWalletSchemeViewCallback getBKSchemeViewCallback() {
        return mSchemeViewCallback;
    }

    public abstract void pareseInnerUrlScheme(String scheme, BKJFJSBridgeCallBackFunction function);

    public abstract void payFailCallBack(String responseData);

    public abstract void sendCompletionResult(String responseCode, String responseData);

    public abstract void webViewFinish();
}
