package com.renrevio.walletsdk.web;

import android.webkit.JavascriptInterface;

import com.renrevio.walletsdk.presenter.base.BKWalletWeakReferenceContext;

/**
 * The object the page reaches as window.bkjfBridgeHandler. A page that handles the back key
 * itself says so here; the screen then calls the page's androidBack() instead of going back.
 */
public class BKWalletJSCallJava {
    private final BKWalletWeakReferenceContext mReference;
    private volatile boolean mBackPressIntercept = false;

    public BKWalletJSCallJava(BKWalletWeakReferenceContext reference) {
        this.mReference = reference;
    }

    @JavascriptInterface
    public void setBackPressIntercept(boolean intercept) {
        this.mBackPressIntercept = intercept;
    }

    public boolean isBackPressIntercept() {
        return mBackPressIntercept && mReference.referenceActive();
    }
}
