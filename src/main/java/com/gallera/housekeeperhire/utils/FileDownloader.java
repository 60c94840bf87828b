/*
 * Downloads a URL to a file through one lazily created OkHttp client. Each download is enqueued
 * asynchronously, and the listener is told of progress, success or failure from OkHttp's callback
 * thread, not the UI thread. The target file name falls back to the last path segment of the URL
 * when no name is given.
 */
package com.gallera.housekeeperhire.utils;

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

/**
 * desc:OKHttp 通过输入输出流下载文件
 */
public class FileDownloader {
    private static FileDownloader mInstance;
    private final OkHttpClient client;
    private FileDownloader(){
        client = new OkHttpClient();
    }
    public static FileDownloader get(){
        if (mInstance == null){
            // Created on first use; later calls return the same instance and its client.
            mInstance = new FileDownloader();
        }
        return mInstance;
    }
    public void download(final String url, final String saveDir, String fileName, final DownloadListener listener){
        final Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback(){
            @Override
            public void onFailure(Call call, IOException e) {
                // Network-level failures give only a bare failure callback; the IOException is not
                // passed on.
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try{
                    is = response.body().byteStream();
                    // A non-2xx response counts as a failure and no file is created. The stream
                    // opened above is still closed in finally.
                    if (!response.isSuccessful()) {
                        listener.onDownloadFailed();
                        return;
                    }
                    // contentLength is -1 when the server doesn't send a length, and in that case
                    // no progress is reported.
                    long total = response.body().contentLength();
                    File file = new File(saveDir, HousekeeperUtils.isEmpty(fileName) ? getNameFromUrl(url) : fileName);
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf))!=-1){
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percent of bytes received so far, reported after each read of up to 2048
                        // bytes when the length is known; e.g. 1024 of 4096 bytes gives 25.
                        if (total > 0) {
                            int progress = (int)(sum*1.0f/total*100);
                            listener.onDownloading(progress);
                        }
                        fos.flush();
                    }
                    // Success is reported only after the whole body has been copied. A read or
                    // write error goes to the catch and reports failure instead.
                    listener.onDownloadSuccess(file.getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onDownloadFailed();
                } finally {
                    // Each stream is closed in its own try, so a failure closing one doesn't stop
                    // the other from closing.
                    try{
                        if (is != null) is.close();
                    } catch (IOException ignored){

                    }
                    try{
                        if (fos != null) fos.close();
                    } catch (IOException ignored){

                    }
                }

            }


        });
    }

    public static String getNameFromUrl(String url){
        // With no slash in the URL, lastIndexOf returns -1 and the whole string is returned.
        return url.substring(url.lastIndexOf("/") + 1);
    }
    public interface DownloadListener{
        void onDownloadSuccess(String filePath);
        void onDownloading(int progress);
        void onDownloadFailed();
    }
}
