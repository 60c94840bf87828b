package com.renrevio.walletsdk.common.listener;

import com.renrevio.walletsdk.common.jsbridge.bridge.BKJFJSBridgeCallBackFunction;

/**
 * Hands the host app a scheme (as JSON) that the wallet cannot open itself; function, when not
 * null, takes the answer back to the page.
 */
public interface BKSchemeHandlerListener {
    void schemeHandler(String scheme, BKJFJSBridgeCallBackFunction function);
}
