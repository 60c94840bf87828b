package com.renrevio.walletsdk.basicnetwork;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The wallet's one OkHttp client. Every call is tagged with its owner (the screen that made it),
 * so cancel(owner) stops what a closing screen still waits for.
 */
public class BKJFBasicNetWork {
    private static volatile BKJFBasicNetWork mInstance;
    private final OkHttpClient mClient;

    private BKJFBasicNetWork() {
        mClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    public static BKJFBasicNetWork getInstance() {
        if (mInstance == null) {
            synchronized (BKJFBasicNetWork.class) {
                if (mInstance == null) {
                    mInstance = new BKJFBasicNetWork();
                }
            }
        }
        return mInstance;
    }

    public Call enqueue(Object owner, Request.Builder builder, Callback callback) {
        Call call = mClient.newCall(builder.tag(owner).build());
        call.enqueue(callback);
        return call;
    }

    public interface DownloadCallback {
        void onDownloaded(File file);

        void onFailed(String message);
    }

    /**
     * Saves the body of url to target off the main thread; the callback runs on OkHttp's thread.
     */
    public void download(Object owner, String url, final File target, final DownloadCallback callback) {
        enqueue(owner, new Request.Builder().url(url), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailed(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful() || response.body() == null) {
                    callback.onFailed("HTTP " + response.code());
                    response.close();
                    return;
                }
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    callback.onFailed(e.getMessage());
                    return;
                }
                callback.onDownloaded(target);
            }
        });
    }

    /**
     * Cancels every queued and running call of this owner.
     */
    public void cancel(Object owner) {
        for (Call call : mClient.dispatcher().queuedCalls()) {
            if (call.request().tag() == owner) {
                call.cancel();
            }
        }
        for (Call call : mClient.dispatcher().runningCalls()) {
            if (call.request().tag() == owner) {
                call.cancel();
            }
        }
    }
}
