/*
 * Single-method callback that delivers one string value to its receiver.
 */
package com.zaldevex.router.activityrouter.callback;

public interface StringCallback {
    void invoke(String s);
}
