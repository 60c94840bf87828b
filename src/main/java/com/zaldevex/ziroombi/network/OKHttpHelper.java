package com.zaldevex.ziroombi.network;

import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The BI SDK's own HTTP client: posts a body to the collector with the app's id and key as
 * headers. It is kept apart from the app's shared client, so the SDK's uploads are not recorded
 * as the app's network events.
 */
public class OKHttpHelper {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

    private static volatile OKHttpHelper sInstance;

    private final OkHttpClient mClient;

    private OKHttpHelper() {
        mClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
    }

    public static OKHttpHelper getInstance() {
        if (sInstance == null) {
            synchronized (OKHttpHelper.class) {
                if (sInstance == null) {
                    sInstance = new OKHttpHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * Posts body as JSON.
     */
    public void sendRequest(String appId, String appKey, String url, String body, Callback callback) {
        sendRequest(appId, appKey, url, body, true, callback);
    }

    /**
     * Posts body to url; isJson picks the content type (JSON, or plain text). The answer reaches
     * callback on OkHttp's thread.
     */
    public void sendRequest(String appId, String appKey, String url, String body, boolean isJson, Callback callback) {
        Request request = new Request.Builder()
                .url(url)
                .addHeader("appId", appId == null ? "" : appId)
                .addHeader("appKey", appKey == null ? "" : appKey)
                .post(RequestBody.create(isJson ? JSON : TEXT, body == null ? "" : body))
                .build();
        mClient.newCall(request).enqueue(callback);
    }
}
