/*
 * Adapts an OkHttp Callback to an UploadCallback2 by passing each failure or response straight
 * through and dropping the Call argument.
 */
package com.zaldevex.datacenter.util;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Forwards OkHttp results to the upload callback.
 */
final class OkhttpUploadModel$1 implements Callback {
    /**
     * Assigned once by the constructor; if it is null, either method throws NullPointerException
     * on the first result.
     */
    final OkhttpUploadModel.UploadCallback2 val$callback;

    OkhttpUploadModel$1(OkhttpUploadModel.UploadCallback2 callback) {
        this.val$callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        this.val$callback.onFailure(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        this.val$callback.onResponse(response);
    }
}
