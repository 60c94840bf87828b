/*
 * Lets callbacks built on OkHttp's Callback carry a response type T.
 */
package com.gallera.commonlib.http;

import okhttp3.Callback;

public interface HttpCallback<T> extends Callback {

}
