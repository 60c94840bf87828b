/*
 * Receives a single string result after a call.
 */
package com.zaldevex.hybrid.web;

/**
 * Description: 函数调用后回调
 *
 */

public interface StringResultCallback {
    void onResult(String result);
}
