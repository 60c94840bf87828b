/*
 * Two-way result callback: a String on failure, a T on success.
 */
package com.zaldevex.pushlib.callback2;

public interface ResultCallback<T> {
    void onFailed(String tag);
    void onSuccess(T tag);
}
