/*
 * Logs the request URL, then the response status and the start of its body, at error level under
 * the tag OKHttp, and returns the response unchanged.
 */
package com.zaldevex.commonlib.ziroomhttp.interceptor;

import com.zaldevex.commonlib.utils.LogUtils2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * http请求日志拦截器
 */
public class LoggingInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        LogUtils2.e("OKHttp", "===" + request.url());
        Response response = chain.proceed(request);
        LogUtils2.e("OKHttp", "===" + response.code() + ":" + response.message());
        // peekBody copies at most 1024 bytes without consuming the body, so later readers still
        // get the full stream.
        LogUtils2.e("OKHttp", "===" + response.peekBody(1024).string());
        return response;
    }

}
