/*
 * Sends the two login gateway requests as JSON POSTs and turns each response into listener calls.
 * Each method first runs UnregisterNullChecker on the body, then wraps the listener in a
 * GateWayRequestCallback whose parser decodes the gateway response, then queues the request tagged
 * with the Context. A decoded result gets the same null check before success is reported.
 */
package com.zaldevex.lib.login.net;

import android.content.Context;

import com.alibaba.fastjson.TypeReference;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.ziroomhttp.HttpUtil;
import com.zaldevex.datacenter.remote.callback.GateWayRequestCallback;
import com.zaldevex.datacenter.remote.check.UnregisterNullChecker;
import com.zaldevex.datacenter.remote.constant.ApiConfig;
import com.zaldevex.datacenter.remote.listener.RequestStateListener;
import com.zaldevex.datacenter.remote.parser.GateWayResponseParser;
import com.zaldevex.datacenter.remote.responsebody.GateWayResponseBody;
import com.zaldevex.datacenter.util.RequestUtil;
import com.zaldevex.lib.login.bean.MultipleAccountBean;
import com.zaldevex.lib.login.bean.UnRegisterBean;
import com.zaldevex.lib.login.net.requestbody.MultipleAccountListReq;
import com.zaldevex.lib.login.net.requestbody.UngisterCheckReq;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 核心的网络请求实现类。
 */
public final class LoginRequestImpl {

    public static final void getMultipleAccountList(final Context ctx, MultipleAccountListReq requestBody,
                                             final RequestStateListener<List<MultipleAccountBean>> listener, Map<String, String> exHeader) {
        LogUtils2.d("nh","LoginRequestImpl getMultipleAccountList start");
        // A non-null return from the checker signals failure: the listener gets that exception at
        // once, on the calling thread, and no request is queued.
        NullPointerException t = UnregisterNullChecker.check(requestBody);
        if (t != null) {
            listener.onFailure(t);
            return;
        }
        // The TypeReference keeps the generic List<MultipleAccountBean> type, so the parser can
        // decode the response into a list of beans.
        GateWayRequestCallback callback = new GateWayRequestCallback<List<MultipleAccountBean>>(ctx, listener, new GateWayResponseParser(new TypeReference<GateWayResponseBody<List<MultipleAccountBean>>>() {
        }) {
        }) {
            @Override
            public void onSuccess(int code, List<MultipleAccountBean> result) {
                LogUtils2.d("nh","LoginRequestImpl getMultipleAccountList onSuccess");
                // super runs first. After that, a result that fails the null check is reported as
                // a failure even though the call itself succeeded.
                super.onSuccess(code, result);
                NullPointerException t = UnregisterNullChecker.check(result);
                if (t != null) {
                    listener.onFailure(t);
                    return;
                }
                listener.onSuccess(code, result);
            }

            @Override
            public void onFailure(Throwable error) {
                LogUtils2.e("nh","LoginRequestImpl getMultipleAccountList onFailure");
                // The error goes to the base callback first and then to the caller's listener
                // unchanged.
                super.onFailure(error);
                listener.onFailure(error);
            }
        };

        // The headers are copied into a new map, so neither source map is changed. The RequestUtil
        // headers are added second, so they overwrite any caller header with the same key.
        HashMap<String, String> header = new HashMap<>();
        header.putAll(exHeader);
        header.putAll(RequestUtil.getHeader(ctx));
        // The body is the request object wrapped by RequestUtil.getGateWayParam and sent as UTF-8
        // JSON.
        HttpUtil.post(ApiConfig.baseUrl + "oneid/idmap/findRelatedIds/v2")
                .tag(ctx)
                .headers(header)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(requestBody))
                .enqueue(callback);
    }


    public final static void getUnregisterState(final Context ctx, UngisterCheckReq requestBody,
                                         final RequestStateListener<UnRegisterBean> listener, Map<String, String> exHeader) {
        LogUtils2.d("nh","LoginRequestImpl getUnregisterState start");
        NullPointerException t = UnregisterNullChecker.check(requestBody);
        if (t != null) {
            listener.onFailure(t);
            return;
        }
        // The parser takes UnRegisterBean.class here because the result is a single object, not a
        // generic list.
        GateWayRequestCallback callback = new GateWayRequestCallback<UnRegisterBean>(ctx, listener, new GateWayResponseParser(UnRegisterBean.class) {
        }) {
            @Override
            public void onSuccess(int code, UnRegisterBean result) {
                LogUtils2.d("nh","LoginRequestImpl getUnregisterState onSuccess");
                super.onSuccess(code, result);
                NullPointerException t;
                // The result is checked the same way as the list call's result.
                if ((t = UnregisterNullChecker.check(result)) != null) {
                    listener.onFailure(t);
                    return;
                }
                listener.onSuccess(code, result);
            }

            @Override
            public void onFailure(Throwable error) {
                LogUtils2.e("nh","LoginRequestImpl getUnregisterState onFailure");
                super.onFailure(error);
                listener.onFailure(error);
            }
        };

        // The merge order matches the list call, so the common headers win over a req-source or jf
        // header with the same key.
        HashMap<String, String> header = new HashMap<>();
        header.putAll(exHeader);
        header.putAll(RequestUtil.getHeader(ctx));
        HttpUtil.post(ApiConfig.baseUrl + "dp/users/unregister/check")
                .tag(ctx)
                .headers(header)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(requestBody))
                .enqueue(callback);
    }
}
