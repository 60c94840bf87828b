/*
 * Implements AltAuthenticatorApi with an empty doAuthenticate, so a call opens no route and
 * reports no result.
 */
package com.zaldevex.sdk.ziroomauthen.noop;

import android.app.Activity;

import com.zaldevex.sdk.ziroomauthen.api.AltAuthenticatorApi;

/**
 * 空的authentication的实现，在没有什么可以做的情况下返回空
 */
public class NoopAuthenticator implements AltAuthenticatorApi {

    @Override
    public void doAuthenticate(Activity activity, String meglive, String bizType, String strCode, String extraData, int userType, String url, String orderCode, String uploadFileUrl) {

    }

}
