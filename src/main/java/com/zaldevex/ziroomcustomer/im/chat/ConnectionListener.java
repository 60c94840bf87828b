package com.zaldevex.ziroomcustomer.im.chat;

/**
 * Connection state callbacks. onDisconnected receives an int error code.
 */
public interface ConnectionListener {

    /**
     * connect to chat server
     */
    void onConnected();

    /**
     * disconnect to chat server
     */
    void onDisconnected(int error);
}
