package com.renrevio.walletsdk.common.jsbridge.jsweb;

/**
 * Receives the page's answer to a call that Java made to the page's handler handlerName.
 */
public interface BKJFJavaCallHandler {
    void onHandler(String handlerName, String data);
}
