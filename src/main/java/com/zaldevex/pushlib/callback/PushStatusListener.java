/*
 * Push status callbacks: init result, connect result with client id or error code, disconnect, and
 * topic messages.
 */
package com.zaldevex.pushlib.callback;

public interface PushStatusListener {
    void initSuccess();

    void initFailure();

    void connectSuccess(String clientId);

    void connectFailure(int code, String message);

    void disConnectSuccess();

    void receiveMsg(String topic, String message);
}
