/*
 * Starts bank identity verification by opening a router URI built from JSON parameters.
 */
package com.zaldevex.sdk.ziroomauthen.bank;

import android.app.Activity;
import android.net.Uri;

import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.sdk.ziroomauthen.api.BankAuthenticatorApi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：银行认证Authenticator实现
 */
public class BankAuthenticator implements BankAuthenticatorApi {
    @Override
    public void doAuthenticate(Activity context, String uid, String bizTokenStr, String orderCode,
                               String callbackUrl, int action, String inter, String params,String uploadFileUrl) {
        try {
            // params must be JSON with userName and certNum; if either is missing or params is not
            // JSON, a JSONException shows a toast instead of navigating.
            JSONObject json = new JSONObject(params);
            // Every query value is URI-encoded so spaces or & in names cannot break the query;
            // sign and tip use optString and become empty strings when absent.
            ActivityRouter.open(context, "zaldevexCustomer://BankAuthenticationModule/bankAuthentication?orderName=" + Uri.encode(json.getString("userName")) +
                    "&certNum=" + Uri.encode(json.getString("certNum")) + "&orderSign=" + Uri.encode(json.optString("sign")) +
                    "&orderCode=" + Uri.encode(orderCode) + "&url=" + Uri.encode(inter) + "&tip=" + Uri.encode(json.optString("tip")));
        } catch (JSONException e) {
            ToastHelper.showToast("参数不合法");
        }
    }
}
