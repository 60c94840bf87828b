package com.renrevio.walletsdk.common.jsbridge.jsweb;

import com.renrevio.walletsdk.common.jsbridge.bridge.BKJFJSBridgeCallBackFunction;

/**
 * Handles the page's calls to one or more handler names; handlerName says which was called.
 */
public interface BKJFJSHandler {
    void onHandler(String handlerName, String data, BKJFJSBridgeCallBackFunction function);
}
