/*
 * Answers OkHttp requests from local JSON files when a matching file exists, and otherwise passes
 * them to the network unchanged. intercept maps the request path to a file name in the mock
 * directory and reads that file as a JSON array of candidate answers. It picks one by comparing
 * its "params" object with the URL query, then builds an HTTP/1.1 response from its "code", "resp"
 * and "mediaType" fields.
 */
package com.gallera.commonlib.mock;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

public class MockDataInterceptor implements Interceptor {
    /**
     * Directory searched for mock files; if it is null, missing or not a directory, mocking is off
     * for every request.
     */
    private File mockDir;

    public MockDataInterceptor(File dir){
        mockDir = dir;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Response response = null;
        try {
            if (mockDir != null && mockDir.exists() && mockDir.isDirectory()) {
                HttpUrl url = request.url();
                // The leading slash is dropped and the rest flattened with '#', so
                // "/api/user/info" becomes "api#user#info" and is looked up as
                // "api#user#info.json"; a bare "/" becomes "" and so maps to "blank.json".
                String path = url.encodedPath().substring(1).replace("/", "#");
                final String mockName = TextUtils.isEmpty(path) ? "blank" : path;
                // The filter compares whole names, so at most one file can match and matched[0] is
                // that file.
                File[] matched = mockDir.listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File file, String s) {
                        return s.equals(mockName + ".json");
                    }
                });
                if (matched != null && matched.length > 0) {
                    // The whole file is read as UTF-8, and the source is closed in finally even if
                    // reading fails.
                    BufferedSource bufferedSource = Okio.buffer(Okio.source(matched[0]));
                    String json;
                    try {
                        json = bufferedSource.readUtf8();
                    } finally {
                        bufferedSource.close();
                    }
                    JSONArray mockData = JSON.parseArray(json);
                    if (mockData != null && mockData.size() > 0) {
                        // Each element is cast to JSONObject; an element of another kind throws,
                        // and the outer catch swallows that.
                        for (JSONObject mock : (Iterable<JSONObject>) (Iterable) mockData) {

                            // An entry with "params" is used only when every listed key appears in
                            // the query with an equal value, so {"id":"7"} matches "?id=7&page=2"
                            // but not "?id=8" or a query without id; the first such match ends the
                            // loop.
                            if (mock.containsKey("params")) {
                                boolean req_matched = true;
                                JSONObject requestParams = mock.getJSONObject("params");
                                for (String key : requestParams.keySet()) {
                                    String param = url.queryParameter(key);
                                    if (param == null || !param.equals(requestParams.getString(key))) {
                                        req_matched = false;
                                        break;
                                    }
                                }

                                // 如果URL的QueryParams和请求参数不匹配
                                if (!req_matched) {
                                    continue;
                                }

                                // Missing fields fall back to status 200, an empty body and
                                // text/plain.
                                int code = mock.containsKey("code") ? mock.getInteger("code") : 200;
                                String data = mock.containsKey("resp") ? mock.getString("resp") : "";
                                String mediaType = mock.containsKey("mediaType") ? mock.getString("mediaType") : "text/plain";
                                MediaType mType = MediaType.parse(mediaType);
                                response = new Response.Builder().code(code)
                                        .body(ResponseBody.create(mType, data))
                                        .message("the response is from Mock-Data!")
                                        .request(chain.request())
                                        .protocol(Protocol.HTTP_1_1)
                                        .build();
                                break;
                            } else {
                                // An entry without "params" matches any query, but the loop goes
                                // on, so a later matching entry replaces this response.
                                int code = mock.containsKey("code") ? mock.getInteger("code") : 200;
                                String data = mock.containsKey("resp") ? mock.getString("resp") : "";
                                String mediaType = mock.containsKey("mediaType") ? mock.getString("mediaType") : "text/plain";
                                MediaType mType = MediaType.parse(mediaType);
                                response = new Response.Builder().code(code)
                                        .body(ResponseBody.create(mType, data))
                                        .message("the response is from Mock-Data!")
                                        .request(chain.request())
                                        .protocol(Protocol.HTTP_1_1)
                                        .build();
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            // Any failure while mocking is only printed, so the call falls through to the real
            // network below if no response was built.
            e.printStackTrace();
        }

        if (response == null) {
            response = chain.proceed(request);
        }
        return response;
    }

}
