/*
 * Callback with a single method that is handed a url string.
 */
package com.zaldevex.ziroomcustomer.im.util;

public interface ActionListener {
    void onAction(String url);
}
