/*
 * Sends smart-home device, gateway and door-lock requests as JSON POSTs to a gateway server, with
 * one static method per endpoint. Each method checks the request bean with BeanNullChecker and, if
 * the check fails, reports failure without any network call. Otherwise it builds a callback around
 * a GateWayResponseParser for the expected result type, copies the shared headers from
 * RequestUtil, wraps the bean with RequestUtil.getGateWayParam and enqueues the POST. Results
 * arrive later in the callback, which logs, runs the base-class handling and then forwards to the
 * RequestStateListener. Methods differ in path, result type, callback class (LoadingServerCallBack
 * built with the context, or plain ServerCallBack) and whether a decoded response is null-checked;
 * no state is kept between calls.
 */
package com.zaldevex.zsmart.workstation.device.api;

import android.content.Context;

import com.alibaba.fastjson.TypeReference;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.ziroomhttp.HttpUtil;
import com.zaldevex.datacenter.remote.callback.LoadingServerCallBack;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.datacenter.remote.check.BeanNullChecker;
import com.zaldevex.datacenter.remote.constant.ApiConfig;
import com.zaldevex.datacenter.remote.listener.RequestStateListener;
import com.zaldevex.datacenter.remote.parser.GateWayResponseParser;
import com.zaldevex.datacenter.remote.responsebody.GateWayResponseBody;
import com.zaldevex.datacenter.util.RequestUtil;
import com.zaldevex.zsmart.workstation.common.remote.requestbody.ControlDeviceByAbstractOperCodeReq;
import com.zaldevex.zsmart.workstation.common.remote.status.DeviceStatusInfo;
import com.zaldevex.zsmart.workstation.model.device.requestbody.DevDetailPageReq;
import com.zaldevex.zsmart.workstation.model.device.requestbody.OfflineContentReq;
import com.zaldevex.zsmart.workstation.model.device.requestbody.ZsmartModifyGatewayInfoReq;
import com.zaldevex.zsmart.workstation.model.device.requestbody.ZsmartQueryDeviceStatusReq;
import com.zaldevex.zsmart.workstation.model.device.requestbody.ZsmartQueryPwdStatusReq;
import com.zaldevex.zsmart.workstation.model.device.requestbody.ZsworkQueryHomeIndexReq;
import com.zaldevex.zsmart.workstation.model.device.responsebody.DeviceDetailBean;
import com.zaldevex.zsmart.workstation.model.device.responsebody.DeviceDetailCameraBean;
import com.zaldevex.zsmart.workstation.model.device.responsebody.DeviceGatewayDetailBean;
import com.zaldevex.zsmart.workstation.model.device.responsebody.OfflineContentResp;
import com.zaldevex.zsmart.workstation.model.device.responsebody.QueryGatewayIsOnlineResp;
import com.zaldevex.zsmart.workstation.model.device.responsebody.QueryHomeIndexResp;
import com.zaldevex.zsmart.workstation.model.device.responsebody.ZsmartDeviceAppointmentListItemBean;
import com.zaldevex.zsmart.workstation.model.lock.requestbody.ZsmartOperatePasswordReq;
import com.zaldevex.zsmart.workstation.model.lock.responsebody.ModifyLockPasswordRemindResp;
import com.zaldevex.zsmart.workstation.model.lock.responsebody.ZsmartPasswordStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>智能家电接口</p>
 */
public final class ZhomeDeviceRequest {

