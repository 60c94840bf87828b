/*
 * Serves canned responses from JSON files in a local directory instead of the network. The request
 * path selects a file, which holds an array of entries. A chosen entry becomes a synthetic
 * HTTP/1.1 Response built from its optional code, resp and mediaType fields. An entry with a
 * params object matches only when every listed query parameter equals the URL's value, and an
 * entry without params matches any request. When no directory, file or entry applies, or anything
 * in the lookup throws, the request proceeds to the network.
 */
package com.zaldevex.commonlib.ziroomhttp.interceptor;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Iterator;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

/**
 * http mock数据拦截器
 */
public class MockInterceptor implements Interceptor {

    /**
     * May be null or not a directory, in which case every request goes to the network.
     */
    private File mockDir;

    public MockInterceptor(File pathFile) {
        mockDir = pathFile;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        Response response = null;
        try {

            if (mockDir != null && mockDir.exists() && mockDir.isDirectory()) {
                HttpUrl url = request.url();
                String path = url.encodedPath();
                // Drops the leading slash and flattens the rest into a file name, so
                // /api/user/info becomes api#user#info and is looked up as api#user#info.json.
                String fileName = path.substring(1).replace("/", "#");

                // The root path / leaves an empty name, so blank.json is used for it.
                if (TextUtils.isEmpty(fileName)) fileName = "blank";
                // A separate final copy is needed for the anonymous filter, because fileName may
                // be reassigned above.
                final String finalFileName = fileName;
                File[] files = mockDir.listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File file, String s) {
                        return s.equals(finalFileName + ".json");
                    }
                });
                if (files != null && files.length > 0) {

                    BufferedSource source = Okio.buffer(Okio.source(files[0]));
                    String json;
                    // The source is closed even when reading fails. The failure itself then falls
                    // to the outer catch, and the request is sent to the network.
                    try {
                        json = source.readUtf8();
                    } finally {
                        source.close();
                    }
                    JSONArray jsonArray = JSON.parseArray(json);
                    if (jsonArray != null && jsonArray.size() > 0) {
                        // Entries are checked in file order. A matching params entry ends the
                        // scan. A params-free entry sets the response but keeps scanning, so any
                        // later matching entry replaces it.
                        for (JSONObject obj : (Iterable<JSONObject>) (Iterable) jsonArray) {
                            if (obj.containsKey("params")) {
                                JSONObject params = obj.getJSONObject("params");
                                Iterator iterator = params.keySet().iterator();
                                // An empty params object leaves this true and matches every
                                // request. With params {"id":"3"}, the URL ?id=3&x=1 matches but
                                // ?x=1 does not.
                                boolean allMatches = true;
                                while (iterator.hasNext()) {
                                    String key = (String) iterator.next();
                                    String valUrl = url.queryParameter(key);
                                    String valLocal = params.getString(key);
                                    if (valUrl == null || !valUrl.equals(valLocal)) {
                                        allMatches = false;
                                        break;
                                    }
                                }
                                if (allMatches) {
                                    // Defaults are status 200, text/plain and an empty body. A
                                    // code key whose value can't be read as an integer throws, and
                                    // the request then goes to the network.
                                    int code = 200;
                                    String mediaType = "text/plain";
                                    String resp = "";
                                    if (obj.containsKey("code")) {
                                        code = obj.getInteger("code");
                                    }
                                    if (obj.containsKey("resp")) {
                                        resp = obj.getString("resp");
                                    }
                                    if (obj.containsKey("mediaType")) {
                                        mediaType = obj.getString("mediaType");
                                    }

                                    // Response.Builder refuses to build without a request,
                                    // protocol and message, so the current request and HTTP/1.1
                                    // are attached here.
                                    response = new Response.Builder()
                                            .code(code)
                                            .body(ResponseBody.create(MediaType.parse(mediaType), resp))
                                            .message("the response is from Mock-Data!")
                                            .request(chain.request())
                                            .protocol(Protocol.HTTP_1_1)
                                            .build();
                                    break;
                                }
                            } else {

                                int code = 200;
                                String mediaType = "text/plain";
                                String resp = "";
                                if (obj.containsKey("code")) {
                                    code = obj.getInteger("code");
                                }
                                if (obj.containsKey("resp")) {
                                    resp = obj.getString("resp");
                                }
                                if (obj.containsKey("mediaType")) {
                                    mediaType = obj.getString("mediaType");
                                }

                                response = new Response.Builder()
                                        .code(code)
                                        .body(ResponseBody.create(MediaType.parse(mediaType), resp))
                                        .message("the response is from Mock-Data!")
                                        .request(chain.request())
                                        .protocol(Protocol.HTTP_1_1)
                                        .build();
                            }
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (response == null) response = chain.proceed(request);

        return response;
    }
}
