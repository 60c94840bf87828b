/*
 * Starts an identity check chosen by an integer type and reports its outcome as a local broadcast.
 * startAuthenticate reads the request from a Bundle, stores the biz token and order code in static
 * fields, and hands off to the authenticator from AuthenticatorFactory. handleResult later
 * forwards the result to sendBroadcast, which reads those stored fields, so a start must come
 * before the result for the broadcast to carry them.
 */
package com.zaldevex.sdk.ziroomauthen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.sdk.ziroomauthen.api.AuthenticatorFactory;

import java.io.UnsupportedEncodingException;

public class ZaldevexAuthen {
    private static String bizToken;
    private static String orderCode;

    public static void startAuthenticate(Context context, Bundle params) {
        LogUtils2.i("xjq", "authen sdk startAuthenticate ");
        // A missing authType reads as 0, which the factory maps to the no-op authenticator.
        int authType = params.getInt("authType");
        String uid = params.getString("uid", "");
        String orderCode = params.getString("orderCode");
        String url = params.getString("url");
        String bizToken = params.getString("bizTokenStr");
        String inter = params.getString("inter");
        String data = params.getString("params");
        String uploadFileUrl = params.getString("uploadFileUrl");
        LogUtils2.i("xjq", "biztoken is " + bizToken);
        ZaldevexAuthen.orderCode = orderCode;
        ZaldevexAuthen.bizToken = bizToken;
        String notified_url = null;
        if (url != null && !"".equals(url)) {
            try {
                // The url arrives Base64-encoded and is decoded to UTF-8 text for the callback; a
                // null or empty url leaves it null.
                notified_url = new String(Base64.decode(url, Base64.DEFAULT), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // The context is cast to Activity, so callers must pass one; action is always 1 here.
        AuthenticatorFactory.getAuthenticate(authType).doAuthenticate((Activity) context, uid, bizToken, orderCode,
                notified_url,1, inter, data,uploadFileUrl);
    }

    public static void handleResult(Context context, Bundle data) {
        int errorCode = data.getInt("errorCode");
        String token = data.getString("token");
        String orderCode = data.getString("orderCode");
        String errMessage = data.getString("errorMessage");
        String result = data.getString("result");
        sendBroadcast(context, errorCode, errMessage, token, orderCode);
    }

    public static void sendBroadcast(Context context, int errCode, String errMsg, String token, String orderCode) {
        Intent intent = new Intent();
        // Receivers must register for this action through LocalBroadcastManager, since the intent
        // stays inside the app process.
        intent.setAction("com.zaldevex.ziroomcustomer.zmauthenresult");
        intent.putExtra("token", bizToken);
        intent.putExtra("orderCode", ZaldevexAuthen.orderCode);
        intent.putExtra("code", errCode);
        intent.putExtra("message", errMsg);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
