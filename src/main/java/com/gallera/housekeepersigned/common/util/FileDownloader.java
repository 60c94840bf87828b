/*
 * Downloads a URL to a file on an OkHttp callback thread and reports progress, success or failure
 * through a DownloadListener. get lazily creates one shared instance whose single OkHttpClient
 * serves every call. download enqueues the request and returns at once. onResponse then streams
 * the body in 2048-byte chunks to the destination file and reports its absolute path, while a
 * non-success status or any exception reports failure instead.
 */
package com.gallera.housekeepersigned.common.util;

import com.gallera.commonlib.utils.HousekeeperUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {
    /**
     * Created on the first call to get and kept in this static field afterwards. The private
     * constructor forces all access through get.
     */
    private static FileDownloader instance;

    public static FileDownloader get() {
        if (instance == null) {
            instance = new FileDownloader();
        }
        return instance;
    }

    private final OkHttpClient client;

    private FileDownloader() {
        client = new OkHttpClient();
    }

    /**
     * 下载
     *
     * @param url          下载地址
     * @param destFileDir  保存路径
     * @param destFileName 文件名，为空时取自 url
     * @param listener     监听
     */
    public void download(final String url, final String destFileDir, final String destFileName, final DownloadListener listener) {
        // Request.Builder.url throws on a malformed url, and it does so on the caller's thread,
        // before anything is enqueued.
        final Request request = new Request.Builder().url(url).build();
        // enqueue runs these callbacks on an OkHttp worker thread, so the listener methods run
        // there and not on the thread that called download.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len;
                FileOutputStream fos = null;
                // 创建文件
                try {
                    is = response.body().byteStream();
                    if (!response.isSuccessful()) {
                        listener.onDownloadFailed();
                        return;
                    }
                    // contentLength is -1 when the response declares no length, and that switches
                    // off progress reporting in the loop below.
                    final long total = response.body().contentLength();
                    // An empty destFileName falls back to the last path segment of the url, so a
                    // url ending in /files/report.pdf saves as report.pdf.
                    final File file = new File(destFileDir, HousekeeperUtils.isEmpty(destFileName) ? getNameFromUrl(url) : destFileName);
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    // read returns -1 at the end of the stream. len can be less than 2048, so only
                    // the first len bytes of buf are written.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percentage of bytes written so far, truncated: 1024 of 4096 gives 25. It
                        // is reported once per read of up to 2048 bytes when the length is known,
                        // so the same value can repeat.
                        if (total > 0) {
                            final int progress = (int) (sum * 1.0f / total * 100);
                            // 下载中
                            listener.onDownloading(progress);
                        }
                        fos.flush();
                    }
                    // 下载完成
                    listener.onDownloadSuccess(file.getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                    // A missing destFileDir makes FileOutputStream throw, so it ends here as a
                    // failure rather than escaping onResponse.
                    listener.onDownloadFailed();
                } finally {
                    // Both streams are closed whether the copy succeeded or not. Errors from close
                    // are swallowed so they cannot trigger another callback.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        });
    }


    /**
     * Callbacks made by download. onDownloading receives the truncated percentage and is called
     * only when the content length is known.
     */
    public interface DownloadListener {
        void onDownloadSuccess(String localPath);

        void onDownloading(int progress);

        void onDownloadFailed();
    }

    /**
     * Returns the text after the last slash. A url with no slash comes back whole, because
     * lastIndexOf gives -1 and substring then starts at 0, and a trailing slash gives an empty
     * name.
     */
    public static String getNameFromUrl(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }
}
