package com.zaldevex.sdk.ziroomauthen.zm;

import android.app.Activity;
import android.util.Base64;

import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.sdk.ziroomauthen.api.AltAuthenticatorApi;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 用来进行芝麻信用鉴权的入口类
 */
public class ZmLegacyAuthenticator implements AltAuthenticatorApi {

    private Activity activity;

    /**
     * Flag 0 is Base64.DEFAULT, so the output wraps lines and ends with a newline; it is
     * URL-encoded before it goes into the URL. A null extraData sends url=null. authType=0 here; the other entry sends 1.
     */
    @Override
    public void doAuthenticate(Activity activity, String meglive, String bizType, String strCode, String extraData, int userType, String url, String orderCode, String uploadFileUrl) {
        this.activity = activity;
        String temp = null;
        try {
            if (extraData != null) {
                temp = URLEncoder.encode(new String(Base64.encode(extraData.getBytes(), 0), "UTF-8"), "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String test = "zaldevexCustomer://zrZMAuthModule/zmAuthentication?authType=0&url=" + temp;
        ActivityRouter.open(this.activity, test);
    }
}
