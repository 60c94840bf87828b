package com.renrevio.walletsdk.common.jsbridge.bridge;

/**
 * Java side of a handler the page calls by name; function takes the answer back to the page.
 */
public interface BKJFBridgeHandler {
    void handler(String data, BKJFJSBridgeCallBackFunction function);
}
