package com.renrevio.walletsdk.common.jsbridge.bridge;

/** Answers a call that the page made through the JS bridge. */
public interface BKJFJSBridgeCallBackFunction {
    void onCallBack(String data);
}
