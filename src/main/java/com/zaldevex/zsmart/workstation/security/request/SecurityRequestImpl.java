/*
 * Sends three security queries to the gateway as JSON POSTs under ApiConfig.BASE_URL and reports
 * each result to a RequestStateListener. Every method runs the same steps. It null-checks the
 * request bean and fails fast through the listener without any HTTP call. It then builds a
 * RemoteCallback that parses the reply into the response type, copies the shared headers, and
 * posts the gateway-wrapped body tagged with the context. The log and device-detail calls also
 * null-check the parsed response before reporting success, while the lock-record call passes it
 * through unchecked.
 */
package com.zaldevex.zsmart.workstation.security.request;

import android.content.Context;

import com.zaldevex.commonlib.ziroomhttp.HttpUtil;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.datacenter.remote.callback.RemoteCallback;
import com.zaldevex.datacenter.remote.check.BeanNullChecker;
import com.zaldevex.datacenter.remote.constant.ApiConfig;
import com.zaldevex.datacenter.remote.listener.RequestStateListener;
import com.zaldevex.datacenter.remote.parser.GateWayResponseParser;
import com.zaldevex.datacenter.util.RequestUtil;
import com.zaldevex.zsmart.workstation.model.security.requestbody.QueryDeviceReq;
import com.zaldevex.zsmart.workstation.model.security.requestbody.ZsmartSecurityDeviceInfoReq;
import com.zaldevex.zsmart.workstation.model.security.requestbody.ZsmartSecurityDeviceLogReq;
import com.zaldevex.zsmart.workstation.model.security.responsebody.QueryDataByDeviceResp;
import com.zaldevex.zsmart.workstation.model.security.responsebody.ZsmartSecurityDeviceInfoBean;
import com.zaldevex.zsmart.workstation.model.security.responsebody.ZsmartSecurityLogBean;

import java.util.HashMap;
import java.util.Map;

