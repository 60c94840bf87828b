package com.renrevio.walletsdk.web;

import com.renrevio.walletsdk.common.jsbridge.bridge.BKJFJSBridgeCallBackFunction;
import com.renrevio.walletsdk.common.jsbridge.jsweb.BKJFJSHandler;
import com.renrevio.walletsdk.contract.BKWalletSchemeViewImpl;

/**
 * The page's calls to the handler named handlerName: the data is a wallet scheme, which the scheme
 * delegate opens. The call's answer function is kept as the pending scheme answer, so the result
 * of a wallet screen opened from it goes back to this call.
 */
public class BKJFWalletJSHander implements BKJFJSHandler {
    private final String mHandlerName;
    private final BKWalletSchemeViewImpl mSchemeDelegate;

    public BKJFWalletJSHander(String handlerName, BKWalletSchemeViewImpl schemeDelegate) {
        this.mHandlerName = handlerName;
        this.mSchemeDelegate = schemeDelegate;
    }

    @Override
    public void onHandler(String handlerName, String data, BKJFJSBridgeCallBackFunction function) {
        if (!mHandlerName.equals(handlerName) || mSchemeDelegate == null) {
            return;
        }
        mSchemeDelegate.mWalletSchemeFunction = function;
        mSchemeDelegate.pareseInnerUrlScheme(data, function);
    }
}
