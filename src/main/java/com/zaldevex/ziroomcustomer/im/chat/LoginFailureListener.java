/*
 * Callback for a failed login, given an error code and a message.
 */
package com.zaldevex.ziroomcustomer.im.chat;

public interface LoginFailureListener {

    void onLoginFailure(int errorCode, String msg);
}
