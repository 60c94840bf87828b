/*
 * Holds the user-agreement settings for the login module: a protocol version plus default checkbox
 * states for the login and register pages. getAgreementVer requests the protocol through LoginApi
 * and, on success, overwrites all three values from the "zrk_user" object. Until a request
 * completes, the getters return "1.0.0" and 0. The update is asynchronous, so the getters reflect
 * whatever the last successful response stored.
 */
package com.zaldevex.lib.login.util;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.datacenter.remote.parser.JsonParser;
import com.zaldevex.lib.login.net.LoginApi;
import com.zaldevex.lib.login.net.callback.ToastCallback;

public class LoginConfig {

    /**
     * Static, unlike the two checkbox fields, so it is shared outside the instance. It is reset to
     * "1.0.0" on read whenever it is null or empty.
     */
    private static String version = "1.0.0";
    private static LoginConfig instance;

    /**
     * 登录页协议默认勾选设置
     */
    private int loginDefaultSet;

    /**
     * 注册页协议默认勾选设置
     */
    private int registerDefaultSet;


    public void getAgreementVer(Context context) {
        // The anonymous ToastCallback inherits the failure toasts. Only onSuccess updates state.
        LoginApi.getUserProtocal(context, new ToastCallback<JSONObject>(context, new JsonParser<JSONObject>(JSONObject.class)) {
            @Override
            public void onSuccess(int statuscode, JSONObject response) {
                super.onSuccess(statuscode, response);
                // A null response leaves the previous values untouched.
                if (response != null) {
                    JSONObject zrkUser = (JSONObject) (response.get("zrk_user"));
                    // fastjson's getString returns null for a missing key; getsAgreementVer later
                    // turns that null back into the default.
                    version = zrkUser.getString("protocolVersion");
                    loginDefaultSet = zrkUser.getInteger("loginUserProtocol");
                    registerDefaultSet = zrkUser.getInteger("registerUserProtocol");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);

            }
        });
    }


    public int getsLoginDefaultSet() {
        return loginDefaultSet;
    }

    public int getsRegisterDefaultSet() {
        return registerDefaultSet;
    }

    /**
     * The second null check inside the lock stops two threads that passed the first check from
     * each building an instance.
     */
    public static LoginConfig getInstance() {
        if (instance == null) {
            synchronized (LoginConfig.class) {
                if (instance == null) {
                    instance = new LoginConfig();
                }
            }
        }
        return instance;
    }

    private LoginConfig() {
        loginDefaultSet = 0;
        registerDefaultSet = 0;
    }

    /**
     * Repairs a null or empty version on read. For example, a response without protocolVersion
     * yields "1.0.0" here.
     */
    public String getsAgreementVer() {
        if (version == null || "".equals(version)) {
            version = "1.0.0";
        }
        return version;
    }

}
