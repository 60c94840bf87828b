/*
 * Callback invoked on login with the user as a string.
 */
package com.zaldevex.ziroomcustomer.im.listener;

public interface LoginListener {
    void onLogin(String user);
}