public final class SecurityRequestImpl {
    /*设备日志记录列表
     */
    public static final void getDevSecuritylog(final Context context, ZsmartSecurityDeviceLogReq requestParam, final RequestStateListener<ZsmartSecurityLogBean> listener) {
        LogUtils2.d("nh", "ZhomeRequestSecurityImpl getDevSecuritylog start");
        // The checker returns the exception instead of throwing it; a non-null result means the
        // bean failed its check, so the listener gets onFailure and nothing is sent.
        NullPointerException npe = BeanNullChecker.check(requestParam);
        if (null != npe) {
            listener.onFailure(npe);
            return;
        }
        // The parser is given the response class so the callback receives a typed
        // ZsmartSecurityLogBean.
        RemoteCallback<ZsmartSecurityLogBean> callback = new RemoteCallback<ZsmartSecurityLogBean>(context, listener, new GateWayResponseParser(ZsmartSecurityLogBean.class) {
        }) {

            @Override
            public void onSuccess(int statusCode, ZsmartSecurityLogBean response) {
                LogUtils2.d("nh", "ZhomeRequestSecurityImpl getDevSecuritylog onSuccess");
                // The base class sees the response before the null check below, so its handling
                // runs even when the listener is then told of failure.
                super.onSuccess(statusCode, response);
                NullPointerException responseNpe = BeanNullChecker.check(response);
                // The listener gets exactly one call per reply: onFailure with the checker's
                // exception, or onSuccess with the response.
                if (null != responseNpe) {
                    listener.onFailure(responseNpe);
                    return;
                }
                listener.onSuccess(statusCode, response);
            }

            @Override
            public void onFailure(Throwable exception) {
                LogUtils2.e("nh", "ZhomeRequestSecurityImpl getDevSecuritylog onFailure");
                // Base handling runs first, then the caller's listener.
                super.onFailure(exception);
                listener.onFailure(exception);
            }
        };

        // The headers are copied into a fresh map so the builder gets its own instance.
        Map<String, String> header = new HashMap<>();
        header.putAll(RequestUtil.getHeader(context));
        // The body is the request bean wrapped by RequestUtil.getGateWayParam and sent as UTF-8
        // JSON; the reply goes to the callback above.
        HttpUtil.post(ApiConfig.BASE_URL + "zhome-zo/workstation/securitylog/getDevSecuritylog")
                .tag(context)
                .headers(header)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(requestParam))
                .enqueue(callback);
    }

    /**
     * Fetches one device's detail with the same checks and flow as getDevSecuritylog, posting to
     * the defence-device detail path.
     */
    public static final void securityDeviceInfo(final Context context, ZsmartSecurityDeviceInfoReq requestParam, final RequestStateListener<ZsmartSecurityDeviceInfoBean> listener) {
        LogUtils2.d("nh", "ZhomeRequestSecurityImpl securityDeviceInfo start");
        NullPointerException npe = BeanNullChecker.check(requestParam);
        if (null != npe) {
            listener.onFailure(npe);
            return;
        }
        RemoteCallback<ZsmartSecurityDeviceInfoBean> callback = new RemoteCallback<ZsmartSecurityDeviceInfoBean>(context, listener, new GateWayResponseParser(ZsmartSecurityDeviceInfoBean.class) {
        }) {

            @Override
            public void onSuccess(int statusCode, ZsmartSecurityDeviceInfoBean response) {
                LogUtils2.d("nh", "ZhomeRequestSecurityImpl securityDeviceInfo onSuccess");
                super.onSuccess(statusCode, response);
                // This is the same response check as in the log call; a failing check is reported
                // through onFailure.
                NullPointerException responseNpe = BeanNullChecker.check(response);
                if (null != responseNpe) {
                    listener.onFailure(responseNpe);
                    return;
                }
                listener.onSuccess(statusCode, response);
            }

            @Override
            public void onFailure(Throwable exception) {
                LogUtils2.e("nh", "ZhomeRequestSecurityImpl securityDeviceInfo onFailure");
                super.onFailure(exception);
                listener.onFailure(exception);
            }
        };

        Map<String, String> header = new HashMap<>();
        header.putAll(RequestUtil.getHeader(context));
        HttpUtil.post(ApiConfig.BASE_URL + "zhome-zo/workstation/device/getDefenceDevDetail")
                .tag(context)
                .headers(header)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(requestParam))
                .enqueue(callback);
    }


    /**
     * 根据设备编号查询数据
     */
    public static final void queryDataByDevice(final Context context, QueryDeviceReq req, final RequestStateListener<QueryDataByDeviceResp> listener) {
        LogUtils2.d("nh", "ZhomeRequestSecurityImpl queryDataByDevice start");
        NullPointerException npe = BeanNullChecker.check(req);
        if (null != npe) {
            listener.onFailure(npe);
            return;
        }
        RemoteCallback<QueryDataByDeviceResp> callback = new RemoteCallback<QueryDataByDeviceResp>(context, listener, new GateWayResponseParser(QueryDataByDeviceResp.class) {
        }) {

            @Override
            public void onSuccess(int statusCode, QueryDataByDeviceResp response) {
                LogUtils2.d("nh", "ZhomeRequestSecurityImpl queryDataByDevice onSuccess");
                // Unlike the other two calls, there is no response null check here, so the
                // listener receives whatever the parser produced.
                super.onSuccess(statusCode, response);
                listener.onSuccess(statusCode, response);
            }

            @Override
            public void onFailure(Throwable exception) {
                LogUtils2.e("nh", "ZhomeRequestSecurityImpl queryDataByDevice onFailure");
                super.onFailure(exception);
                listener.onFailure(exception);
            }
        };

        Map<String, String> header = new HashMap<>();
        header.putAll(RequestUtil.getHeader(context));
        HttpUtil.post(ApiConfig.BASE_URL + "zhome-zo/workstation/lock/lockEventRecord")
                .tag(context)
                .headers(header)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(req))
                .enqueue(callback);
    }

}
