/*
 * Builds the request bodies and header maps for the two login gateway calls and hands them to
 * LoginRequestImpl, which adds the common headers, posts the request and reports to the given
 * listener.
 */
package com.zaldevex.lib.login.net;

import android.content.Context;

import com.zaldevex.datacenter.remote.listener.RequestStateListener;
import com.zaldevex.lib.login.bean.MultipleAccountBean;
import com.zaldevex.lib.login.bean.UnRegisterBean;
import com.zaldevex.lib.login.net.requestbody.MultipleAccountListReq;
import com.zaldevex.lib.login.net.requestbody.UngisterCheckReq;

import java.util.List;
import java.util.Map;

/**
 * 一键登录网络请求的统一api层
 */
public class LoginRequestFacade {
    /**
     * 多身份列表查询
     *
     * @param ctx      上下文，同时用作请求的tag
     * @param jontype  关联类型
     * @param groupIds 关联id
     * @param listener 结果的回调
     */
    public static void getMultipleAccountList(Context ctx, String jontype, String groupIds, RequestStateListener<List<MultipleAccountBean>> listener) {
        // No validation happens here; LoginRequestImpl checks the body before anything is sent.
        MultipleAccountListReq requetBody = new MultipleAccountListReq();
        requetBody.setJoinid(groupIds);
        requetBody.setJointype(jontype);
        // The jf header map goes through unchanged for this call.
        LoginRequestImpl.getMultipleAccountList(ctx, requetBody, listener, LoginApi.getJfHeader());
    }

    /**
     * 检查账号是否注销
     *
     * @param ctx      上下文，同时用作请求的tag
     * @param listener 结果的回调
     */
    public static void getUnregisterState(Context ctx, RequestStateListener<UnRegisterBean> listener) {
        UngisterCheckReq requestBody = new UngisterCheckReq();
        Map<String, String> jfHeader = LoginApi.getJfHeader();
        // Only the unregister check adds a req-source value of gateway to the jf header before it
        // is merged with the common headers.
        jfHeader.put("req-source", "gateway");
        LoginRequestImpl.getUnregisterState(ctx, requestBody, listener, jfHeader);
    }
}
