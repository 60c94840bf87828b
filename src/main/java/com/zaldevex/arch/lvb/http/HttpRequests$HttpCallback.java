package com.zaldevex.arch.lvb.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Reads a room-service answer: "code" and "message" of the JSON object, the object itself read
 * into the callback's data type (String data is the raw text). The callback runs on the main
 * thread; a failed call reports -1 with the error's message.
 */
class HttpRequests$HttpCallback<T> implements Callback {
    final HttpRequests this$0;
    final Class<T> cls;
    final HttpRequests.OnResponseCallback<T> callback;

    HttpRequests$HttpCallback(HttpRequests requests, Class<T> cls, HttpRequests.OnResponseCallback<T> callback) {
        this.this$0 = requests;
        this.cls = cls;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        post(-1, String.valueOf(e.getMessage()), null);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = response.body() == null ? "" : response.body().string();
        if (!response.isSuccessful()) {
            post(-1, "HTTP " + response.code(), null);
            return;
        }
        int code;
        String message;
        T data;
        try {
            JSONObject object = new JSONObject(body);
            code = object.optInt("code", HttpResponse.CODE_OK);
            message = object.optString("message", "");
            data = cls == String.class ? cls.cast(body) : HttpRequests.access$200().fromJson(body, cls);
        } catch (Exception e) {
            post(-1, "bad response: " + e.getMessage(), null);
            return;
        }
        post(code, message, data);
    }

    private void post(int code, String message, T data) {
        if (callback == null) {
            return;
        }
        HttpRequests.access$100(this$0).post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(code, message, data);
            }
        });
    }
}
