package com.zaldevex.arch.lvb.http;

import android.app.Application;

import com.zaldevex.arch.lvb.utils.LogUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Result of one log file upload: a failure tries the same file again while retries are left.
 */
class HttpRequests$UploadCallback implements Callback {
    final HttpRequests this$0;
    final Application app;
    final String uniqueId;
    final String type;
    final String dirPath;
    final String fileName;
    final int retry;

    HttpRequests$UploadCallback(HttpRequests requests, Application app, String uniqueId, String type, String dirPath, String fileName, int retry) {
        this.this$0 = requests;
        this.app = app;
        this.uniqueId = uniqueId;
        this.type = type;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.retry = retry;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        LogUtil.e("HttpRequests", "upload " + fileName + " failed: " + e.getMessage());
        if (retry > 0) {
            HttpRequests.access$300(this$0, app, uniqueId, type, dirPath, fileName, retry - 1);
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        response.close();
        if (!response.isSuccessful() && retry > 0) {
            HttpRequests.access$300(this$0, app, uniqueId, type, dirPath, fileName, retry - 1);
        }
    }
}
