package com.zaldevex.zsmart.workstation.address.data.api;

import android.content.Context;

import com.alibaba.fastjson.TypeReference;
import com.zaldevex.commonlib.ziroomhttp.HttpUtil;
import com.zaldevex.datacenter.remote.callback.LoadingServerCallBack;
import com.zaldevex.datacenter.remote.constant.ApiConfig;
import com.zaldevex.datacenter.remote.listener.RequestStateListener;
import com.zaldevex.datacenter.remote.parser.GateWayResponseParser;
import com.zaldevex.datacenter.remote.responsebody.GateWayResponseBody;
import com.zaldevex.datacenter.util.RequestUtil;
import com.zaldevex.zsmart.workstation.address.data.request.AddressResponse;
import com.zaldevex.zsmart.workstation.address.data.request.GradeStationRequest;
import com.zaldevex.zsmart.workstation.address.model.AddressBean;
import com.zaldevex.zsmart.workstation.address.model.OrgItem;

import java.util.List;

/**
 * The station requests of the address screens, in the form of the device requests
 * (ZhomeDeviceRequest): a gateway-signed POST to the device API's host, the answer read through the
 * gateway parser with the loading callback. Written from its callers (the station list and search
 * screens, the area popup).
 */
public class StationApi {
    // No file gives these two paths: they are taken in the form of the workstation's other
    // "zhome-zo/workstation/..." paths.
    static final String STATION_LIST_PATH = "zhome-zo/workstation/station/queryStationList";
    static final String GRADE_STATION_PATH = "zhome-zo/workstation/station/queryGradeStation";

    /** One page of the stations the user may pick, filtered by area or searched by name. */
    public static void queryStationList(Context context, AddressResponse request, RequestStateListener<AddressBean> listener) {
        post(context, STATION_LIST_PATH, request, new LoadingServerCallBack<AddressBean>(context, listener,
                new GateWayResponseParser<AddressBean>(AddressBean.class)) {
            @Override
            public void onSuccess(int code, AddressBean bean) {
                super.onSuccess(code, bean);
                listener.onSuccess(code, bean);
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                listener.onFailure(throwable);
            }
        });
    }

    /** The organisations under the one the request names (the top level when it names none). */
    public static void queryGradeStation(Context context, GradeStationRequest request, RequestStateListener<List<OrgItem>> listener) {
        post(context, GRADE_STATION_PATH, request, new LoadingServerCallBack<List<OrgItem>>(context, listener,
                new GateWayResponseParser<List<OrgItem>>(new TypeReference<GateWayResponseBody<List<OrgItem>>>() {
                })) {
            @Override
            public void onSuccess(int code, List<OrgItem> orgs) {
                super.onSuccess(code, orgs);
                listener.onSuccess(code, orgs);
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                listener.onFailure(throwable);
            }
        });
    }

    private static void post(Context context, String path, Object body, LoadingServerCallBack<?> callback) {
        HttpUtil.post(ApiConfig.BASE_URL + path)
                .tag(context)
                .headers(RequestUtil.getHeader(context))
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(body))
                .enqueue(callback);
    }
}
