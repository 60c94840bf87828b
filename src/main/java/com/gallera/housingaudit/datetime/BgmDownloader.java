package com.gallera.housingaudit.datetime;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a background-music file to a given local file. The callbacks come on the download
 * thread, so callers post UI work to the main thread themselves.
 */
public class BgmDownloader {

    private static volatile BgmDownloader instance;

    private final OkHttpClient client = new OkHttpClient();

    public static BgmDownloader getInstance() {
        if (instance == null) {
            synchronized (BgmDownloader.class) {
                if (instance == null) {
                    instance = new BgmDownloader();
                }
            }
        }
        return instance;
    }

    /**
     * Progress of one download: the total size in bytes, then the fraction done (0 to 1) with the
     * current speed in bytes per second, then the end or the failure message.
     */
    public interface DownloadCallback {
        void onStartLoading(long totalSize);

        void onLoading(long totalSize, float ratio, float speed);

        void onLoadingFinish(long totalSize);

        void onFailure(String msg);
    }

    /** Fetches url into target (its folder is created, an old file overwritten). */
    public void downLoad(String url, final DownloadCallback callback, final File target) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            callback.onFailure("下载地址无效");
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure("下载失败，请检查网络");
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    callback.onFailure("下载失败");
                    return;
                }
                long total = body.contentLength();
                callback.onStartLoading(total);
                File parent = target.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                long start = System.currentTimeMillis();
                long done = 0;
                try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        long elapsed = Math.max(1, System.currentTimeMillis() - start);
                        float ratio = total > 0 ? (float) done / total : 0f;
                        callback.onLoading(total, ratio, done * 1000f / elapsed);
                    }
                    out.flush();
                } catch (IOException e) {
                    callback.onFailure("下载失败");
                    return;
                } finally {
                    response.close();
                }
                callback.onLoadingFinish(total > 0 ? total : done);
            }
        });
    }
}
