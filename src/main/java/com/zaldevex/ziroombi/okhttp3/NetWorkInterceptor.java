package com.zaldevex.ziroombi.okhttp3;

import com.zaldevex.ziroombi.Logger;
import com.zaldevex.ziroombi.ZaldevexBI;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Records each call of a monitored client as a NetBean (url, method, request id, parameters,
 * status, size, time taken and, for white-listed urls, the answer) and hands it to
 * DataRecordUtils while the "network" task is enabled. Pictures are not recorded. The timings of
 * the phases come from NetWorkEventListener, which keeps its bean under the same url and request
 * id.
 */
public class NetWorkInterceptor implements Interceptor {

    private static final String TAG = "NetWorkInterceptor";

    private static NetWorkInterceptor mInstance;

    protected static NetWorkInterceptor getInstance() {
        if (mInstance == null) {
            synchronized (NetWorkInterceptor.class) {
                if (mInstance == null) {
                    mInstance = new NetWorkInterceptor();
                }
            }
        }
        return mInstance;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        if (!isEnabled() || ImageTypeUtil.isPicture(url)) {
            return chain.proceed(request);
        }
        NetBean netBean = new NetBean();
        netBean.setUrl(url);
        netBean.setMethod(request.method());
        netBean.setRequestId(request.header("Request-Id"));
        long start = System.currentTimeMillis();
        netBean.setRequestStartTimeMillis(start);
        RequestBody body = request.body();
        if (body != null) {
            try {
                netBean.setRequestParamsSize(body.contentLength());
                if (UrlFilterUtil.needCollectBody(url)) {
                    Buffer buffer = new Buffer();
                    body.writeTo(buffer);
                    netBean.setRequestParams(buffer.readUtf8());
                }
            } catch (Throwable e) {
                Logger.d(TAG, "request body not read: " + e);
            }
        }
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            netBean.setIsSuccess(0);
            netBean.setUsedTime(System.currentTimeMillis() - start);
            DataRecordUtils.recordUrlRequest(netBean);
            throw e;
        }
        netBean.setUsedTime(System.currentTimeMillis() - start);
        netBean.setHttpCode(response.code());
        netBean.setIsSuccess(response.isSuccessful() ? 1 : 0);
        if (response.body() != null) {
            netBean.setSize(response.body().contentLength());
            if (UrlFilterUtil.needCollectBody(url)) {
                try {
                    netBean.setResponseBody(response.peekBody(UrlFilterUtil.sResponseBodyMaxSize).string());
                } catch (Throwable e) {
                    Logger.d(TAG, "response body not read: " + e);
                }
            }
        }
        DataRecordUtils.recordUrlRequest(netBean);
        return response;
    }

    private boolean isEnabled() {
        return ZaldevexBI.getInstance().getmTaskManager() != null
                && ZaldevexBI.getInstance().getmTaskManager().isEnabled("network");
    }
}
