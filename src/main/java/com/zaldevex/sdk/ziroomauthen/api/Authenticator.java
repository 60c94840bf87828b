package com.zaldevex.sdk.ziroomauthen.api;

import android.app.Activity;

/**
 * One verification flow started from an activity. AuthenticatorFactory picks the implementation
 * from authType.
 */
public interface Authenticator {

    /**
     *
     * @param context
     *          activity上下文
     * @param uid
     *          业务方key，芝麻为appid
     * @param bizTokenStr
     *          biztoken
     * @param orderCode
     *          订单号
     * @param callbackUrl
     *          回调url
     */
     void doAuthenticate(Activity context, String uid, String bizTokenStr, String orderCode,
                                String callbackUrl, int action, String inter, String params,String uploadFileUrl);
}
