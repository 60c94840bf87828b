package com.gallera.housekeeperownerreport.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file into a folder under the name its URL ends with. The download runs on the
 * calling thread (callers run it on their own worker), and the listener hears progress and the
 * local path or the failure.
 */
public class DownloadUtil {

    private static DownloadUtil instance;

    private final OkHttpClient client = new OkHttpClient();

    public static synchronized DownloadUtil get() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    public interface DownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed();
    }

    /** The text after the last "/" of the URL. */
    public static String getNameFromUrl(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }

    public void download(String url, String saveDir, DownloadListener listener) {
        Response response = null;
        InputStream in = null;
        FileOutputStream out = null;
        try {
            response = client.newCall(new Request.Builder().url(url).build()).execute();
            if (!response.isSuccessful() || response.body() == null) {
                listener.onDownloadFailed();
                return;
            }
            long total = response.body().contentLength();
            File file = new File(saveDir, getNameFromUrl(url));
            in = response.body().byteStream();
            out = new FileOutputStream(file);
            byte[] buffer = new byte[2048];
            long sum = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                sum += read;
                if (total > 0) {
                    listener.onDownloading((int) (sum * 100 / total));
                }
            }
            out.flush();
            listener.onDownloadSuccess(file.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
            listener.onDownloadFailed();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
            if (response != null) {
                response.close();
            }
        }
    }
}
