/*
 * Sends a manager login request to the gateway and reports the result to a listener the caller
 * supplies. managerLogin first checks the body. It then builds a callback that parses the reply
 * into MbsLoginBean, copies the common headers and posts the body as JSON. The method returns once
 * the request is handed to enqueue, and the result comes back later through the callback.
 */
package com.zaldevex.zsmart.workstation.home.login;

import android.content.Context;

import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.ziroomhttp.HttpUtil;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.datacenter.remote.check.BeanNullChecker;
import com.zaldevex.datacenter.remote.constant.ApiConfig;
import com.zaldevex.datacenter.remote.listener.RequestStateListener;
import com.zaldevex.datacenter.remote.parser.GateWayResponseParser;
import com.zaldevex.datacenter.util.RequestUtil;
import com.zaldevex.zsmart.workstation.model.login.LoginRequestBody;
import com.zaldevex.zsmart.workstation.model.login.MbsLoginBean;

import java.util.HashMap;

/**
 * 管家登录
 */
public final class ManagerLogin {


    public static final void  managerLogin(Context context, LoginRequestBody requestBody,final RequestStateListener<MbsLoginBean> listener) {
        LogUtils2.d("nh", "LoginRequestImpl managerLogin start");
        // A non-null result from the checker means the body failed its check, so the listener gets
        // that exception and no request is sent.
        NullPointerException npe= BeanNullChecker.check(requestBody);
        if(npe!=null){
            listener.onFailure(npe);
            return;
        }
        // The callback is built with the listener and a parser bound to MbsLoginBean.class. Each
        // override below runs the base handling first and then calls the listener directly.
        ServerCallBack<MbsLoginBean> callback = new ServerCallBack<MbsLoginBean>(listener,new GateWayResponseParser<MbsLoginBean>(MbsLoginBean.class){
        }) {

            @Override
            public void onSuccess(int statusCode, MbsLoginBean rst) {
                LogUtils2.d("nh", "LoginRequestImpl managerLogin onSuccess");
                super.onSuccess(statusCode, rst);
                listener.onSuccess(statusCode,rst);
            }

            @Override
            public void onFailure(Throwable error) {
                LogUtils2.e("nh", "LoginRequestImpl managerLogin onFailure");
                super.onFailure(error);
                listener.onFailure(error);
            }

        };//end ServerCallBack
        // The entries from getHeader are copied into a new map, so this request gets its own
        // header map.
        HashMap map = new HashMap<>();
        map.putAll(RequestUtil.getHeader(context));
        // The request is tagged with the context and carries the body from getGateWayParam as a
        // UTF-8 JSON string.
        HttpUtil.<MbsLoginBean>post(ApiConfig.BASE_URL + "mbs/api/login/auth")
                .tag(context)
                .headers(map)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(requestBody))
                .enqueue(callback);
    }



}