    //首页
    public static final void queryHomeIndex(final Context context, ZsworkQueryHomeIndexReq data, final RequestStateListener<QueryHomeIndexResp> listener) {
        // Every log line in this class uses the tag "nh" and the text ZhomeDeviceRequestImpl plus
        // the method name, so filtering on that tag shows start, success and failure for each
        // call.
        LogUtils2.d("nh", "ZhomeDeviceRequestImpl queryHomeIndex start");
        // A non-null result from BeanNullChecker.check means the request bean failed its check.
        NullPointerException nullPointerException = BeanNullChecker.check(data);
        if (nullPointerException != null) {
            // The listener gets the exception on the calling thread, before this method returns,
            // and no request is built or sent.
            listener.onFailure(nullPointerException);
            return;
        }
        // ServerCallBack is given the listener and a parser that decodes the gateway body into
        // QueryHomeIndexResp. The braces after the parser constructor make it an anonymous
        // subclass.
        ServerCallBack<QueryHomeIndexResp> callback = new ServerCallBack<QueryHomeIndexResp>(listener, new GateWayResponseParser<QueryHomeIndexResp>(QueryHomeIndexResp.class) {
        }) {
            @Override
            public void onFailure(Throwable throwable) {
                LogUtils2.e("nh", "ZhomeDeviceRequestImpl queryHomeIndex onFailure");
                // The base-class failure handling runs first, and only then is the listener
                // notified from here.
                super.onFailure(throwable);
                listener.onFailure(throwable);
            }

            @Override
            public void onSuccess(int code, QueryHomeIndexResp rbody) {
                LogUtils2.d("nh", "ZhomeDeviceRequestImpl queryHomeIndex onSuccess");
                // The base-class success handling runs before the response bean is checked or
                // forwarded.
                super.onSuccess(code, rbody);
                // A body that decodes but fails BeanNullChecker becomes a failure, so
                // listener.onSuccess only receives a bean that passed the check.
                NullPointerException nullPointerException = BeanNullChecker.check(rbody);
                if (nullPointerException != null) {
                    listener.onFailure(nullPointerException);
                    return;
                }
                // The code handed to this callback is passed to the listener unchanged.
                listener.onSuccess(code, rbody);
            }
        };

        // The headers are copied into a new map, so the map handed to HttpUtil is a separate map
        // from the one getHeader returned.
        Map<String, String> headers = new HashMap<>();
        headers.putAll(RequestUtil.getHeader(context));
        // The URL is BASE_URL followed directly by the path, with no separator added. The body is
        // the gateway-wrapped JSON of the request bean, sent as application/json in UTF-8. enqueue
        // returns at once, and the callback fires later.
        HttpUtil.post(ApiConfig.BASE_URL + "zhome-zo/workstation/index/queryIndex")
                .tag(context)
                .headers(headers)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(data))
                .enqueue(callback);
    }

    //首页
    public static final void queryHomeIndexLoading(final Context context, ZsworkQueryHomeIndexReq data, final RequestStateListener<QueryHomeIndexResp> listener) {
        // This method uses the same endpoint, request type and response check as queryHomeIndex.
        // The only difference is the callback class, which here is also given the context.
        LogUtils2.d("nh", "ZhomeDeviceRequestImpl queryHomeIndexLoading start");
        NullPointerException nullPointerException = BeanNullChecker.check(data);
        if (nullPointerException != null) {
            listener.onFailure(nullPointerException);
            return;
        }
        // LoadingServerCallBack takes the context as an extra first argument, which ServerCallBack
        // does not. Its base-class handling is reached only through the super calls below, so
        // those calls must stay.
        LoadingServerCallBack<QueryHomeIndexResp> callback = new LoadingServerCallBack<QueryHomeIndexResp>(context, listener, new GateWayResponseParser<QueryHomeIndexResp>(QueryHomeIndexResp.class) {
        }) {
            @Override
            public void onFailure(Throwable throwable) {
                LogUtils2.e("nh", "ZhomeDeviceRequestImpl queryHomeIndexLoading onFailure");
                super.onFailure(throwable);
                listener.onFailure(throwable);
            }

            @Override
            public void onSuccess(int code, QueryHomeIndexResp rbody) {
                LogUtils2.d("nh", "ZhomeDeviceRequestImpl queryHomeIndexLoading onSuccess");
                // As in queryHomeIndex, the base handling runs first and the decoded bean is then
                // checked before success is reported.
                super.onSuccess(code, rbody);
                NullPointerException nullPointerException = BeanNullChecker.check(rbody);
                if (nullPointerException != null) {
                    listener.onFailure(nullPointerException);
                    return;
                }
                listener.onSuccess(code, rbody);
            }
        };

        Map<String, String> headers = new HashMap<>();
        headers.putAll(RequestUtil.getHeader(context));
        // This posts to the same queryIndex path as queryHomeIndex, so a change to the endpoint
        // must be made in both methods.
        HttpUtil.post(ApiConfig.BASE_URL + "zhome-zo/workstation/index/queryIndex")
                .tag(context)
                .headers(headers)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(data))
                .enqueue(callback);
    }

    //设备控制
    public static final void controlDeviceByAbstractOperCode(final Context context, ControlDeviceByAbstractOperCodeReq data, final RequestStateListener<DeviceStatusInfo> listener) {
        // This sends a device control command built from ControlDeviceByAbstractOperCodeReq and
        // decodes the reply as DeviceStatusInfo.
        LogUtils2.d("nh", "ZhomeDeviceRequestImpl controlDeviceByAbstractOperCode start");
        NullPointerException nullPointerException = BeanNullChecker.check(data);
        if (nullPointerException != null) {
            listener.onFailure(nullPointerException);
            return;
        }
        // This uses a plain ServerCallBack, so no context reaches the callback, unlike the device
        // detail queries.
        ServerCallBack<DeviceStatusInfo> callback = new ServerCallBack<DeviceStatusInfo>(listener, new GateWayResponseParser<DeviceStatusInfo>(DeviceStatusInfo.class) {
        }) {

            @Override
            public void onFailure(Throwable throwable) {
                LogUtils2.e("nh", "ZhomeDeviceRequestImpl controlDeviceByAbstractOperCode onFailure");
                super.onFailure(throwable);
                listener.onFailure(throwable);
            }

            @Override
            public void onSuccess(int code, DeviceStatusInfo bean) {
                LogUtils2.d("nh", "ZhomeDeviceRequestImpl controlDeviceByAbstractOperCode onSuccess");
                super.onSuccess(code, bean);
                // A control reply that decodes to a bean failing BeanNullChecker is reported
                // through onFailure, even though the HTTP exchange itself completed.
                NullPointerException nullPointerException = BeanNullChecker.check(bean);
                if (nullPointerException != null) {
                    listener.onFailure(nullPointerException);
                    return;
                }
                listener.onSuccess(code, bean);
            }
        };
        Map<String, String> headers = new HashMap<>();
        headers.putAll(RequestUtil.getHeader(context));
        // The path is controlDeviceByOperCode, without the word Abstract that appears in the
        // method and request names.
        HttpUtil.post(ApiConfig.BASE_URL + "zhome-zo/workstation/device/controlDeviceByOperCode")
                .tag(context)
                .headers(headers)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(data))
                .enqueue(callback);

    }


    //获取预约列表
    public static final void getAppointmentList(final Context context, ZsmartQueryDeviceStatusReq data, final RequestStateListener<List<ZsmartDeviceAppointmentListItemBean>> listener) {
        // This fetches a list of appointment items. It is the only method here whose result type
        // is generic.
        LogUtils2.d("nh", "ZhomeDeviceRequestImpl getAppointmentList start");
        NullPointerException nullPointerException = BeanNullChecker.check(data);
        if (nullPointerException != null) {
            listener.onFailure(nullPointerException);
            return;
        }
        // The parser gets a fastjson TypeReference to
        // GateWayResponseBody<List<ZsmartDeviceAppointmentListItemBean>> instead of a Class,
        // because a class literal cannot carry the list's element type. The empty braces after
        // TypeReference are required: fastjson reads the full generic type from that anonymous
        // subclass.
        LoadingServerCallBack<List<ZsmartDeviceAppointmentListItemBean>> callback = new LoadingServerCallBack<List<ZsmartDeviceAppointmentListItemBean>>(context, listener, new GateWayResponseParser<List<ZsmartDeviceAppointmentListItemBean>>(new TypeReference<GateWayResponseBody<List<ZsmartDeviceAppointmentListItemBean>>>() {
        }) {
        }) {
            @Override
            public void onFailure(Throwable throwable) {
                LogUtils2.e("nh", "ZhomeDeviceRequestImpl getAppointmentList onFailure");
                super.onFailure(throwable);
                listener.onFailure(throwable);
            }

            @Override
            public void onSuccess(int code, List<ZsmartDeviceAppointmentListItemBean> list) {
                LogUtils2.d("nh", "ZhomeDeviceRequestImpl getAppointmentList onSuccess");
                // Base success handling runs before the list is forwarded.
                super.onSuccess(code, list);
                // The list is not passed through BeanNullChecker, so the listener receives
                // whatever the parser produced. Callers must handle an empty list themselves.
                listener.onSuccess(code, list);
            }
        };

        // The headers are built the same way as in every other method: a fresh map filled from
        // RequestUtil.getHeader for this context.
        Map<String, String> headers = new HashMap<>();
        headers.putAll(RequestUtil.getHeader(context));
        HttpUtil.post(ApiConfig.BASE_URL + "zhome-zo/v2/devappointment/getDevAppointmentList")
                .tag(context)
                .headers(headers)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(data))
                .enqueue(callback);
    }


    //获取离线内容
    public static final void getOfflineContent(final Context context, OfflineContentReq data, final RequestStateListener<OfflineContentResp> listener) {
        // This requests offline content with OfflineContentReq through a plain ServerCallBack, so
        // no context goes to the callback.
        LogUtils2.d("nh", "ZhomeDeviceRequestImpl getOfflineContent start");
        NullPointerException nullPointerException = BeanNullChecker.check(data);
        if (nullPointerException != null) {
            listener.onFailure(nullPointerException);
            return;
        }
        ServerCallBack<OfflineContentResp> callback = new ServerCallBack<OfflineContentResp>(listener, new GateWayResponseParser<OfflineContentResp>(OfflineContentResp.class) {
        }) {
            @Override
            public void onFailure(Throwable throwable) {
                LogUtils2.e("nh", "ZhomeDeviceRequestImpl getOfflineContent onFailure");
                super.onFailure(throwable);
                listener.onFailure(throwable);
            }

            @Override
            public void onSuccess(int code, OfflineContentResp rbody) {
                LogUtils2.d("nh", "ZhomeDeviceRequestImpl getOfflineContent onSuccess");
                // The base handling runs before the null check on the decoded response.
                super.onSuccess(code, rbody);

                // The OfflineContentResp is checked the same way as the request bean was checked
                // on entry. If the check fails, the listener gets that exception instead of a
                // success.
                NullPointerException nullPointerException = BeanNullChecker.check(rbody);
                if (nullPointerException != null) {
                    listener.onFailure(nullPointerException);
                    return;
                }

                listener.onSuccess(code, rbody);
            }
        };

        Map<String, String> headers = new HashMap<>();
        headers.putAll(RequestUtil.getHeader(context));
        // This path sits under zhome-zo/v6 rather than the workstation routes used by most methods
        // here.
        HttpUtil.post(ApiConfig.BASE_URL + "zhome-zo/v6/getOfflineContent")
                .tag(context)
                .headers(headers)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(data))
                .enqueue(callback);
    }

    //查询网关是否在线
    public static final void queryGatewayIsOnline(final Context context, DevDetailPageReq data, final RequestStateListener<QueryGatewayIsOnlineResp> listener) {
        // This asks whether a gateway is online. It uses DevDetailPageReq, the same request type
        // that modifyLockPasswordRemind takes.
        LogUtils2.d("nh", "ZhomeDeviceRequestImpl queryGatewayIsOnline start");
        NullPointerException nullPointerException = BeanNullChecker.check(data);
        if (nullPointerException != null) {
            listener.onFailure(nullPointerException);
            return;
        }
        // This is a plain ServerCallBack with a QueryGatewayIsOnlineResp parser, so the check runs
        // without the context being passed to the callback.
        ServerCallBack<QueryGatewayIsOnlineResp> callback = new ServerCallBack<QueryGatewayIsOnlineResp>(listener, new GateWayResponseParser<QueryGatewayIsOnlineResp>(QueryGatewayIsOnlineResp.class) {
        }) {
            @Override
            public void onFailure(Throwable throwable) {
                LogUtils2.e("nh", "ZhomeDeviceRequestImpl queryGatewayIsOnline onFailure");
                super.onFailure(throwable);
                listener.onFailure(throwable);
            }

            @Override
            public void onSuccess(int code, QueryGatewayIsOnlineResp response) {
                LogUtils2.d("nh", "ZhomeDeviceRequestImpl queryGatewayIsOnline onSuccess");
                super.onSuccess(code, response);
                // A response that fails BeanNullChecker is turned into a failure. The listener
                // therefore never sees an unchecked QueryGatewayIsOnlineResp as a success.
                NullPointerException nullPointerException = BeanNullChecker.check(response);
                if (nullPointerException != null) {
                    listener.onFailure(nullPointerException);
                    return;
                }
                listener.onSuccess(code, response);
            }
        };

        Map<String, String> headers = new HashMap<>();
        headers.putAll(RequestUtil.getHeader(context));
        HttpUtil.post(ApiConfig.BASE_URL + "zhome-zo/v5/device/queryGatewayIsOnline")
                .tag(context)
                .headers(headers)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(data))
                .enqueue(callback);
    }


    //获取网关详情信息
    public static final void gatewayDetailPage(final Context context, ZsmartQueryDeviceStatusReq data, final RequestStateListener<DeviceGatewayDetailBean> listener) {
        // This loads gateway details through a LoadingServerCallBack, decoding into
        // DeviceGatewayDetailBean.
        LogUtils2.d("nh", "ZhomeDeviceRequestImpl gatewayDetailPage start");
        NullPointerException nullPointerException = BeanNullChecker.check(data);
        if (nullPointerException != null) {
            listener.onFailure(nullPointerException);
            return;
        }
        // The context goes to the callback here, unlike queryGatewayIsOnline, which uses the same
        // gateway but a plain ServerCallBack.
        LoadingServerCallBack<DeviceGatewayDetailBean> callback = new LoadingServerCallBack<DeviceGatewayDetailBean>(context, listener, new GateWayResponseParser<DeviceGatewayDetailBean>(DeviceGatewayDetailBean.class) {
        }) {
            @Override
            public void onFailure(Throwable throwable) {
                LogUtils2.e("nh", "ZhomeDeviceRequestImpl gatewayDetailPage onFailure");
                super.onFailure(throwable);
                listener.onFailure(throwable);
            }

            @Override
            public void onSuccess(int code, DeviceGatewayDetailBean bean) {
                LogUtils2.d("nh", "ZhomeDeviceRequestImpl gatewayDetailPage onSuccess");
                super.onSuccess(code, bean);
                // The bean is forwarded without a BeanNullChecker pass, so listeners must handle
                // whatever the parser decoded.
                listener.onSuccess(code, bean);
            }
        };

        Map<String, String> headers = new HashMap<>();
        headers.putAll(RequestUtil.getHeader(context));
        // This endpoint is gatewayDetailPage under workstation/device, shared by the device detail
        // routes below.
        HttpUtil.post(ApiConfig.BASE_URL + "zhome-zo/workstation/device/gatewayDetailPage")
                .tag(context)
                .headers(headers)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(data))
                .enqueue(callback);
    }

    //查询设备信息
    public static final void QueryDeviceStatus(final Context context, ZsmartQueryDeviceStatusReq data, final RequestStateListener<DeviceDetailBean> listener) {
        // This posts to baseDeviceDetailPage and decodes into DeviceDetailBean, while
        // QueryCameraDeviceStatus posts to deviceDetailPage and decodes into
        // DeviceDetailCameraBean. Both take ZsmartQueryDeviceStatusReq, so the path and the parser
        // class must stay paired when either is edited.
        LogUtils2.d("nh", "ZhomeDeviceRequestImpl QueryDeviceStatus start");
        NullPointerException nullPointerException = BeanNullChecker.check(data);
        if (nullPointerException != null) {
            listener.onFailure(nullPointerException);
            return;
        }
        // The LoadingServerCallBack is given the context and a DeviceDetailBean parser.
        LoadingServerCallBack<DeviceDetailBean> callback = new LoadingServerCallBack<DeviceDetailBean>(context, listener, new GateWayResponseParser<DeviceDetailBean>(DeviceDetailBean.class) {
        }) {
            @Override
            public void onFailure(Throwable throwable) {
                LogUtils2.e("nh", "ZhomeDeviceRequestImpl QueryDeviceStatus onFailure");
                super.onFailure(throwable);
                listener.onFailure(throwable);
            }

            @Override
            public void onSuccess(int code, DeviceDetailBean bean) {
                LogUtils2.d("nh", "ZhomeDeviceRequestImpl QueryDeviceStatus onSuccess");
                super.onSuccess(code, bean);
                // The decoded device bean must pass BeanNullChecker before onSuccess is reached.
                // Otherwise the listener gets the check's exception through onFailure.
                NullPointerException nullPointerException = BeanNullChecker.check(bean);
                if (nullPointerException != null) {
                    listener.onFailure(nullPointerException);
                    return;
                }
                listener.onSuccess(code, bean);
            }
        };

        Map<String, String> headers = new HashMap<>();
        headers.putAll(RequestUtil.getHeader(context));
        // The path is baseDeviceDetailPage, not deviceDetailPage, which the camera query uses.
        HttpUtil.post(ApiConfig.BASE_URL + "zhome-zo/workstation/device/baseDeviceDetailPage")
                .tag(context)
                .headers(headers)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(data))
                .enqueue(callback);
    }

    //查询摄像头设备信息
    public static final void QueryCameraDeviceStatus(final Context context, ZsmartQueryDeviceStatusReq data, final RequestStateListener<DeviceDetailCameraBean> listener) {
        // This is the camera counterpart of QueryDeviceStatus. It has the same request type,
        // callback class and response check, with a different result bean and path.
        LogUtils2.d("nh", "ZhomeDeviceRequestImpl QueryCameraDeviceStatus start");
        NullPointerException nullPointerException = BeanNullChecker.check(data);
        if (nullPointerException != null) {
            listener.onFailure(nullPointerException);
            return;
        }
        // The parser class DeviceDetailCameraBean must match what the deviceDetailPage endpoint
        // returns, since the parser is built from that class.
        LoadingServerCallBack<DeviceDetailCameraBean> callback = new LoadingServerCallBack<DeviceDetailCameraBean>(context, listener, new GateWayResponseParser<DeviceDetailCameraBean>(DeviceDetailCameraBean.class) {
        }) {
            @Override
            public void onFailure(Throwable throwable) {
                LogUtils2.e("nh", "ZhomeDeviceRequestImpl QueryCameraDeviceStatus onFailure");
                super.onFailure(throwable);
                listener.onFailure(throwable);
            }

            @Override
            public void onSuccess(int code, DeviceDetailCameraBean bean) {
                LogUtils2.d("nh", "ZhomeDeviceRequestImpl QueryCameraDeviceStatus onSuccess");
                super.onSuccess(code, bean);
                // A camera bean that fails BeanNullChecker becomes a failure, exactly as in
                // QueryDeviceStatus.
                NullPointerException nullPointerException = BeanNullChecker.check(bean);
                if (nullPointerException != null) {
                    listener.onFailure(nullPointerException);
                    return;
                }
                listener.onSuccess(code, bean);
            }
        };

        Map<String, String> headers = new HashMap<>();
        headers.putAll(RequestUtil.getHeader(context));
        HttpUtil.post(ApiConfig.BASE_URL + "zhome-zo/workstation/device/deviceDetailPage")
                .tag(context)
                .headers(headers)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(data))
                .enqueue(callback);
    }

    //网关修改信息
    public static final void modifyGatewayInfo(final Context context, ZsmartModifyGatewayInfoReq data, final RequestStateListener<Object> listener) {
        // This sends gateway edits from ZsmartModifyGatewayInfoReq. The result type is Object, so
        // callers get no typed payload, only the outcome.
        LogUtils2.d("nh", "ZhomeDeviceRequestImpl modifyGatewayInfo start");
        NullPointerException nullPointerException = BeanNullChecker.check(data);
        if (nullPointerException != null) {
            listener.onFailure(nullPointerException);
            return;
        }
        // The parser is built with Object.class, so the data part is decoded into a general object
        // rather than a specific bean.
        LoadingServerCallBack<Object> callback = new LoadingServerCallBack<Object>(context, listener, new GateWayResponseParser<Object>(Object.class) {
        }) {
            @Override
            public void onFailure(Throwable throwable) {
                LogUtils2.e("nh", "ZhomeDeviceRequestImpl modifyGatewayInfo onFailure");
                super.onFailure(throwable);
                listener.onFailure(throwable);
            }

            @Override
            public void onSuccess(int code, Object bean) {
                LogUtils2.d("nh", "ZhomeDeviceRequestImpl modifyGatewayInfo onSuccess");
                super.onSuccess(code, bean);
                // The Object result is forwarded without a null check. Listeners should rely only
                // on which callback fires, not on the value.
                listener.onSuccess(code, bean);
            }
        };

        Map<String, String> headers = new HashMap<>();
        headers.putAll(RequestUtil.getHeader(context));
        HttpUtil.post(ApiConfig.BASE_URL + "zhome-zo/workstation/device/modifyGatewayInfo")
                .tag(context)
                .headers(headers)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(data))
                .enqueue(callback);
    }

    //新增锁密码
    public static final void operatePassword(final Context context, ZsmartOperatePasswordReq data, final RequestStateListener<Object> listener) {
        // This posts ZsmartOperatePasswordReq to lock/addPassword, and the result is an untyped
        // Object.
        LogUtils2.d("nh", "ZhomeDeviceRequestImpl operatePassword start");
        NullPointerException nullPointerException = BeanNullChecker.check(data);
        if (nullPointerException != null) {
            listener.onFailure(nullPointerException);
            return;
        }
        // The LoadingServerCallBack gets the context, like the other lock calls that use the
        // loading callback.
        LoadingServerCallBack<Object> callback = new LoadingServerCallBack<Object>(context, listener, new GateWayResponseParser<Object>(Object.class) {
        }) {
            @Override
            public void onFailure(Throwable throwable) {
                LogUtils2.e("nh", "ZhomeDeviceRequestImpl operatePassword onFailure");
                super.onFailure(throwable);
                listener.onFailure(throwable);
            }

            @Override
            public void onSuccess(int code, Object bean) {
                LogUtils2.d("nh", "ZhomeDeviceRequestImpl operatePassword onSuccess");
                super.onSuccess(code, bean);
                // The success value is not checked before it reaches the listener, matching
                // modifyGatewayInfo.
                listener.onSuccess(code, bean);
            }
        };

        Map<String, String> headers = new HashMap<>();
        headers.putAll(RequestUtil.getHeader(context));
        HttpUtil.post(ApiConfig.BASE_URL + "zhome-zo/workstation/lock/addPassword")
                .tag(context)
                .headers(headers)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(data))
                .enqueue(callback);
    }

    //修改锁密码提醒
    public static final void modifyLockPasswordRemind(final Context context, DevDetailPageReq data, final RequestStateListener<ModifyLockPasswordRemindResp> listener) {
        // This takes DevDetailPageReq, the same request type as queryGatewayIsOnline, and decodes
        // into ModifyLockPasswordRemindResp.
        LogUtils2.d("nh", "ZhomeDeviceRequestImpl modifyLockPasswordRemind start");
        NullPointerException nullPointerException = BeanNullChecker.check(data);
        if (nullPointerException != null) {
            listener.onFailure(nullPointerException);
            return;
        }
        // This is a plain ServerCallBack, so no context is passed to the callback for this lock
        // call.
        ServerCallBack<ModifyLockPasswordRemindResp> callback = new ServerCallBack<ModifyLockPasswordRemindResp>(listener, new GateWayResponseParser<ModifyLockPasswordRemindResp>(ModifyLockPasswordRemindResp.class) {
        }) {
            @Override
            public void onFailure(Throwable throwable) {
                LogUtils2.e("nh", "ZhomeDeviceRequestImpl modifyLockPasswordRemind onFailure");
                super.onFailure(throwable);
                listener.onFailure(throwable);
            }

            @Override
            public void onSuccess(int code, ModifyLockPasswordRemindResp response) {
                LogUtils2.d("nh", "ZhomeDeviceRequestImpl modifyLockPasswordRemind onSuccess");
                super.onSuccess(code, response);
                // The reminder response must pass BeanNullChecker before onSuccess. A failing bean
                // is reported through onFailure instead.
                NullPointerException nullPointerException = BeanNullChecker.check(response);
                if (nullPointerException != null) {
                    listener.onFailure(nullPointerException);
                    return;
                }
                listener.onSuccess(code, response);
            }
        };

        Map<String, String> headers = new HashMap<>();
        headers.putAll(RequestUtil.getHeader(context));
        HttpUtil.post(ApiConfig.BASE_URL + "zhome-zo/workstation/lock/modifyLockPasswordRemind")
                .tag(context)
                .headers(headers)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(data))
                .enqueue(callback);
    }

    //查询密码状态
    public static final void queryPasswordStatus(final Context context, ZsmartQueryDeviceStatusReq data, final RequestStateListener<ZsmartPasswordStatus> listener) {
        // This and queryPasswordStatusNoLoading post the same request type to the same
        // queryPasswordStatus path and decode the same ZsmartPasswordStatus. They differ only in
        // the callback class.
        LogUtils2.d("nh", "ZhomeDeviceRequestImpl queryPasswordStatus start");
        NullPointerException nullPointerException = BeanNullChecker.check(data);
        if (nullPointerException != null) {
            listener.onFailure(nullPointerException);
            return;
        }
        // This version uses LoadingServerCallBack with the context.
        LoadingServerCallBack<ZsmartPasswordStatus> callback = new LoadingServerCallBack<ZsmartPasswordStatus>(context, listener, new GateWayResponseParser<ZsmartPasswordStatus>(ZsmartPasswordStatus.class) {
        }) {
            @Override
            public void onFailure(Throwable throwable) {
                LogUtils2.e("nh", "ZhomeDeviceRequestImpl queryPasswordStatus onFailure");
                super.onFailure(throwable);
                listener.onFailure(throwable);
            }

            @Override
            public void onSuccess(int code, ZsmartPasswordStatus bean) {
                LogUtils2.d("nh", "ZhomeDeviceRequestImpl queryPasswordStatus onSuccess");
                super.onSuccess(code, bean);
                // ZsmartPasswordStatus is forwarded without a BeanNullChecker pass, so callers
                // must handle an incomplete bean themselves.
                listener.onSuccess(code, bean);
            }
        };

        Map<String, String> headers = new HashMap<>();
        headers.putAll(RequestUtil.getHeader(context));
        HttpUtil.post(ApiConfig.BASE_URL + "zhome-zo/workstation/lock/queryPasswordStatus")
                .tag(context)
                .headers(headers)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(data))
                .enqueue(callback);
    }

    //查询密码状态（无加载框）
    public static final void queryPasswordStatusNoLoading(final Context context, ZsmartQueryDeviceStatusReq data, final RequestStateListener<ZsmartPasswordStatus> listener) {
        // This is the variant that uses ServerCallBack, so the context is used only for headers
        // and the request tag, not by the callback.
        LogUtils2.d("nh", "ZhomeDeviceRequestImpl queryPasswordStatusNoLoading start");
        NullPointerException nullPointerException = BeanNullChecker.check(data);
        if (nullPointerException != null) {
            listener.onFailure(nullPointerException);
            return;
        }
        // Apart from the callback class, this callback behaves like the one in
        // queryPasswordStatus: log, call the base method, then forward to the listener.
        ServerCallBack<ZsmartPasswordStatus> callback = new ServerCallBack<ZsmartPasswordStatus>(listener, new GateWayResponseParser<ZsmartPasswordStatus>(ZsmartPasswordStatus.class) {
        }) {
            @Override
            public void onFailure(Throwable throwable) {
                LogUtils2.e("nh", "ZhomeDeviceRequestImpl queryPasswordStatusNoLoading onFailure");
                super.onFailure(throwable);
                listener.onFailure(throwable);
            }

            @Override
            public void onSuccess(int code, ZsmartPasswordStatus bean) {
                LogUtils2.d("nh", "ZhomeDeviceRequestImpl queryPasswordStatusNoLoading onSuccess");
                super.onSuccess(code, bean);
                listener.onSuccess(code, bean);
            }
        };

        Map<String, String> headers = new HashMap<>();
        headers.putAll(RequestUtil.getHeader(context));
        // This path is identical to the one in queryPasswordStatus, so an endpoint change must be
        // made in both methods.
        HttpUtil.post(ApiConfig.BASE_URL + "zhome-zo/workstation/lock/queryPasswordStatus")
                .tag(context)
                .headers(headers)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(data))
                .enqueue(callback);
    }

    //获取临时密码
    public static final void getTemporaryPassword(final Context context, ZsmartQueryDeviceStatusReq data, final RequestStateListener<ZsmartPasswordStatus> listener) {
        // This decodes into ZsmartPasswordStatus, the same type the status queries return, even
        // though it calls getTemporaryPassword.
        LogUtils2.d("nh", "ZhomeDeviceRequestImpl getTemporaryPassword start");
        NullPointerException nullPointerException = BeanNullChecker.check(data);
        if (nullPointerException != null) {
            listener.onFailure(nullPointerException);
            return;
        }
        // This is a LoadingServerCallBack built with the context and a ZsmartPasswordStatus
        // parser.
        LoadingServerCallBack<ZsmartPasswordStatus> callback = new LoadingServerCallBack<ZsmartPasswordStatus>(context, listener, new GateWayResponseParser<ZsmartPasswordStatus>(ZsmartPasswordStatus.class) {
        }) {
            @Override
            public void onFailure(Throwable throwable) {
                LogUtils2.e("nh", "ZhomeDeviceRequestImpl getTemporaryPassword onFailure");
                super.onFailure(throwable);
                listener.onFailure(throwable);
            }

            @Override
            public void onSuccess(int code, ZsmartPasswordStatus bean) {
                LogUtils2.d("nh", "ZhomeDeviceRequestImpl getTemporaryPassword onSuccess");
                super.onSuccess(code, bean);
                // The bean goes to the listener unchecked, as in queryPasswordStatus.
                listener.onSuccess(code, bean);
            }
        };

        Map<String, String> headers = new HashMap<>();
        headers.putAll(RequestUtil.getHeader(context));
        HttpUtil.post(ApiConfig.BASE_URL + "zhome-zo/workstation/lock/getTemporaryPassword")
                .tag(context)
                .headers(headers)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(data))
                .enqueue(callback);
    }

    //设置密码执行是否成功
    public static final void setPasswordIsSuccess(final Context context, ZsmartQueryPwdStatusReq data, final RequestStateListener<Object> listener) {
        // This reports a password operation result with ZsmartQueryPwdStatusReq. It is the only
        // method that takes that request type.
        LogUtils2.d("nh", "ZhomeDeviceRequestImpl setPasswordIsSuccess start");
        NullPointerException nullPointerException = BeanNullChecker.check(data);
        if (nullPointerException != null) {
            listener.onFailure(nullPointerException);
            return;
        }
        // This uses a plain ServerCallBack with an Object parser, so there is no typed result and
        // no context is passed to the callback.
        ServerCallBack<Object> callback = new ServerCallBack<Object>(listener, new GateWayResponseParser<Object>(Object.class) {
        }) {
            @Override
            public void onFailure(Throwable throwable) {
                LogUtils2.e("nh", "ZhomeDeviceRequestImpl setPasswordIsSuccess onFailure");
                super.onFailure(throwable);
                listener.onFailure(throwable);
            }

            @Override
            public void onSuccess(int code, Object bean) {
                LogUtils2.d("nh", "ZhomeDeviceRequestImpl setPasswordIsSuccess onSuccess");
                super.onSuccess(code, bean);
                // The success value is forwarded unchecked. The outcome is carried by which
                // listener method runs.
                listener.onSuccess(code, bean);
            }
        };

        Map<String, String> headers = new HashMap<>();
        headers.putAll(RequestUtil.getHeader(context));
        // The endpoint is lock/pwdSuccess, a shorter path than the method name suggests.
        HttpUtil.post(ApiConfig.BASE_URL + "zhome-zo/workstation/lock/pwdSuccess")
                .tag(context)
                .headers(headers)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(data))
                .enqueue(callback);
    }
}
