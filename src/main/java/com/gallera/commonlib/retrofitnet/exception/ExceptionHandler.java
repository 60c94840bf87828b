package com.gallera.commonlib.retrofitnet.exception;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns any failure of a Retrofit call into an ApiException with the code and the message to
 * show: a failed answer keeps its own code and message, transport and parse failures get a fixed
 * text. Failures with no code of their own get 404, as in ErrorObserver.
 */
public class ExceptionHandler {
    private static final int UNKNOWN = 404;

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        ApiException ex;
        if (e instanceof ServerException) {
            ServerException server = (ServerException) e;
            ex = new ApiException(server, parseCode(server.getCode()));
            ex.setDisplayMessage(server.getMessage());
        } else if (e instanceof ApiException2) {
            ex = new ApiException(e, ((ApiException2) e).getCode());
            ex.setDisplayMessage(e.getMessage());
        } else if (e instanceof HttpException) {
            ex = new ApiException(e, ((HttpException) e).code());
            ex.setDisplayMessage("网络错误");
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof com.alibaba.fastjson.JSONException) {
            ex = new ApiException(e, UNKNOWN);
            ex.setDisplayMessage("解析错误");
        } else if (e instanceof SocketTimeoutException) {
            ex = new ApiException(e, UNKNOWN);
            ex.setDisplayMessage("网络超时");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ApiException(e, UNKNOWN);
            ex.setDisplayMessage("连接失败");
        } else {
            ex = new ApiException(e, UNKNOWN);
            ex.setDisplayMessage("未知错误");
        }
        return ex;
    }

    private static int parseCode(String code) {
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return UNKNOWN;
        }
    }
}
