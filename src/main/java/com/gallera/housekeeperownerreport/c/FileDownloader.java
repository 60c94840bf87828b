/*
 * Downloads a URL into a directory with OkHttp and reports progress and the result to a listener.
 * get() lazily creates one shared instance holding a single OkHttpClient. download enqueues an
 * asynchronous call; its callback streams the body into a file named after the last URL path
 * segment, in 2048-byte chunks. Percent progress is reported when the length is known. Listener
 * methods run on OkHttp's callback thread, not the main thread.
 */
package com.gallera.housekeeperownerreport.c;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件下载
 *
 */
public class FileDownloader {

    private static FileDownloader instance;
    private final OkHttpClient httpClient = new OkHttpClient();

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static FileDownloader get() {
        if (instance == null) {
            instance = new FileDownloader();
        }
        return instance;
    }

    private FileDownloader() {
    }

    public interface DownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed();
    }

    public void download(final String url, final String saveDir, final DownloadListener listener) {
        // An empty or null url returns without calling the listener at all.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Request request = new Request.Builder().url(url).build();
        final Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection errors, timeouts and cancellation arrive here, and onDownloadFailed
                // is the only report.
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    // A non-2xx status reports failure and returns before any file is created.
                    if (!response.isSuccessful()) {
                        listener.onDownloadFailed();
                        return;
                    }
                    final long total = response.body().contentLength();
                    // An existing file with the same name in saveDir is overwritten by
                    // FileOutputStream.
                    File file = new File(saveDir, getNameFromUrl(url));
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Example: 512 of 2048 bytes gives 25. contentLength is -1 when unknown,
                        // and then no progress is reported.
                        if (total > 0) {
                            int progress = (int) (sum * 1.0f / total * 100);
                            listener.onDownloading(progress);
                        }
                        fos.flush();
                    }
                    // Fires once the read loop reaches end of stream, before the streams are
                    // closed in finally.
                    listener.onDownloadSuccess(file.getAbsolutePath());
                } catch (Exception e) {
                    // Any exception while reading or writing, such as a saveDir that does not
                    // exist, is reported as failure; bytes already written stay in the file.
                    e.printStackTrace();
                    listener.onDownloadFailed();
                } finally {
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    /**
     * Returns everything after the last '/': "a/b/report.pdf" gives "report.pdf". A url with no
     * '/' is returned whole, because lastIndexOf gives -1. A query string stays part of the name.
     */
    public static String getNameFromUrl(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }
}
