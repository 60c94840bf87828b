package com.gallera.commonlib.network.request;

import okhttp3.Request;

/**
 * GET: params go into the query string, e.g. "a" with {k=v} gives "a?k=v".
 */
public class GetRequest extends BaseRequest<GetRequest> {

    @Override
    protected String requestUrl() {
        if (params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder urlBuilder = new StringBuilder(url);
        urlBuilder.append(url.contains("?") ? "&" : "?");
        for (String key : params.keySet()) {
            String val = params.get(key);
            urlBuilder.append(key).append("=").append(val == null ? "" : val).append("&");
        }
        return urlBuilder.deleteCharAt(urlBuilder.length() - 1).toString();
    }

    @Override
    protected void applyMethod(Request.Builder requestBuilder) {
        requestBuilder.get();
    }
}
