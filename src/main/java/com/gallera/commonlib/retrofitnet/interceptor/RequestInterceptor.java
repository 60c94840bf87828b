/*
 * OkHttp interceptor that rewrites each outgoing request before it moves down the chain. intercept
 * hands the request to rewriteRequest, which picks one of three paths by method and body type. GET
 * requests are rebuilt through applyParams. URL-encoded POST forms are resent as a signed form
 * string with a token header. Every other request gets the headers from getGateWayHeader and has
 * its body replaced by encrypted text. extractParams, getQueryParams and getFormParams read the
 * incoming parameters, and toQueryString with encodeFormPart turns the signed map back into form
 * text.
 */
package com.gallera.commonlib.retrofitnet.interceptor;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.RequestParamUtils;
import com.gallera.commonlib.retrofitnet.RetrofitManager;
import com.gallera.commonlib.utils.DeviceInfo;
import com.zaldevex.commonpage.gateway.DesCipherUtil;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.PrefsUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = rewriteRequest(chain.request());
        if (request != null) {
            return chain.proceed(request);
        }
        // A null rewrite is thrown as an unchecked exception rather than an IOException.
        throw new RuntimeException("Request返回值不能为空");
    }

    private Request rewriteRequest(Request originRequest) {
        Request.Builder builder = originRequest.newBuilder();
        Headers.Builder headerBuilder = originRequest.headers().newBuilder();
        // For a GET these are query parameters; for a form body under POST, PUT, DELETE or PATCH
        // they are the form fields with empty values dropped; otherwise null, which is replaced by
        // an empty map below so the form path can add to it.
        Map<String, String> params = extractParams(originRequest);
        String method = originRequest.method();
        if (params == null) {
            params = new HashMap<>();
        }
        Map<String, String> header = new HashMap<>();
        if ("GET".equals(method)) {
            // GET requests return here before any token or gateway header is added, with the url
            // rebuilt by applyParams from the header map.
            return applyParams(originRequest.url().newBuilder(), originRequest.newBuilder(), header);
        }
        // Form posts are signed and resent as form data; other requests get gateway headers and an encrypted JSON body
        if (isFormPost(originRequest)) {
            // On this path the token comes from UserPreferences, while the JSON path takes it from
            // PrefsUtil inside getGateWayHeader.
            headerBuilder.add("token", UserPreferences.getAppToken());
            builder.headers(headerBuilder.build());
            if (header.size() > 0) {
                params.putAll(header);
            }
            // The same map goes through both RequestParamUtils calls before encoding, so anything
            // they put into it ends up in the returned text.
            String param = buildSignedQuery(params);
            LogUtil2.d("OkHttp_Log", "======加密前请求:" + param);
            if (!HousekeeperUtils.isEmpty(param)) {
                // substring drops the trailing '&' that toQueryString writes after every pair,
                // e.g. "a=1&b=2&" becomes "a=1&b=2". If param is empty, the original form body
                // stays on the builder.
                builder.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), param.substring(0, param.length() - 1)));
            }
        } else {
            // The headers are added to a copy of the original set, which then replaces the
            // builder's headers as a whole.
            getGateWayHeader(headerBuilder, RetrofitManager.getInstance().getContext());
            builder.headers(headerBuilder.build());
            RequestBody oldRequestBody = originRequest.body();
            try {
                Buffer buffer = new Buffer();
                if (oldRequestBody != null) {
                    // The body is written into a Buffer and read back as text. A request without a
                    // body keeps no body and only gains the headers.
                    oldRequestBody.writeTo(buffer);
                    Charset charset = StandardCharsets.UTF_8;
                    MediaType contentType = oldRequestBody.contentType();
                    if (contentType != null) {
                        charset = contentType.charset(charset);
                    }
                    if (charset != null) {
                        String param2 = buffer.readString(charset);
                        LogUtil2.d("OkHttp_Log", "======加密前请求:" + param2);
                        // An empty body is replaced by one carrying the current time
                        if ("{}".equals(param2) || HousekeeperUtils.isEmpty(param2)) {
                            JSONObject object = new JSONObject();
                            object.put("time", Long.valueOf(System.currentTimeMillis()));
                            param2 = object.toString();
                        }
                        // The plain text is replaced by the result of DesCipherUtil.encrypt and
                        // sent as application/json. If that result is empty, the original body is
                        // left in place.
                        String deString = DesCipherUtil.encrypt(param2);
                        if (!TextUtils.isEmpty(deString) && deString != null) {
                            builder.post(RequestBody.create(MediaType.parse("application/json"), deString));
                        }
                    }
                }
            } catch (IOException e) {
                // A failed write leaves the original body on the builder, while the new headers
                // still apply.
                e.printStackTrace();
            }
        }
        return builder.build();
    }

    private String buildSignedQuery(Map<String, String> params) {
        RequestParamUtils.addCommonParam(RetrofitManager.getInstance().getContext(), params);
        RequestParamUtils.createSign(params);
        return toQueryString(params);
    }

    private static String toQueryString(Map<String, String> params) {
        // Names and values are URL encoded as UTF-8, and the order follows HashMap iteration, so it
        // is unspecified. Every pair ends with '&'.
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.append(encodeFormPart(String.valueOf(entry.getKey()))).append("=").append(encodeFormPart(String.valueOf(entry.getValue()))).append("&");
        }
        return builder.toString();
    }

    private static String encodeFormPart(String value) {
        try {
            // UTF-8 is always supported by Java, so the raw-value fallback is not expected. Spaces
            // encode as '+', as form encoding uses.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * Returns a map for GET and for a FormBody under POST, PUT, DELETE or PATCH. Any other
     * combination, including a JSON body, gives null.
     */
    private static Map<String, String> extractParams(Request request) {
        String httpMethod = request.method();
        if ("GET".equals(httpMethod)) {
            return getQueryParams(request);
        }
        if (("POST".equals(httpMethod) || "PUT".equals(httpMethod) || "DELETE".equals(httpMethod) || "PATCH".equals(httpMethod)) && (request.body() instanceof FormBody)) {
            return getFormParams(request);
        }
        return null;
    }

    private static Map<String, String> getQueryParams(Request request) {
        HttpUrl httpUrl = request.url();
        Iterator<String> iterator = httpUrl.queryParameterNames().iterator();
        Map<String, String> params = new HashMap<>();
        int i = 0;
        while (iterator.hasNext()) {
            // Each distinct name is paired with the value at the same position in the query, e.g.
            // "?a=1&b=2" gives {a=1, b=2}.
            params.put(iterator.next(), httpUrl.queryParameterValue(i));
            i++;
        }
        return params;
    }

    private static Map<String, String> getFormParams(Request request) {
        FormBody body = null;
        try {
            // extractParams has already checked instanceof FormBody, so the cast succeeds when
            // called from there.
            body = (FormBody) request.body();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        if (body != null) {
            int bodySize = body.size();
            if (bodySize > 0) {
                Map<String, String> params = new HashMap<>();
                for (int i = 0; i < bodySize; i++) {
                    // Fields with null or empty values are dropped, so "a=&b=2" yields {b=2}. A
                    // form with no fields returns null instead of an empty map.
                    if (!TextUtils.isEmpty(body.value(i))) {
                        params.put(body.name(i), body.value(i));
                    }
                }
                return params;
            }
            return null;
        }
        return null;
    }

    /**
     * Appends the headers used on the JSON path. It is static, so it needs only a Headers.Builder
     * and a Context.
     */
    public static void getGateWayHeader(Headers.Builder builder, Context mContext) {
        String imei;
        long timeStamp = DeviceInfo.getSysTimestamp();
        String imei2 = DeviceInfo.getIMEI(mContext);
        // A null IMEI becomes an empty header. One starting with seven zeros is replaced by a
        // fresh random UUID on each call, so that value differs from request to request.
        if (imei2 == null) {
            imei = "";
        } else if (!imei2.startsWith("0000000")) {
            imei = imei2;
        } else {
            imei = UUID.randomUUID().toString();
        }
        int versionCode = DeviceInfo.getVersionInt(mContext);
        // The integer version code is sent as text under both appVersion and Client-Version.
        String versionName = String.valueOf(versionCode);
        String os = Build.VERSION.RELEASE;
        String phoneName = "";
        try {
            // OkHttp rejects header values with non-ASCII characters, so the model name is URL
            // encoded. If encoding fails, phoneName stays empty.
            phoneName = URLEncoder.encode(Build.MODEL, "UTF-8");
        } catch (Exception e) {
        }
        builder.add("timeStamp", String.valueOf(timeStamp));
        builder.add("appType", PrefsUtil.getAppType(mContext));
        builder.add("appId", PrefsUtil.getAppIdZo(mContext));
        builder.add("osType", "android");
        builder.add("imei", imei);
        builder.add("appVersion", versionName);
        builder.add("osVersion", os);
        builder.add("phoneName", phoneName);
        builder.add("Content-Type", "application/json");
        builder.add("token", PrefsUtil.getAppToken(mContext));
        builder.add("Client-Version", versionName);
        builder.add("Sys", "app");
        builder.add("Request-Id", DeviceInfo.buildRequestId());
        builder.add("Accept", "application/json");
    }

    private Request applyParams(HttpUrl.Builder httpUrlBuilder, Request.Builder requestBuilder, Map<String, String> params) {
        // Only entries with non-empty values become query parameters, and they are added after any
        // already in the url.
        if (!params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (!TextUtils.isEmpty(entry.getValue())) {
                    httpUrlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
        }
        requestBuilder.url(httpUrlBuilder.build());
        return requestBuilder.build();
    }

    private boolean isFormPost(Request request) {
        if (request == null) {
            return false;
        }
        String method = request.method();
        // Only POST qualifies, so a PUT or PATCH form body goes down the JSON path in
        // rewriteRequest.
        if (!TextUtils.equals(method, "POST")) {
            return false;
        }
        RequestBody body = request.body();
        if (body == null) {
            return false;
        }
        MediaType contentType = body.contentType();
        if (contentType != null) {
            String subtype = contentType.subtype();
            // Matches on the subtype alone, so a charset parameter makes no difference; FormBody's
            // content type passes.
            return TextUtils.equals(subtype, "x-www-form-urlencoded");
        }
        return false;
    }
}
