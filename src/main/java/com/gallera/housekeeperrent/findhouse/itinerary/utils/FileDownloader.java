/*
 * Downloads a URL into a directory through one shared OkHttp client and reports through a
 * listener. download enqueues the request, so listener methods run on OkHttp's callback thread,
 * not the caller's. The body is streamed in 2048-byte chunks to a file named after the URL's last
 * path segment, with progress reported when the length is known and then success with the absolute
 * path. An HTTP error status or any exception while writing reports failure instead.
 */
package com.gallera.housekeeperrent.findhouse.itinerary.utils;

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
    private final OkHttpClient client = new OkHttpClient();
    private static FileDownloader instance;

    /**
     * Lazily creates the instance on first call; the private constructor stops other code from
     * making more.
     */
    public static FileDownloader get() {
        if (instance == null) {
            instance = new FileDownloader();
        }
        return instance;
    }

    private FileDownloader() {

    }

    public void download(final String url, final String dir, final DownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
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
                    // A non-2xx status reports failure before any file is created, and the finally
                    // block still closes the opened stream.
                    if (!response.isSuccessful()) {
                        listener.onDownloadFailed();
                        return;
                    }
                    long total = response.body().contentLength();
                    // An existing file with the same name in dir is overwritten, since
                    // FileOutputStream opens in truncate mode.
                    File file = new File(dir, getNameFromUrl(url));
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percent of the reported length when it is known, computed in float:
                        // 1024 of 4096 bytes gives 25.
                        if (total > 0) {
                            int progress = (int) (sum * 1.0f / total * 100);
                            listener.onDownloading(progress);
                        }
                        fos.flush();
                    }
                    // Reached at end of input, so a body of unknown length still succeeds, just
                    // without progress calls.
                    listener.onDownloadSuccess(file.getAbsolutePath());
                } catch (Exception e) {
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

    public interface DownloadListener {
        void onDownloadSuccess(String filePath);

        void onDownloading(int progress);

        void onDownloadFailed();
    }

    public static String getNameFromUrl(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }
}
